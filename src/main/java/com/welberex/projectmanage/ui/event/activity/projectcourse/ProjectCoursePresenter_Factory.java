/*
 * Builds ProjectCoursePresenter instances for Dagger. Each get() asks the provider for a
 * DataManager, constructs a new presenter with it, and runs members injection on it before
 * returning it. create() only wraps the two inputs in a new factory.
 */
package com.welberex.projectmanage.ui.event.activity.projectcourse;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectCoursePresenter_Factory implements Factory<ProjectCoursePresenter> {
  private final MembersInjector<ProjectCoursePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProjectCoursePresenter_Factory(
      MembersInjector<ProjectCoursePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectCoursePresenter get() {
    // Construction comes first because injectMembers needs an existing instance; the DataManager
    // provider is asked again on every call to get().
    ProjectCoursePresenter presenter = new ProjectCoursePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProjectCoursePresenter> create(
      MembersInjector<ProjectCoursePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProjectCoursePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
