/*
 * Supplies BFPresenter to the injector. get() passes the provider's DataManager to the constructor
 * and then applies member injection to the result.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BFPresenter_Factory implements Factory<BFPresenter> {
  /**
   * Used in get() only after the presenter exists, so member injection always follows constructor
   * injection.
   */
  private final MembersInjector<BFPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BFPresenter_Factory(
      MembersInjector<BFPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BFPresenter get() {
    // Constructs a new presenter on every call, with no caching in this factory.
    BFPresenter presenter = new BFPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static constructor wrapper that keeps both arguments as they are.
   */
  public static Factory<BFPresenter> create(
      MembersInjector<BFPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BFPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
