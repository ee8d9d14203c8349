package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TeamRedPacketPresenter. Each get() returns a new presenter built from the
 * provided DataManager.
 */
public final class TeamRedPacketPresenter_Factory implements Factory<TeamRedPacketPresenter> {
  private final MembersInjector<TeamRedPacketPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TeamRedPacketPresenter_Factory(
      MembersInjector<TeamRedPacketPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TeamRedPacketPresenter get() {
    TeamRedPacketPresenter instance = new TeamRedPacketPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so injected fields are set before the instance is
    // returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeamRedPacketPresenter> create(
      MembersInjector<TeamRedPacketPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TeamRedPacketPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
