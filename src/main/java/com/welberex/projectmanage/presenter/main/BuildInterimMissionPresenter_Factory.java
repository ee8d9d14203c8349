/*
 * Dagger factory for BuildInterimMissionPresenter. get() constructs a new presenter with a
 * DataManager taken from the provider, then applies the members injector to it before returning
 * it. Injection therefore always follows construction, and each call produces a separate instance.
 * The static create method returns a factory holding the supplied injector and provider.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildInterimMissionPresenter_Factory
    implements Factory<BuildInterimMissionPresenter> {
  private final MembersInjector<BuildInterimMissionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BuildInterimMissionPresenter_Factory(
      MembersInjector<BuildInterimMissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BuildInterimMissionPresenter get() {
    BuildInterimMissionPresenter presenter = new BuildInterimMissionPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BuildInterimMissionPresenter> create(
      MembersInjector<BuildInterimMissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new BuildInterimMissionPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
