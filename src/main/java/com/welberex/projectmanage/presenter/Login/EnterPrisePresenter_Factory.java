/*
 * Factory that produces EnterPrisePresenter instances by constructing each with a provided
 * DataManager and then running member injection.
 */
package com.welberex.projectmanage.presenter.Login;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterPrisePresenter_Factory implements Factory<EnterPrisePresenter> {
  private final MembersInjector<EnterPrisePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EnterPrisePresenter_Factory(
      MembersInjector<EnterPrisePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EnterPrisePresenter get() {
    // A new presenter is built on every get call, with a DataManager taken from the provider each
    // time.
    EnterPrisePresenter instance = new EnterPrisePresenter(dataManagerProvider.get());
    // Injection comes after construction, because it needs the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EnterPrisePresenter> create(
      MembersInjector<EnterPrisePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EnterPrisePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
