/*
 * Builds LastestDynamicPresenter objects for Dagger. get() takes a DataManager from the stored
 * Provider, passes it to the constructor, and then gives the new object to the MembersInjector.
 * create() is a static shortcut for the constructor.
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
public final class LastestDynamicPresenter_Factory implements Factory<LastestDynamicPresenter> {
  private final MembersInjector<LastestDynamicPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public LastestDynamicPresenter_Factory(
      MembersInjector<LastestDynamicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LastestDynamicPresenter get() {
    LastestDynamicPresenter instance = new LastestDynamicPresenter(dataManagerProvider.get());
    // The injector runs after the constructor so that injected members land on a fully built
    // object. Each get() call returns a new presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LastestDynamicPresenter> create(
      MembersInjector<LastestDynamicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LastestDynamicPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
