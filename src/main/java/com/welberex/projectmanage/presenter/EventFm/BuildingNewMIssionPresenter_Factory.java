/*
 * Dagger factory that builds a new BuildingNewMIssionPresenter each time get() is called. It
 * passes the provided DataManager to the constructor and then hands the object to the members
 * injector.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingNewMIssionPresenter_Factory  implements Factory<BuildingNewMIssionPresenter>  {
    private final MembersInjector<BuildingNewMIssionPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public BuildingNewMIssionPresenter_Factory(MembersInjector<BuildingNewMIssionPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public BuildingNewMIssionPresenter get() {
        // The DataManager provider is asked again on every call, and construction must finish
        // before members are injected.
        BuildingNewMIssionPresenter instance=new BuildingNewMIssionPresenter(dataManagerProvider.get());
        // Members injection runs after the constructor, so it works on a complete presenter.
        membersInjector.injectMembers(instance);
        return instance;
    }
    /**
     * Static method that just wraps the two given dependencies in a new factory instance.
     */
    public static Factory<BuildingNewMIssionPresenter> create(MembersInjector<BuildingNewMIssionPresenter> membersInjector, Provider<DataManager> dataManagerProvider)
    {
        return new BuildingNewMIssionPresenter_Factory(membersInjector,dataManagerProvider) ;
    }
}
