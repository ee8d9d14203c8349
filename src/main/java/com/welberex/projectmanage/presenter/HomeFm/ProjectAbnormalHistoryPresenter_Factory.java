/*
 * Supplies ProjectAbnormalHistoryPresenter objects for Dagger through get(). Each call makes a
 * fresh presenter: constructor injection takes the DataManager from the provider, and members
 * injection then runs on the new instance before it is returned.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectAbnormalHistoryPresenter_Factory
    implements Factory<ProjectAbnormalHistoryPresenter> {
  private final MembersInjector<ProjectAbnormalHistoryPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProjectAbnormalHistoryPresenter_Factory(
      MembersInjector<ProjectAbnormalHistoryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectAbnormalHistoryPresenter get() {
    // The DataManager is fetched from the provider at each get(), not once in the constructor of
    // this class.
    ProjectAbnormalHistoryPresenter presenter =
        new ProjectAbnormalHistoryPresenter(dataManagerProvider.get());
    // Runs after construction because injecting members needs an existing presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProjectAbnormalHistoryPresenter> create(
      MembersInjector<ProjectAbnormalHistoryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProjectAbnormalHistoryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
