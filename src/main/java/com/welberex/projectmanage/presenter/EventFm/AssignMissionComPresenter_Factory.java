/*
 * Dagger factory that creates a new AssignMissionComPresenter per get() call. It builds the
 * presenter with a DataManager from its provider and only then runs the members injector on it.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignMissionComPresenter_Factory implements Factory<AssignMissionComPresenter>   {
    private  final MembersInjector<AssignMissionComPresenter> membersInjector;
    private  final Provider<DataManager> dataManagerProvider;

    public AssignMissionComPresenter_Factory(MembersInjector<AssignMissionComPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AssignMissionComPresenter get() {
        // Constructor injection happens first, using a fresh provider lookup on every call.
        AssignMissionComPresenter instance=new AssignMissionComPresenter(dataManagerProvider.get());
        // Members injection follows construction, so any injected members are set on the finished
        // object.
        membersInjector.injectMembers(instance);
        return instance;
    }
    /**
     * Static helper that only pairs the given injector and provider in a new factory.
     */
    public  static Factory<AssignMissionComPresenter> create(MembersInjector<AssignMissionComPresenter> membersInjector, Provider<DataManager> dataManagerProvider){
        return  new AssignMissionComPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
