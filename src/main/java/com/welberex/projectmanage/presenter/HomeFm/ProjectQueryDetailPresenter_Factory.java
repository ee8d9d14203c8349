/*
 * Gives Dagger new ProjectQueryDetailPresenter objects. get() constructs one with the DataManager
 * from its provider, applies the members injector to that instance, and returns it. The static
 * create method just wraps the constructor.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectQueryDetailPresenter_Factory
    implements Factory<ProjectQueryDetailPresenter> {
  private final MembersInjector<ProjectQueryDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProjectQueryDetailPresenter_Factory(
      MembersInjector<ProjectQueryDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectQueryDetailPresenter get() {
    // Every get() call builds a separate presenter and asks the provider for the DataManager anew.
    ProjectQueryDetailPresenter presenter =
        new ProjectQueryDetailPresenter(dataManagerProvider.get());
    // Must follow construction, since members are injected into an existing object.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProjectQueryDetailPresenter> create(
      MembersInjector<ProjectQueryDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProjectQueryDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
