/*
 * Dagger factory for CreatMilePostPresenter. get() takes a DataManager from the provider, builds a
 * new presenter with it, and then runs the members injector on that presenter, so every call
 * returns a fresh instance.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatMilePostPresenter_Factory implements Factory<CreatMilePostPresenter> {
  private final MembersInjector<CreatMilePostPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CreatMilePostPresenter_Factory(
      MembersInjector<CreatMilePostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CreatMilePostPresenter get() {
    // The constructor gets its dependency first; members injection then completes the same
    // instance.
    CreatMilePostPresenter presenter = new CreatMilePostPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CreatMilePostPresenter> create(
      MembersInjector<CreatMilePostPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Static helper that wraps the injector and provider in a new factory.
    return new CreatMilePostPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
