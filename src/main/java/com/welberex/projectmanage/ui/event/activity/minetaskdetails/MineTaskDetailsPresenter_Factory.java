/*
 * Builds MineTaskDetailsPresenter objects for Dagger. get constructs a presenter with a
 * DataManager from the provider and runs member injection on it before returning it. Every get
 * call yields a new presenter. create is the static entry point that wires in the two
 * dependencies.
 */
package com.welberex.projectmanage.ui.event.activity.minetaskdetails;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineTaskDetailsPresenter_Factory
    implements Factory<MineTaskDetailsPresenter> {
  private final MembersInjector<MineTaskDetailsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MineTaskDetailsPresenter_Factory(
      MembersInjector<MineTaskDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MineTaskDetailsPresenter get() {
    // The constructor receives only the DataManager; the rest of the presenter's injected state
    // comes from the next step.
    MineTaskDetailsPresenter instance = new MineTaskDetailsPresenter(dataManagerProvider.get());
    // Runs after construction, so fields marked @Inject in the presenter or its base class are
    // filled before the caller gets it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineTaskDetailsPresenter> create(
      MembersInjector<MineTaskDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MineTaskDetailsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
