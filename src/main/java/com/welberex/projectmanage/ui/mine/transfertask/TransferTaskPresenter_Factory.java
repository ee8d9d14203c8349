/*
 * Supplies TransferTaskPresenter instances to Dagger. Each get call builds a new presenter from a
 * DataManager obtained from the provider, then runs the members injector on it before returning
 * it.
 */
package com.welberex.projectmanage.ui.mine.transfertask;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferTaskPresenter_Factory
    implements Factory<TransferTaskPresenter> {
  /**
   * Applied after construction, so any injected fields or methods run after the constructor has
   * stored the DataManager.
   */
  private final MembersInjector<TransferTaskPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TransferTaskPresenter_Factory(
      MembersInjector<TransferTaskPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TransferTaskPresenter get() {
    // A fresh DataManager is requested from the provider on each call; whether it is shared
    // depends on that provider.
    TransferTaskPresenter presenter = new TransferTaskPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that wraps the injector and provider in a new factory.
   */
  public static Factory<TransferTaskPresenter> create(
      MembersInjector<TransferTaskPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TransferTaskPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
