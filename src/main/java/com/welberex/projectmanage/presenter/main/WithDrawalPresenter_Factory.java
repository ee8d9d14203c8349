/*
 * Dagger factory that creates a fresh WithDrawalPresenter on each get call. It pulls a DataManager
 * from managerProvider, passes it to the constructor, then lets the members injector fill in the
 * new instance before returning it.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithDrawalPresenter_Factory implements Factory<WithDrawalPresenter> {
  private final MembersInjector<WithDrawalPresenter> membersInjector;

  private final Provider<DataManager> managerProvider;

  public WithDrawalPresenter_Factory(
      MembersInjector<WithDrawalPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    this.membersInjector = membersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public WithDrawalPresenter get() {
    WithDrawalPresenter instance = new WithDrawalPresenter(managerProvider.get());
    // Member injection runs after construction, so any injected fields are set only once the
    // constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that returns a new factory over the given injector and provider.
   */
  public static Factory<WithDrawalPresenter> create(
      MembersInjector<WithDrawalPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    return new WithDrawalPresenter_Factory(membersInjector, managerProvider);
  }
}
