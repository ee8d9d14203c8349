/*
 * Dagger factory for SystemMsgPresenter. Each get() call constructs a new presenter from the
 * DataManager provider, then applies the members injector to it, so injected members are set after
 * construction. The static create method builds a factory from the same two dependencies, and the
 * constructor and create take them in the same order.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMsgPresenter_Factory implements Factory<SystemMsgPresenter> {
  private final MembersInjector<SystemMsgPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SystemMsgPresenter_Factory(
      MembersInjector<SystemMsgPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SystemMsgPresenter get() {
    SystemMsgPresenter presenter = new SystemMsgPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SystemMsgPresenter> create(
      MembersInjector<SystemMsgPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SystemMsgPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
