/*
 * Supplies TyDynamicPublishPresenter through Dagger. Each get call takes a DataManager from
 * dataManagerProvider and constructs a new presenter. It then lets membersInjector fill that
 * presenter's fields before returning it, so constructor arguments are in place before member
 * injection runs. create is a static method that only wraps the constructor.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TyDynamicPublishPresenter_Factory implements Factory<TyDynamicPublishPresenter> {
  private final MembersInjector<TyDynamicPublishPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TyDynamicPublishPresenter_Factory(
      MembersInjector<TyDynamicPublishPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TyDynamicPublishPresenter get() {
    TyDynamicPublishPresenter instance = new TyDynamicPublishPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TyDynamicPublishPresenter> create(
      MembersInjector<TyDynamicPublishPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TyDynamicPublishPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
