/*
 * Dagger factory for HomePagePresenter. get() creates a new presenter from the DataManager
 * provider and then runs the members injector on it, so injection happens after construction on
 * every call. The static create method returns a factory built from the supplied injector and
 * provider.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePagePresenter_Factory implements Factory<HomePagePresenter> {
  private final MembersInjector<HomePagePresenter> membersInjector;

  private final Provider<DataManager> managerProvider;

  public HomePagePresenter_Factory(
      MembersInjector<HomePagePresenter> membersInjector, Provider<DataManager> managerProvider) {
    this.membersInjector = membersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public HomePagePresenter get() {
    HomePagePresenter presenter = new HomePagePresenter(managerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<HomePagePresenter> create(
      MembersInjector<HomePagePresenter> membersInjector, Provider<DataManager> managerProvider) {
    return new HomePagePresenter_Factory(membersInjector, managerProvider);
  }
}
