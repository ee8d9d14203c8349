/*
 * Dagger factory that builds a new DistributeRedpacketPresenter on each get(). The constructor
 * receives a DataManager taken from the provider, and the members injector then fills the
 * injectable fields on that instance. The static create() just pairs the two collaborators in a
 * new factory without building anything.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistributeRedpacketPresenter_Factory implements Factory<DistributeRedpacketPresenter> {
    private final MembersInjector<DistributeRedpacketPresenter> membersInjector;
    private final Provider<DataManager> managerProvider;

    public DistributeRedpacketPresenter_Factory(MembersInjector<DistributeRedpacketPresenter> membersInjector, Provider<DataManager> managerProvider) {
        this.membersInjector = membersInjector;
        this.managerProvider = managerProvider;
    }

    @Override
    public DistributeRedpacketPresenter get() {
        DistributeRedpacketPresenter instance = new DistributeRedpacketPresenter(managerProvider.get());
        // This runs after construction, so any injected fields are still unset while the
        // constructor is running.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DistributeRedpacketPresenter> create(MembersInjector<DistributeRedpacketPresenter> membersInjector, Provider<DataManager> managerProvider) {
        return new DistributeRedpacketPresenter_Factory(membersInjector, managerProvider);
    }
}
