package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProjectQueryPresenter. On each get() it constructs a presenter from the
 * provider's DataManager, runs members injection on it, and returns that new instance. create
 * offers the same construction as a static method.
 */
public final class ProjectQueryPresenter_Factory implements Factory<ProjectQueryPresenter> {
  private final MembersInjector<ProjectQueryPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProjectQueryPresenter_Factory(
      MembersInjector<ProjectQueryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectQueryPresenter get() {
    // Each call yields a distinct presenter, and the provider is consulted every time.
    ProjectQueryPresenter presenter = new ProjectQueryPresenter(dataManagerProvider.get());
    // Members injection needs a constructed target, hence it comes second.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProjectQueryPresenter> create(
      MembersInjector<ProjectQueryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProjectQueryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
