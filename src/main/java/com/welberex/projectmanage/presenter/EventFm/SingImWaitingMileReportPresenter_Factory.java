/*
 * Dagger factory for SingImWaitingMileReportPresenter. Each time get is called, it pulls a
 * DataManager from dataManagerProvider and passes it to the constructor. It then runs
 * membersInjector on the result before handing it back, so the injected fields are filled only
 * after construction. create is a static convenience that returns a new factory built from the
 * same two arguments.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingImWaitingMileReportPresenter_Factory implements Factory<SingImWaitingMileReportPresenter> {
  private final MembersInjector<SingImWaitingMileReportPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SingImWaitingMileReportPresenter_Factory(
      MembersInjector<SingImWaitingMileReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SingImWaitingMileReportPresenter get() {
    SingImWaitingMileReportPresenter instance = new SingImWaitingMileReportPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SingImWaitingMileReportPresenter> create(
      MembersInjector<SingImWaitingMileReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SingImWaitingMileReportPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
