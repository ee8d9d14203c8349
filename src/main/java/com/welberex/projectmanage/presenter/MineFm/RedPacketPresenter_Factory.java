/*
 * Creates RedPacketPresenter objects for Dagger. On each get() it asks dataManagerProvider for a
 * DataManager, calls the constructor with it, and runs membersInjector on the result. No instance
 * is cached, so every call returns a new presenter.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedPacketPresenter_Factory implements Factory<RedPacketPresenter> {
  private final MembersInjector<RedPacketPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public RedPacketPresenter_Factory(
      MembersInjector<RedPacketPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RedPacketPresenter get() {
    RedPacketPresenter instance = new RedPacketPresenter(dataManagerProvider.get());
    // Runs after construction, so injected members are absent inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RedPacketPresenter> create(
      MembersInjector<RedPacketPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RedPacketPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
