/*
 * Dagger factory that returns a new DynamicFmPresenter on every get() call. It first constructs
 * the presenter with a DataManager fetched from the provider, then lets the members injector fill
 * that instance's fields. create() only wraps the two collaborators and builds no presenter
 * itself.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicFmPresenter_Factory implements Factory<DynamicFmPresenter> {
    private final MembersInjector<DynamicFmPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DynamicFmPresenter_Factory(MembersInjector<DynamicFmPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public DynamicFmPresenter get() {
        DynamicFmPresenter instance = new DynamicFmPresenter(dataManagerProvider.get());
        // Injection has to come after the constructor, because it operates on the finished
        // instance and not on constructor arguments.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DynamicFmPresenter> create(MembersInjector<DynamicFmPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DynamicFmPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
