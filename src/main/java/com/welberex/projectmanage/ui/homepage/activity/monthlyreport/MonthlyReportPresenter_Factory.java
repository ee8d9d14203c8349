/*
 * Builds MonthlyReportPresenter instances for Dagger injection. get asks the DataManager provider
 * for an instance and passes it to the constructor. It then runs member injection on the new
 * presenter before returning it, so every call yields a new presenter. create is a static shortcut
 * to the constructor.
 */
package com.welberex.projectmanage.ui.homepage.activity.monthlyreport;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthlyReportPresenter_Factory
    implements Factory<MonthlyReportPresenter> {
  private final MembersInjector<MonthlyReportPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MonthlyReportPresenter_Factory(
      MembersInjector<MonthlyReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MonthlyReportPresenter get() {
    MonthlyReportPresenter presenter = new MonthlyReportPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so anything it sets is not yet available inside
    // the constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MonthlyReportPresenter> create(
      MembersInjector<MonthlyReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MonthlyReportPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
