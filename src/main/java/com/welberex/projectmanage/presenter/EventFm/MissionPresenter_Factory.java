/*
 * Creates MissionPresenter objects for the dependency graph: get() asks the provider for a
 * DataManager, constructs the presenter with it, then runs member injection on the result, so a
 * new instance comes back on every call.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionPresenter_Factory implements Factory<MissionPresenter> {
  private final MembersInjector<MissionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MissionPresenter_Factory(
      MembersInjector<MissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MissionPresenter get() {
    MissionPresenter instance =
        new MissionPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  // Static entry point that simply wraps both providers in a new factory; no instance is built
  // until get() is called.
  public static Factory<MissionPresenter> create(
      MembersInjector<MissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MissionPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
