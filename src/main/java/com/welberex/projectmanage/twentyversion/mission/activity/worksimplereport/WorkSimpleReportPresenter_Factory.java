/*
 * Creates presenters for injection. Each get builds a new presenter from the DataManager provider,
 * runs member injection on it and returns it.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkSimpleReportPresenter_Factory implements Factory<WorkSimpleReportPresenter> {
  private final MembersInjector<WorkSimpleReportPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WorkSimpleReportPresenter_Factory(
      MembersInjector<WorkSimpleReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WorkSimpleReportPresenter get() {
    // The object is fully constructed first, so member injection sets its fields on a complete
    // presenter.
    WorkSimpleReportPresenter presenter = new WorkSimpleReportPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Only wraps the constructor, so callers can obtain the factory without naming its class.
   */
  public static Factory<WorkSimpleReportPresenter> create(
      MembersInjector<WorkSimpleReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WorkSimpleReportPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
