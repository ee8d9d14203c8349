/*
 * Dagger factory for WaitingReportMissionPresenter. Each get() asks the provider for a
 * DataManager, constructs a new presenter with it, and only then lets membersInjector inject its
 * members, so the object returned is fully wired. The factory holds no instance between calls, so
 * every get() gives a separate presenter, and create() merely builds the factory from its two
 * inputs.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitingReportMissionPresenter_Factory
    implements Factory<WaitingReportMissionPresenter> {
  private final MembersInjector<WaitingReportMissionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WaitingReportMissionPresenter_Factory(
      MembersInjector<WaitingReportMissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WaitingReportMissionPresenter get() {
    WaitingReportMissionPresenter presenter = new WaitingReportMissionPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WaitingReportMissionPresenter> create(
      MembersInjector<WaitingReportMissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WaitingReportMissionPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
