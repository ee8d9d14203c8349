/*
 * Produces TeamRpDetailPresenter instances. get() resolves a DataManager from dataManagerProvider,
 * calls the constructor, and runs membersInjector on the result. A fresh presenter comes back from
 * every call, and create() builds the factory from the same two dependencies.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamRpDetailPresenter_Factory implements Factory<TeamRpDetailPresenter> {
  private final MembersInjector<TeamRpDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TeamRpDetailPresenter_Factory(
      MembersInjector<TeamRpDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TeamRpDetailPresenter get() {
    TeamRpDetailPresenter instance = new TeamRpDetailPresenter(dataManagerProvider.get());
    // Runs on the finished instance, so it must come after the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeamRpDetailPresenter> create(
      MembersInjector<TeamRpDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TeamRpDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
