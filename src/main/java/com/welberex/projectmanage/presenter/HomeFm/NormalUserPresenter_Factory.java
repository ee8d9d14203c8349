/*
 * Supplies NormalUserPresenter instances to Dagger. get() pulls a DataManager from the provider,
 * constructs the presenter with it, then runs the members injector on the result. Since nothing is
 * stored, every call returns a new presenter.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NormalUserPresenter_Factory implements Factory<NormalUserPresenter> {
  private final MembersInjector<NormalUserPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NormalUserPresenter_Factory(
      MembersInjector<NormalUserPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NormalUserPresenter get() {
    NormalUserPresenter instance = new NormalUserPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that wraps both dependencies in a new factory.
   */
  public static Factory<NormalUserPresenter> create(
      MembersInjector<NormalUserPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new NormalUserPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
