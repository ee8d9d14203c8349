/*
 * Dagger Factory for MsgRemindPresenter. A call to get() fetches a DataManager from
 * dataManagerProvider, constructs the presenter, and runs injectMembers on it before handing it
 * back, so each request returns a new object. The static create() wraps the constructor with the
 * same injector and provider.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgRemindPresenter_Factory implements Factory<MsgRemindPresenter> {
  private final MembersInjector<MsgRemindPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MsgRemindPresenter_Factory(
      MembersInjector<MsgRemindPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MsgRemindPresenter get() {
    MsgRemindPresenter instance = new MsgRemindPresenter(dataManagerProvider.get());
    // Member injection follows construction because it needs the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MsgRemindPresenter> create(
      MembersInjector<MsgRemindPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MsgRemindPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
