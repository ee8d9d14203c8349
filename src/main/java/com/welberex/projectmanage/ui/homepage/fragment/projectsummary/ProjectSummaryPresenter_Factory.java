/*
 * Creates ProjectSummaryPresenter for Dagger: get() builds a new instance from the DataManager the
 * provider returns, then runs member injection on it before handing it out.
 */
package com.welberex.projectmanage.ui.homepage.fragment.projectsummary;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectSummaryPresenter_Factory implements Factory<ProjectSummaryPresenter> {
  private final MembersInjector<ProjectSummaryPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProjectSummaryPresenter_Factory(
      MembersInjector<ProjectSummaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectSummaryPresenter get() {
    // Each get() call yields a fresh presenter; constructor injection happens first, so
    // member-injected fields are set only after the constructor has run.
    ProjectSummaryPresenter presenter = new ProjectSummaryPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<ProjectSummaryPresenter> create(
      MembersInjector<ProjectSummaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProjectSummaryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
