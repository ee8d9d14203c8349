/*
 * Supplies ProjectGroupingPresenter instances for Dagger. Each get() asks the provider for a
 * DataManager, constructs a new presenter with it, and then runs members injection before
 * returning it. create() only wraps the two inputs in a new factory.
 */
package com.welberex.projectmanage.ui.event.activity.projectgrouping;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectGroupingPresenter_Factory implements Factory<ProjectGroupingPresenter> {
  private final MembersInjector<ProjectGroupingPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProjectGroupingPresenter_Factory(
      MembersInjector<ProjectGroupingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectGroupingPresenter get() {
    ProjectGroupingPresenter presenter = new ProjectGroupingPresenter(dataManagerProvider.get());
    // Runs after construction, because field injection needs an existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProjectGroupingPresenter> create(
      MembersInjector<ProjectGroupingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProjectGroupingPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
