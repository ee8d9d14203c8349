/*
 * Builds TaskOverduePresenter instances for Dagger. Each get call takes a DataManager from its
 * provider, constructs the presenter with it, and then applies member injection to the new
 * instance.
 */
package com.welberex.projectmanage.ui.homepage.fragment.taskoverdue;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskOverduePresenter_Factory implements Factory<TaskOverduePresenter> {
  private final MembersInjector<TaskOverduePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TaskOverduePresenter_Factory(
      MembersInjector<TaskOverduePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskOverduePresenter get() {
    TaskOverduePresenter instance =
        new TaskOverduePresenter(dataManagerProvider.get());
    // Member injection runs only after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point; it does the same as calling the constructor with these two arguments.
   */
  public static Factory<TaskOverduePresenter> create(
      MembersInjector<TaskOverduePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TaskOverduePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
