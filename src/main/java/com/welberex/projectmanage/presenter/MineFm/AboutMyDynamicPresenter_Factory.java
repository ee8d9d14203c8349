/*
 * Dagger factory for AboutMyDynamicPresenter. Its dependency provider is named managerProvider,
 * matching the constructor parameter name manager. Each get() obtains a DataManager from that
 * provider, constructs the presenter, runs member injection on it and returns it.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutMyDynamicPresenter_Factory implements Factory<AboutMyDynamicPresenter> {
  private final MembersInjector<AboutMyDynamicPresenter> membersInjector;
  private final Provider<DataManager> managerProvider;

  public AboutMyDynamicPresenter_Factory(
      MembersInjector<AboutMyDynamicPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    this.membersInjector = membersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public AboutMyDynamicPresenter get() {
    // A fresh presenter is built on every call; this factory keeps no instance of its own.
    AboutMyDynamicPresenter instance = new AboutMyDynamicPresenter(managerProvider.get());
    // Done after construction because the injector operates on an existing object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AboutMyDynamicPresenter> create(
      MembersInjector<AboutMyDynamicPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    return new AboutMyDynamicPresenter_Factory(membersInjector, managerProvider);
  }
}
