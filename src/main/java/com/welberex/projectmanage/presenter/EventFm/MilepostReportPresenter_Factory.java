/*
 * Dagger factory for MilepostReportPresenter. get() constructs the presenter with a DataManager
 * taken from its provider, then passes it to the members injector before returning it. create()
 * wraps both arguments in a new factory.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilepostReportPresenter_Factory implements Factory<MilepostReportPresenter> {
  private final MembersInjector<MilepostReportPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MilepostReportPresenter_Factory(
      MembersInjector<MilepostReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MilepostReportPresenter get() {
    MilepostReportPresenter presenter = new MilepostReportPresenter(dataManagerProvider.get());
    // This step must follow construction since it works on the instance. Every get() call produces
    // a separate presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MilepostReportPresenter> create(
      MembersInjector<MilepostReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MilepostReportPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
