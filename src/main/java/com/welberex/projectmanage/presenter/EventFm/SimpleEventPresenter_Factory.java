/*
 * Creates SimpleEventPresenter instances as a Dagger factory. get constructs each presenter with a
 * DataManager taken from managerProvider. It then calls injectMembers on the presenter before
 * returning it, so member injection always follows construction. Each call yields a new instance;
 * create simply forwards to the constructor.
 */
package com.welberex.projectmanage.presenter.EventFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleEventPresenter_Factory implements Factory<SimpleEventPresenter> {
  private final MembersInjector<SimpleEventPresenter> membersInjector;

  private final Provider<DataManager> managerProvider;

  public SimpleEventPresenter_Factory(
      MembersInjector<SimpleEventPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    this.membersInjector = membersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public SimpleEventPresenter get() {
    SimpleEventPresenter instance = new SimpleEventPresenter(managerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SimpleEventPresenter> create(
      MembersInjector<SimpleEventPresenter> membersInjector,
      Provider<DataManager> managerProvider) {
    return new SimpleEventPresenter_Factory(membersInjector, managerProvider);
  }
}
