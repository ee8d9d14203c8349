/*
 * Dagger factory that builds a TaskCalenderPresenter on each get(). It pulls a DataManager from
 * its provider, passes it to the constructor, then runs the members injector on the new object
 * before returning it. No instance is kept, so every get() returns a fresh presenter, and the
 * static create method only wraps both collaborators in a new factory.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskCalenderPresenter_Factory implements Factory<TaskCalenderPresenter> {
  private final MembersInjector<TaskCalenderPresenter> taskCalenderPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TaskCalenderPresenter_Factory(
      MembersInjector<TaskCalenderPresenter> taskCalenderPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.taskCalenderPresenterMembersInjector = taskCalenderPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskCalenderPresenter get() {
    TaskCalenderPresenter presenter = new TaskCalenderPresenter(dataManagerProvider.get());
    // Member injection runs after the constructor, so injected fields are filled in on an object
    // that already holds its DataManager.
    taskCalenderPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TaskCalenderPresenter> create(
      MembersInjector<TaskCalenderPresenter> taskCalenderPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TaskCalenderPresenter_Factory(taskCalenderPresenterMembersInjector, dataManagerProvider);
  }
}
