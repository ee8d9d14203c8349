/*
 * Dagger factory for FourMonthPresenter. Each get() call builds a new presenter from the provided
 * DataManager and then runs the members injector on it before returning it.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FourMonthPresenter_Factory implements Factory<FourMonthPresenter> {
  private final MembersInjector<FourMonthPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FourMonthPresenter_Factory(
      MembersInjector<FourMonthPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FourMonthPresenter get() {
    // The constructor receives its dependency before members injection runs.
    FourMonthPresenter presenter = new FourMonthPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FourMonthPresenter> create(
      MembersInjector<FourMonthPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Static helper that builds the factory from its injector and provider.
    return new FourMonthPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
