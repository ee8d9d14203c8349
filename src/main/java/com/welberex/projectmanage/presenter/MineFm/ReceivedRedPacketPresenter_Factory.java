/*
 * Supplies ReceivedRedPacketPresenter instances on demand. get() resolves a DataManager from
 * dataManagerProvider, builds the presenter with it, then lets membersInjector fill any injectable
 * members before returning. A new presenter comes back from each call. The static create() wraps
 * the same two dependencies in a new factory.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivedRedPacketPresenter_Factory implements Factory<ReceivedRedPacketPresenter> {
  private final MembersInjector<ReceivedRedPacketPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ReceivedRedPacketPresenter_Factory(
      MembersInjector<ReceivedRedPacketPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReceivedRedPacketPresenter get() {
    ReceivedRedPacketPresenter instance =
        new ReceivedRedPacketPresenter(dataManagerProvider.get());
    // This step must follow construction because it works on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReceivedRedPacketPresenter> create(
      MembersInjector<ReceivedRedPacketPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ReceivedRedPacketPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
