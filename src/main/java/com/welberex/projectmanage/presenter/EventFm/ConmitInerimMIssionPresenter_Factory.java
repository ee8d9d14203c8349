package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that returns a new ConmitInerimMIssionPresenter from each get() call. It
 * constructs the presenter with a DataManager from the provider, then runs the members injector on
 * the new object.
 */
public final class ConmitInerimMIssionPresenter_Factory implements Factory<ConmitInerimMIssionPresenter> {

    private final MembersInjector<ConmitInerimMIssionPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public ConmitInerimMIssionPresenter_Factory(MembersInjector<ConmitInerimMIssionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ConmitInerimMIssionPresenter get() {
        // The provider is asked on every call, and construction comes before members injection.
        ConmitInerimMIssionPresenter instance = new ConmitInerimMIssionPresenter(dataManagerProvider.get());
        // Members injection is applied to the finished instance, after the constructor has stored
        // the DataManager.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static creator that wraps the given injector and provider in a new factory.
     */
    public static Factory<ConmitInerimMIssionPresenter> create(MembersInjector<ConmitInerimMIssionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new ConmitInerimMIssionPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
