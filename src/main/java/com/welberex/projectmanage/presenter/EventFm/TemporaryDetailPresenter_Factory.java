/*
 * Dagger factory for TemporaryDetailPresenter. get obtains a DataManager from managerProvider and
 * passes it to the constructor. It then calls injectMembers on the new instance before returning
 * it, so construction always comes first. A fresh presenter is made on every call, and create is a
 * static shortcut to the constructor.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemporaryDetailPresenter_Factory implements Factory<TemporaryDetailPresenter> {
  private final MembersInjector<TemporaryDetailPresenter> membersInjector;

  private final Provider<DataManager> managerProvider;

  public TemporaryDetailPresenter_Factory(
      MembersInjector<TemporaryDetailPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    this.membersInjector = membersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public TemporaryDetailPresenter get() {
    TemporaryDetailPresenter instance = new TemporaryDetailPresenter(managerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TemporaryDetailPresenter> create(
      MembersInjector<TemporaryDetailPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    return new TemporaryDetailPresenter_Factory(membersInjector, managerProvider);
  }
}
