package com.welberex.projectmanage.ui.mine.transferpro;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TransferProPresenter instances for Dagger. get creates a new presenter from the
 * DataManager the provider supplies, then runs the members injector on it before returning it.
 * Each call of get yields a fresh instance, and create is a static shortcut for the constructor.
 */
public final class TransferProPresenter_Factory implements Factory<TransferProPresenter> {
  private final MembersInjector<TransferProPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public TransferProPresenter_Factory(
      MembersInjector<TransferProPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TransferProPresenter get() {
    // Constructor injection comes first; member injection then runs on the finished object.
    TransferProPresenter instance = new TransferProPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TransferProPresenter> create(
      MembersInjector<TransferProPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TransferProPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
