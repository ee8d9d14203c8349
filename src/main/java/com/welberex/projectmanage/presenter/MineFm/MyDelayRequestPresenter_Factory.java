/*
 * Dagger Factory that assembles MyDelayRequestPresenter. get() first obtains a DataManager from
 * the provider and passes it to the constructor. It then applies the members injector to the new
 * presenter and returns it, producing a fresh instance on every call. create() is a static
 * alternative to calling the constructor with the injector and provider.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDelayRequestPresenter_Factory implements Factory<MyDelayRequestPresenter> {
  private final MembersInjector<MyDelayRequestPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyDelayRequestPresenter_Factory(
      MembersInjector<MyDelayRequestPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyDelayRequestPresenter get() {
    MyDelayRequestPresenter instance = new MyDelayRequestPresenter(dataManagerProvider.get());
    // Runs after construction, since member injection works on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyDelayRequestPresenter> create(
      MembersInjector<MyDelayRequestPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyDelayRequestPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
