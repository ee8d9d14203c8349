/*
 * Builds BrowseTempPresenter objects for Dagger. get constructs one with a DataManager taken from
 * the provider and runs member injection on it before returning it. Every get call yields a new
 * presenter. create is the static entry point that wires in the two dependencies.
 */
package com.welberex.projectmanage.ui.event.activity.browstemp;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseTempPresenter_Factory implements Factory<BrowseTempPresenter> {
    private final MembersInjector<BrowseTempPresenter> membersInjector;

    private final Provider<DataManager> managerProvider;

    public BrowseTempPresenter_Factory(
            MembersInjector<BrowseTempPresenter> membersInjector,
            Provider<DataManager> managerProvider) {
        this.membersInjector = membersInjector;
        this.managerProvider = managerProvider;
    }

    @Override
    public BrowseTempPresenter get() {
        // Asks the provider for a DataManager at each call.
        BrowseTempPresenter instance = new BrowseTempPresenter(managerProvider.get());
        // Member injection runs after construction, so fields marked @Inject on the presenter or
        // its superclasses are set before the presenter is used.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<BrowseTempPresenter> create(
            MembersInjector<BrowseTempPresenter> membersInjector,
            Provider<DataManager> managerProvider) {
        return new BrowseTempPresenter_Factory(membersInjector, managerProvider);
    }
}
