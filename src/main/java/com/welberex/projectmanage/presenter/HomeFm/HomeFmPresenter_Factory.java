/*
 * Dagger factory for HomeFmPresenter. get() takes a DataManager from the provider, constructs a
 * new presenter with it, and then runs the members injector on that presenter before returning it.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFmPresenter_Factory implements Factory<HomeFmPresenter> {
  private final MembersInjector<HomeFmPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public HomeFmPresenter_Factory(
      MembersInjector<HomeFmPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HomeFmPresenter get() {
    // Constructor injection comes first, so mDataManager is set before members injection runs.
    HomeFmPresenter presenter = new HomeFmPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<HomeFmPresenter> create(
      MembersInjector<HomeFmPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Static helper that builds the factory from its injector and provider.
    return new HomeFmPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
