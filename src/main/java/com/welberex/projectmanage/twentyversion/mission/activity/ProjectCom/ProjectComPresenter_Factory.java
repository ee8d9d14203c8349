/*
 * Dagger factory for ProjectComPresenter. get() pulls a DataManager from its provider, constructs
 * the presenter with it, then runs the members injector on the new object before returning it.
 * Every get() call makes a new presenter. create() only wraps the constructor.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.ProjectCom;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectComPresenter_Factory implements Factory<ProjectComPresenter> {
  private final MembersInjector<ProjectComPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProjectComPresenter_Factory(MembersInjector<ProjectComPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectComPresenter get() {
    ProjectComPresenter presenter = new ProjectComPresenter(dataManagerProvider.get());
    // Member injection comes after construction, so injected fields are set on an object whose
    // constructor has already run.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProjectComPresenter> create(MembersInjector<ProjectComPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ProjectComPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
