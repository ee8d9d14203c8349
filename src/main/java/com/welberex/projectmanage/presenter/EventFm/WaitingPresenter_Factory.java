/*
 * Dagger factory for the waiting-task presenter. get constructs the presenter with the provider's
 * DataManager, applies the members injector, and returns a fresh instance on each call. create
 * builds a factory from the injector and the provider.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitingPresenter_Factory implements Factory<WaitingPresenter> {
  private final MembersInjector<WaitingPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public WaitingPresenter_Factory(
      MembersInjector<WaitingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WaitingPresenter get() {
    // The DataManager is requested from the provider on every get, so the provider's scoping
    // decides whether instances share one DataManager.
    WaitingPresenter instance = new WaitingPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WaitingPresenter> create(
      MembersInjector<WaitingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WaitingPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
