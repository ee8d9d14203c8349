package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes Project_MembersPresenter instances for Dagger. get() builds one around a DataManager from
 * the provider, then lets the members injector fill in any injected members, and returns the new
 * presenter. create is a static wrapper around the constructor.
 */
public final class Project_MembersPresenter_Factory implements Factory<Project_MembersPresenter> {
  private final MembersInjector<Project_MembersPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Project_MembersPresenter_Factory(
      MembersInjector<Project_MembersPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Project_MembersPresenter get() {
    // A separate presenter is made on every call, and the provider is asked each time for its
    // DataManager.
    Project_MembersPresenter presenter = new Project_MembersPresenter(dataManagerProvider.get());
    // Comes after construction because members can only be injected into an existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Project_MembersPresenter> create(
      MembersInjector<Project_MembersPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Project_MembersPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
