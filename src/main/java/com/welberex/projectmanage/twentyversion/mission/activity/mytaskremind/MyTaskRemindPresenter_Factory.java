/*
 * Dagger factory that builds a MyTaskRemindPresenter from a DataManager provider. Each get() asks
 * the provider for a DataManager, constructs a new presenter, and then runs members injection on
 * it, so any field-injected members are set only after the constructor has run.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTaskRemindPresenter_Factory implements Factory<MyTaskRemindPresenter> {
  private final MembersInjector<MyTaskRemindPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MyTaskRemindPresenter_Factory(MembersInjector<MyTaskRemindPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyTaskRemindPresenter get() {
    // A fresh presenter is created on every call; nothing is cached here.
    MyTaskRemindPresenter instance = new MyTaskRemindPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyTaskRemindPresenter> create(MembersInjector<MyTaskRemindPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MyTaskRemindPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
