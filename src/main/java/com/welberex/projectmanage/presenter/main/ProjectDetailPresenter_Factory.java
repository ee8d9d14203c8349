/*
 * Hands Dagger a new ProjectDetailPresenter on each get call. The DataManager from
 * dataManagerProvider goes into the constructor, and membersInjector then completes the instance.
 * This order is required because construction needs the manager before any member can be injected.
 * create is a static wrapper around the constructor.
 */
package com.welberex.projectmanage.presenter.main;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDetailPresenter_Factory implements Factory<ProjectDetailPresenter> {
  private final MembersInjector<ProjectDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProjectDetailPresenter_Factory(
      MembersInjector<ProjectDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectDetailPresenter get() {
    ProjectDetailPresenter instance = new ProjectDetailPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProjectDetailPresenter> create(
      MembersInjector<ProjectDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProjectDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
