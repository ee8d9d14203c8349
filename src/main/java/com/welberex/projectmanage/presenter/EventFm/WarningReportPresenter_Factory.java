/*
 * Dagger factory for the warning-report presenter. Each get call creates a new instance from the
 * provider's DataManager and then passes it through the members injector before returning it. The
 * static create method is a shorthand for the constructor.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarningReportPresenter_Factory implements Factory<WarningReportPresenter> {
  private final MembersInjector<WarningReportPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public WarningReportPresenter_Factory(
      MembersInjector<WarningReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WarningReportPresenter get() {
    // The constructor dependency is resolved first, and field injection follows on the finished
    // instance.
    WarningReportPresenter instance = new WarningReportPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WarningReportPresenter> create(
      MembersInjector<WarningReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WarningReportPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
