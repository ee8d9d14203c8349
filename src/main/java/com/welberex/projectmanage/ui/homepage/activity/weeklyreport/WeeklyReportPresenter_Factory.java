/*
 * Builds a WeeklyReportPresenter on request. get() takes a DataManager from the provider and
 * passes it to the constructor, then applies the members injector to the new object. Each call
 * therefore yields a separate presenter, and create only wraps its two arguments in a new factory.
 */
package com.welberex.projectmanage.ui.homepage.activity.weeklyreport;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeeklyReportPresenter_Factory implements Factory<WeeklyReportPresenter> {
  private final MembersInjector<WeeklyReportPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WeeklyReportPresenter_Factory(
      MembersInjector<WeeklyReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WeeklyReportPresenter get() {
    WeeklyReportPresenter presenter = new WeeklyReportPresenter(dataManagerProvider.get());
    // Members are injected only after construction, once an instance exists.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<WeeklyReportPresenter> create(
      MembersInjector<WeeklyReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WeeklyReportPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
