/*
 * Builds MineMissionPresenter instances for dependency injection. Each get call takes a
 * DataManager from its provider, constructs a new presenter with it, and then lets the members
 * injector fill the presenter's injected fields. Construction has to come first, because
 * injectMembers works on an existing instance.
 */
package com.welberex.projectmanage.twentyversion.fragment.minemission;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineMissionPresenter_Factory implements Factory<MineMissionPresenter> {
  private final MembersInjector<MineMissionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MineMissionPresenter_Factory(
      MembersInjector<MineMissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MineMissionPresenter get() {
    // Nothing is cached here, so every get call returns a distinct presenter.
    MineMissionPresenter instance = new MineMissionPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineMissionPresenter> create(
      MembersInjector<MineMissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MineMissionPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
