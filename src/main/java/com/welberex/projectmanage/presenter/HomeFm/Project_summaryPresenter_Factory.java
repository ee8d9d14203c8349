/*
 * Builds Project_summaryPresenter objects for Dagger: each get() call asks the DataManager
 * provider for a value and passes it to the constructor. It then runs the members injector on the
 * new object before returning it.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Project_summaryPresenter_Factory implements Factory<Project_summaryPresenter> {
  private final MembersInjector<Project_summaryPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Project_summaryPresenter_Factory(
      MembersInjector<Project_summaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Project_summaryPresenter get() {
    // get() is called anew for every presenter, so whether presenters share one DataManager
    // depends on how the provider is scoped.
    Project_summaryPresenter presenter = new Project_summaryPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Project_summaryPresenter> create(
      MembersInjector<Project_summaryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Project_summaryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
