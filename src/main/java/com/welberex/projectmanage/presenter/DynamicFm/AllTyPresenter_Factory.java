/*
 * Dagger factory that produces a fresh AllTyPresenter on each get() call. It constructs the
 * presenter with a DataManager from the provider, then runs the members injector on it, so field
 * injection happens only after the constructor has finished. create() just stores both
 * collaborators.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllTyPresenter_Factory implements Factory<AllTyPresenter> {
    private final MembersInjector<AllTyPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public AllTyPresenter_Factory(MembersInjector<AllTyPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AllTyPresenter get() {
        AllTyPresenter instance = new AllTyPresenter(dataManagerProvider.get());
        // This step must follow construction, because the injector fills in the fields of an
        // instance that has already been built.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AllTyPresenter> create(MembersInjector<AllTyPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new AllTyPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
