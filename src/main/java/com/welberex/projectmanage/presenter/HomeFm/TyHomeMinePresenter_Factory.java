/*
 * Creates a new TyHomeMinePresenter on every get() call. The DataManager comes from its provider
 * and goes into the constructor. The members injector runs on the finished object before it is
 * returned, so injected members are filled only after construction. The static create method does
 * nothing but call the constructor with the same two arguments.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TyHomeMinePresenter_Factory implements Factory<TyHomeMinePresenter> {
  private final MembersInjector<TyHomeMinePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TyHomeMinePresenter_Factory(
      MembersInjector<TyHomeMinePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TyHomeMinePresenter get() {
    TyHomeMinePresenter presenter = new TyHomeMinePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TyHomeMinePresenter> create(
      MembersInjector<TyHomeMinePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TyHomeMinePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
