/*
 * Builds ProjectClassificationPresenter objects for Dagger. get() draws a DataManager from the
 * provider and constructs the presenter with it. The members injector then runs on the new object,
 * which is returned. create produces a factory from the same two collaborators.
 */
package com.welberex.projectmanage.ui.dynamic.activity.projectclassification;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectClassificationPresenter_Factory
    implements Factory<ProjectClassificationPresenter> {
  private final MembersInjector<ProjectClassificationPresenter> membersInjector;

  /**
   * Read on every get(), so DataManager sharing between presenters follows the provider's scope.
   */
  private final Provider<DataManager> dataManagerProvider;

  public ProjectClassificationPresenter_Factory(
      MembersInjector<ProjectClassificationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProjectClassificationPresenter get() {
    ProjectClassificationPresenter presenter = new ProjectClassificationPresenter(dataManagerProvider.get());
    // Injection of members follows construction, so it always sees the DataManager already set.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ProjectClassificationPresenter> create(
      MembersInjector<ProjectClassificationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ProjectClassificationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
