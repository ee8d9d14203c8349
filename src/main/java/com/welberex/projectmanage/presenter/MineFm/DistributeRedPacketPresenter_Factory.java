/*
 * Supplies DistributeRedPacketPresenter instances to Dagger. Each get() call obtains a DataManager
 * from its provider, builds a new presenter with it, and then passes that presenter to the members
 * injector so field injection completes before it is returned. create() is a static shortcut that
 * builds the factory from the two dependencies.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistributeRedPacketPresenter_Factory implements Factory<DistributeRedPacketPresenter> {
  private final MembersInjector<DistributeRedPacketPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public DistributeRedPacketPresenter_Factory(
      MembersInjector<DistributeRedPacketPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DistributeRedPacketPresenter get() {
    // A new presenter is built each time; nothing here caches it.
    DistributeRedPacketPresenter instance =
        new DistributeRedPacketPresenter(dataManagerProvider.get());
    // Field injection has to follow construction, since it works on an existing object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DistributeRedPacketPresenter> create(
      MembersInjector<DistributeRedPacketPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DistributeRedPacketPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
