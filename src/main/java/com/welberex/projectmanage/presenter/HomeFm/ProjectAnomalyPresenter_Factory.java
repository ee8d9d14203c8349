package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ProjectAnomalyPresenter for Dagger. get() builds a new presenter around a DataManager
 * taken from the provider, applies members injection to it, and returns it. create is a static
 * shortcut to the constructor.
 */
public final class ProjectAnomalyPresenter_Factory implements Factory<ProjectAnomalyPresenter> {
  private final MembersInjector<ProjectAnomalyPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProjectAnomalyPresenter_Factory(
      MembersInjector<ProjectAnomalyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectAnomalyPresenter get() {
    // A new presenter is made on every call, and the provider is asked for the DataManager each
    // time.
    ProjectAnomalyPresenter presenter = new ProjectAnomalyPresenter(dataManagerProvider.get());
    // Members injection needs the built object, so it follows the constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProjectAnomalyPresenter> create(
      MembersInjector<ProjectAnomalyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProjectAnomalyPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
