/*
 * Builds TaskComplateRatePresenter for Dagger. get takes a DataManager from its provider, calls
 * the @Inject constructor, and then applies member injection to the new instance. Each call to get
 * returns a new presenter, while create only wraps the two arguments.
 */
package com.welberex.projectmanage.ui.homepage.fragment.taskcomplaterate;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskComplateRatePresenter_Factory implements Factory<TaskComplateRatePresenter> {
  private final MembersInjector<TaskComplateRatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TaskComplateRatePresenter_Factory(
      MembersInjector<TaskComplateRatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskComplateRatePresenter get() {
    TaskComplateRatePresenter instance =
        new TaskComplateRatePresenter(dataManagerProvider.get());
    // Member injection runs after construction, so injected fields are set on an object whose
    // constructor argument is already stored.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TaskComplateRatePresenter> create(
      MembersInjector<TaskComplateRatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TaskComplateRatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
