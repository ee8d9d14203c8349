/*
 * Dagger factory for MsgPresenter. Each get() call creates a new presenter with a DataManager
 * taken from the provider, then runs the members injector on it before returning it. Field and
 * method injection therefore happen only after the constructor has run. The static create method
 * just wraps both dependencies in a new factory.
 */
package com.welberex.projectmanage.presenter.MsgFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgPresenter_Factory implements Factory<MsgPresenter> {
  private final MembersInjector<MsgPresenter> membersInjector;

  private final Provider<DataManager> managerProvider;

  public MsgPresenter_Factory(
      MembersInjector<MsgPresenter> membersInjector, Provider<DataManager> managerProvider) {
    this.membersInjector = membersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public MsgPresenter get() {
    MsgPresenter presenter = new MsgPresenter(managerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MsgPresenter> create(
      MembersInjector<MsgPresenter> membersInjector, Provider<DataManager> managerProvider) {
    return new MsgPresenter_Factory(membersInjector, managerProvider);
  }
}
