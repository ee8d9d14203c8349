/*
 * Dagger factory for TransferDetailPresenter. Each get() makes a new presenter from the
 * DataManager the provider returns, then applies member injection to it, so the factory itself
 * keeps no presenter. create() builds the factory from the members injector and the provider.
 */
package com.welberex.projectmanage.ui.mine.transferdetail;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferDetailPresenter_Factory implements Factory<TransferDetailPresenter> {
  private final MembersInjector<TransferDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TransferDetailPresenter_Factory(
      MembersInjector<TransferDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TransferDetailPresenter get() {
    TransferDetailPresenter instance = new TransferDetailPresenter(dataManagerProvider.get());
    // Runs after the constructor, so injected members are unavailable inside it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TransferDetailPresenter> create(
      MembersInjector<TransferDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TransferDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
