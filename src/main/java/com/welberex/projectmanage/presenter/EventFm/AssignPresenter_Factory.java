/*
 * Dagger factory for AssignPresenter: each get() constructs a new presenter from the provided
 * DataManager, then applies the members injector to it.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignPresenter_Factory  implements Factory<AssignPresenter>  {
    private final MembersInjector<AssignPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public AssignPresenter_Factory(MembersInjector<AssignPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AssignPresenter get() {
        // The provider is queried on every get(), and construction happens before members
        // injection.
        AssignPresenter instance=new AssignPresenter(dataManagerProvider.get());
        // Injection of members runs on the built instance, after the constructor has set the
        // DataManager.
        membersInjector.injectMembers(instance);
        return instance;
    }
    /**
     * Static creator that simply wraps the given dependencies in a new factory.
     */
    public static Factory<AssignPresenter> create(MembersInjector<AssignPresenter> membersInjector, Provider<DataManager> dataManagerProvider){
        return  new AssignPresenter_Factory(membersInjector,dataManagerProvider) ;
    }
}
