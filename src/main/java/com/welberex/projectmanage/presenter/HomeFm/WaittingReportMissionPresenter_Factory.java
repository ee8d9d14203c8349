/*
 * Dagger factory for WaittingReportMissionPresenter, kept separate from the factory for the
 * similarly named WaitingReportMissionPresenter. get() builds the presenter with a DataManager
 * taken from the provider, then runs membersInjector on it before returning, so member injection
 * always comes after construction. Every call makes a new presenter, and create() just wraps the
 * injector and provider in a new factory.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaittingReportMissionPresenter_Factory
    implements Factory<WaittingReportMissionPresenter> {
  private final MembersInjector<WaittingReportMissionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WaittingReportMissionPresenter_Factory(
      MembersInjector<WaittingReportMissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WaittingReportMissionPresenter get() {
    WaittingReportMissionPresenter presenter = new WaittingReportMissionPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WaittingReportMissionPresenter> create(
      MembersInjector<WaittingReportMissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WaittingReportMissionPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
