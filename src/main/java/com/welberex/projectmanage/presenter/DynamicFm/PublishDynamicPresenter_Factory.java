/*
 * Supplies PublishDynamicPresenter instances to Dagger. get() builds the presenter with the
 * DataManager from managerProvider and then runs the MembersInjector on it. create() wraps the
 * constructor so callers can obtain the factory with the same two arguments.
 */
package com.welberex.projectmanage.presenter.DynamicFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishDynamicPresenter_Factory implements Factory<PublishDynamicPresenter> {
  private final MembersInjector<PublishDynamicPresenter> membersInjector;

  private final Provider<DataManager> managerProvider;

  public PublishDynamicPresenter_Factory(
      MembersInjector<PublishDynamicPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    this.membersInjector = membersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public PublishDynamicPresenter get() {
    PublishDynamicPresenter instance = new PublishDynamicPresenter(managerProvider.get());
    // Member injection runs only after construction. Fields it sets are therefore not yet
    // available inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PublishDynamicPresenter> create(
      MembersInjector<PublishDynamicPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    return new PublishDynamicPresenter_Factory(membersInjector, managerProvider);
  }
}
