package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces Project_ManPresenter for Dagger. get() creates a new presenter with a DataManager taken
 * from its provider, applies the members injector to that object, and returns it. The static
 * create method simply calls the constructor.
 */
public final class Project_ManPresenter_Factory implements Factory<Project_ManPresenter> {
  private final MembersInjector<Project_ManPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Project_ManPresenter_Factory(
      MembersInjector<Project_ManPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Project_ManPresenter get() {
    // No instance is cached: each call constructs anew and queries the provider again.
    Project_ManPresenter presenter = new Project_ManPresenter(dataManagerProvider.get());
    // Runs on the finished presenter, so it has to follow the constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Project_ManPresenter> create(
      MembersInjector<Project_ManPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Project_ManPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
