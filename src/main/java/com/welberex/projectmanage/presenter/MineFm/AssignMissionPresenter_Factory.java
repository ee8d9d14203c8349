/*
 * Creates AssignMissionPresenter objects for Dagger. Each get() call takes a DataManager from the
 * provider, constructs the presenter with it, then lets the members injector complete the
 * instance. create() is the static way to build the factory from the same two dependencies.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignMissionPresenter_Factory implements Factory<AssignMissionPresenter> {
  private final MembersInjector<AssignMissionPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public AssignMissionPresenter_Factory(
      MembersInjector<AssignMissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AssignMissionPresenter get() {
    AssignMissionPresenter instance = new AssignMissionPresenter(dataManagerProvider.get());
    // Runs after the constructor because field injection applies to an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AssignMissionPresenter> create(
      MembersInjector<AssignMissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AssignMissionPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
