/*
 * Dagger factory for the add-milepost presenter. Each get call passes the provider's DataManager
 * to the constructor, then injects members into the new presenter before returning it. The static
 * create method wraps the injector and provider in a new factory.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMilepostPresenter_Factory implements Factory<AddMilepostPresenter> {
  private final MembersInjector<AddMilepostPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public AddMilepostPresenter_Factory(
      MembersInjector<AddMilepostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddMilepostPresenter get() {
    // A new presenter is built on every get, so this factory caches nothing.
    AddMilepostPresenter instance = new AddMilepostPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddMilepostPresenter> create(
      MembersInjector<AddMilepostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AddMilepostPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
