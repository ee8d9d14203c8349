/*
 * Dagger factory that builds a new To_DoPresenter on every get call. It takes a DataManager from
 * the provider, constructs the presenter with it, and runs the members injector on the instance
 * before returning it.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class To_DoPresenter_Factory implements Factory<To_DoPresenter> {
  private final MembersInjector<To_DoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public To_DoPresenter_Factory(
      MembersInjector<To_DoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public To_DoPresenter get() {
    // Constructor injection has to come first because member injection needs an existing instance
    // to work on.
    To_DoPresenter instance = new To_DoPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given injector and provider in a new factory.
   */
  public static Factory<To_DoPresenter> create(
      MembersInjector<To_DoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new To_DoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
