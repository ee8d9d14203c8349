/*
 * Builds WeeklySummaryPresenter instances for Dagger. Each get() call constructs a new presenter
 * with the DataManager the provider supplies, and then runs the members injector on that instance
 * before returning it.
 */
package com.welberex.projectmanage.ui.homepage.fragment.weeklysummary;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeeklySummaryPresenter_Factory implements Factory<WeeklySummaryPresenter> {
  /**
   * Applied after construction, so any injected fields are filled on top of the
   * constructor-injected DataManager.
   */
  private final MembersInjector<WeeklySummaryPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WeeklySummaryPresenter_Factory(
      MembersInjector<WeeklySummaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WeeklySummaryPresenter get() {
    // A fresh presenter is created on each call; nothing is cached here.
    WeeklySummaryPresenter instance =
        new WeeklySummaryPresenter(
            dataManagerProvider.get()
            );
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<WeeklySummaryPresenter> create(
      MembersInjector<WeeklySummaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WeeklySummaryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
