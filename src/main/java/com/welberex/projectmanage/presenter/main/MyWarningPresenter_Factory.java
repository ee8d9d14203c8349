/*
 * Produces MyWarningPresenter objects. get constructs each one with the DataManager from
 * managerProvider, then lets membersInjector fill any injected members on that instance before
 * returning it. Every call gives a separate presenter, and create is a static helper that builds
 * the factory.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWarningPresenter_Factory implements Factory<MyWarningPresenter> {
  private final MembersInjector<MyWarningPresenter> membersInjector;

  private final Provider<DataManager> managerProvider;

  public MyWarningPresenter_Factory(
      MembersInjector<MyWarningPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    this.membersInjector = membersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public MyWarningPresenter get() {
    MyWarningPresenter instance = new MyWarningPresenter(managerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyWarningPresenter> create(
      MembersInjector<MyWarningPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    return new MyWarningPresenter_Factory(membersInjector, managerProvider);
  }
}
