/*
 * Dagger Factory producing MineFmPresenter objects. get() pulls a DataManager from
 * mDataManagerProvider, calls the constructor with it, and then lets the members injector fill the
 * new instance. Every call therefore creates a separate presenter, and the static create() builds
 * the factory from the same two dependencies.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineFmPresenter_Factory implements Factory<MineFmPresenter> {
  private final MembersInjector<MineFmPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MineFmPresenter_Factory(
      MembersInjector<MineFmPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MineFmPresenter get() {
    MineFmPresenter instance = new MineFmPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineFmPresenter> create(
      MembersInjector<MineFmPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MineFmPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
