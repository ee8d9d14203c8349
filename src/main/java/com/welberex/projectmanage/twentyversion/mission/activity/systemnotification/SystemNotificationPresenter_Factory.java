/*
 * Creates SystemNotificationPresenter instances for Dagger: get pulls a DataManager from the
 * provider, constructs a new presenter with it, applies members injection and returns it, so each
 * call yields a separate object. The static create method builds the factory from the same two
 * dependencies.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.systemnotification;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNotificationPresenter_Factory
        implements Factory<SystemNotificationPresenter> {
  private final MembersInjector<SystemNotificationPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SystemNotificationPresenter_Factory(
          MembersInjector<SystemNotificationPresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SystemNotificationPresenter get() {
    SystemNotificationPresenter presenter = new SystemNotificationPresenter(dataManagerProvider.get());
    // Members injection must follow the constructor, since it works on the instance the
    // constructor returned.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SystemNotificationPresenter> create(
          MembersInjector<SystemNotificationPresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    return new SystemNotificationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
