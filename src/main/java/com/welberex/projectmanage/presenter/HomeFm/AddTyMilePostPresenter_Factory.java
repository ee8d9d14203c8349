/*
 * Dagger factory for the add-ty-milepost presenter. get constructs a presenter with a DataManager
 * from the provider, applies the members injector, and returns the new object, so each call yields
 * a distinct instance. create is a static wrapper around the constructor.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTyMilePostPresenter_Factory implements Factory<AddTyMilePostPresenter> {
  private final MembersInjector<AddTyMilePostPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public AddTyMilePostPresenter_Factory(
      MembersInjector<AddTyMilePostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddTyMilePostPresenter get() {
    // The provider is queried here on each call rather than once when the factory is built.
    AddTyMilePostPresenter instance = new AddTyMilePostPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddTyMilePostPresenter> create(
      MembersInjector<AddTyMilePostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AddTyMilePostPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
