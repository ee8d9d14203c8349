/*
 * Dagger factory that builds a new AllMissionPresenter on each get() call, taking the DataManager
 * from a provider and then running the members injector on the new object.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllMissionPresenter_Factory implements Factory<AllMissionPresenter>
{
    private  final  MembersInjector<AllMissionPresenter> membersInjector;
    private  final Provider<DataManager> managerProvider;

    public AllMissionPresenter_Factory(MembersInjector<AllMissionPresenter> membersInjector, Provider<DataManager> managerProvider) {
        this.membersInjector = membersInjector;
        this.managerProvider = managerProvider;
    }

    @Override
    public AllMissionPresenter get() {
         // The constructor gets its argument first, and the provider is asked again on every call.
         AllMissionPresenter instance=new AllMissionPresenter(managerProvider.get());
         // Members injection runs only after construction, so injected fields and methods act on a
         // fully built presenter.
         membersInjector.injectMembers(instance);
        return instance;
    }
    /**
     * Static entry point that just wraps the two given dependencies in a new factory.
     */
    public static Factory<AllMissionPresenter> create(MembersInjector<AllMissionPresenter> membersInjector, Provider<DataManager> managerProvider)
    {
        return  new AllMissionPresenter_Factory(membersInjector,managerProvider) ;
    }
}
