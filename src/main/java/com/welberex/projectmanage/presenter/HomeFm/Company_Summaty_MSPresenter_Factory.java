/*
 * Dagger factory for Company_Summaty_MSPresenter. Each get() call takes a DataManager from the
 * provider, constructs a new presenter with it, and then runs the members injector on that
 * presenter before returning it.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Company_Summaty_MSPresenter_Factory implements Factory<Company_Summaty_MSPresenter> {
  private final MembersInjector<Company_Summaty_MSPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Company_Summaty_MSPresenter_Factory(
      MembersInjector<Company_Summaty_MSPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Company_Summaty_MSPresenter get() {
    // The constructor receives the DataManager before members injection, so injected members can
    // rely on it being set.
    Company_Summaty_MSPresenter presenter = new Company_Summaty_MSPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Company_Summaty_MSPresenter> create(
      MembersInjector<Company_Summaty_MSPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Static helper that wires the injector and provider into a new factory.
    return new Company_Summaty_MSPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
