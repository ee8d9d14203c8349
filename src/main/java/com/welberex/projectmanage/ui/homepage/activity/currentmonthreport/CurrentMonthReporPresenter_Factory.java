/*
 * Dagger factory for the month-report presenter. Each get builds a new presenter with a
 * DataManager pulled from the provider at that moment, then runs the members injector on it.
 * create is the static entry point that wires the two dependencies into a factory.
 */
package com.welberex.projectmanage.ui.homepage.activity.currentmonthreport;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentMonthReporPresenter_Factory implements Factory<CurrentMonthReporPresenter> {
  private final MembersInjector<CurrentMonthReporPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CurrentMonthReporPresenter_Factory(
      MembersInjector<CurrentMonthReporPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CurrentMonthReporPresenter get() {
    CurrentMonthReporPresenter instance =
        new CurrentMonthReporPresenter(dataManagerProvider.get());
    // Member injection runs after the constructor, so injected fields and methods act on a fully
    // built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CurrentMonthReporPresenter> create(
      MembersInjector<CurrentMonthReporPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CurrentMonthReporPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
