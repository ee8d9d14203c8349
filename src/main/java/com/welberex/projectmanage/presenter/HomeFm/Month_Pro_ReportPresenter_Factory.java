/*
 * Dagger factory for Month_Pro_ReportPresenter. Its get() method creates the presenter with a
 * DataManager fetched from the provider at call time, then runs the members injector so injected
 * fields and methods are filled before returning. A new presenter results from every call.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Month_Pro_ReportPresenter_Factory implements Factory<Month_Pro_ReportPresenter> {
  private final MembersInjector<Month_Pro_ReportPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Month_Pro_ReportPresenter_Factory(
      MembersInjector<Month_Pro_ReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Month_Pro_ReportPresenter get() {
    Month_Pro_ReportPresenter instance = new Month_Pro_ReportPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the two dependencies in a new factory; they are held as final fields and never replaced.
   */
  public static Factory<Month_Pro_ReportPresenter> create(
      MembersInjector<Month_Pro_ReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Month_Pro_ReportPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
