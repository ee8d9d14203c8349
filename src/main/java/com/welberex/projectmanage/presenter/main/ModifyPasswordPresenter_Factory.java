/*
 * Supplies ModifyPasswordPresenter instances to Dagger. get builds each one from a fresh
 * managerProvider.get() value and then hands it to membersInjector, so field injection runs only
 * after construction. The constructor has to come first because the presenter has no no-argument
 * form. create wraps the two dependencies in a new factory.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
  private final MembersInjector<ModifyPasswordPresenter> membersInjector;

  private final Provider<DataManager> managerProvider;

  public ModifyPasswordPresenter_Factory(
      MembersInjector<ModifyPasswordPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    this.membersInjector = membersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    ModifyPasswordPresenter instance = new ModifyPasswordPresenter(managerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModifyPasswordPresenter> create(
      MembersInjector<ModifyPasswordPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    return new ModifyPasswordPresenter_Factory(membersInjector, managerProvider);
  }
}
