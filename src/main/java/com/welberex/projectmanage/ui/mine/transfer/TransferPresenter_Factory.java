/*
 * Dagger factory that builds a new TransferPresenter on each get() call: it takes a DataManager
 * from the provider, passes it to the constructor, then runs member injection on the instance.
 * create() is the static entry point that wraps both dependencies.
 */
package com.welberex.projectmanage.ui.mine.transfer;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferPresenter_Factory implements Factory<TransferPresenter> {
  private final MembersInjector<TransferPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TransferPresenter_Factory(
      MembersInjector<TransferPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TransferPresenter get() {
    TransferPresenter instance = new TransferPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so injected fields are not yet set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TransferPresenter> create(
      MembersInjector<TransferPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TransferPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
