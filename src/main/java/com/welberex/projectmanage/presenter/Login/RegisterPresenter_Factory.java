/*
 * Creates RegisterPresenter instances on demand for Dagger. get() takes a DataManager from the
 * provider, constructs the presenter, and then applies the members injector, returning the fully
 * injected object. create() is the static way to build this factory.
 */
package com.welberex.projectmanage.presenter.Login;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter instance = new RegisterPresenter(dataManagerProvider.get());
    // Member injection is applied only after the constructor has produced the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RegisterPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
