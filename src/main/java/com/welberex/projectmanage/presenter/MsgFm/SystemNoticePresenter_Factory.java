/*
 * Dagger factory for SystemNoticePresenter. get() builds a new presenter from the DataManager
 * provider and runs the members injector on it before handing it out, so every call returns a new,
 * fully injected instance. The static create method returns a factory that holds the given members
 * injector and provider.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNoticePresenter_Factory implements Factory<SystemNoticePresenter> {
  private final MembersInjector<SystemNoticePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SystemNoticePresenter_Factory(
      MembersInjector<SystemNoticePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SystemNoticePresenter get() {
    SystemNoticePresenter presenter = new SystemNoticePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SystemNoticePresenter> create(
      MembersInjector<SystemNoticePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SystemNoticePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
