/*
 * Supplies MonthSummaryPresenter instances to Dagger. Each get() call creates a fresh presenter
 * from the DataManager the provider returns at that moment, then runs the members injector on it,
 * so any field injection completes before the caller receives it.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthSummaryPresenter_Factory implements Factory<MonthSummaryPresenter> {
  private final MembersInjector<MonthSummaryPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MonthSummaryPresenter_Factory(
      MembersInjector<MonthSummaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MonthSummaryPresenter get() {
    MonthSummaryPresenter instance = new MonthSummaryPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point returning the same factory the public constructor would build from these
   * two dependencies.
   */
  public static Factory<MonthSummaryPresenter> create(
      MembersInjector<MonthSummaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MonthSummaryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
