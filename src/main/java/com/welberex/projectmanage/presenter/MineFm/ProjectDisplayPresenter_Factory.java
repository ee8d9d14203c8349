/*
 * Makes a new ProjectDisplayPresenter on every get(). It pulls the DataManager from the provider
 * at that moment, constructs the presenter with it, and applies the members injector before
 * handing it back. The two fields are fixed at construction, and create() builds the factory from
 * the same pair.
 */
package com.welberex.projectmanage.presenter.MineFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectDisplayPresenter_Factory implements Factory<ProjectDisplayPresenter> {
  private final MembersInjector<ProjectDisplayPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ProjectDisplayPresenter_Factory(
      MembersInjector<ProjectDisplayPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectDisplayPresenter get() {
    ProjectDisplayPresenter instance = new ProjectDisplayPresenter(dataManagerProvider.get());
    // Injection comes after construction, so fields filled here are not yet set while the
    // constructor body runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProjectDisplayPresenter> create(
      MembersInjector<ProjectDisplayPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProjectDisplayPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
