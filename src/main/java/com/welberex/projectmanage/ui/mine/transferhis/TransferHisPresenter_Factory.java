/*
 * Builds TransferHisPresenter instances for Dagger. get creates a new presenter from the
 * DataManager the provider supplies, then runs the members injector on it before returning it.
 * Each call of get yields a fresh instance, and create is a static shortcut for the constructor.
 */
package com.welberex.projectmanage.ui.mine.transferhis;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferHisPresenter_Factory implements Factory<TransferHisPresenter> {
  private final MembersInjector<TransferHisPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public TransferHisPresenter_Factory(
      MembersInjector<TransferHisPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TransferHisPresenter get() {
    // Constructor injection comes first; member injection then runs on the finished object.
    TransferHisPresenter instance = new TransferHisPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TransferHisPresenter> create(
      MembersInjector<TransferHisPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TransferHisPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
