/*
 * Dagger factory for TaskOverDuePresenter. Each get() constructs the presenter with a DataManager
 * taken from the provider, then hands it to the members injector for field injection. Nothing is
 * cached, so callers get a new presenter per call, and create simply builds a factory from the two
 * collaborators.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskOverDuePresenter_Factory implements Factory<TaskOverDuePresenter> {
  private final MembersInjector<TaskOverDuePresenter> taskOverDuePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TaskOverDuePresenter_Factory(
      MembersInjector<TaskOverDuePresenter> taskOverDuePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.taskOverDuePresenterMembersInjector = taskOverDuePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskOverDuePresenter get() {
    TaskOverDuePresenter presenter = new TaskOverDuePresenter(dataManagerProvider.get());
    // Injection follows construction because the injector needs an existing instance to fill in.
    taskOverDuePresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TaskOverDuePresenter> create(
      MembersInjector<TaskOverDuePresenter> taskOverDuePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TaskOverDuePresenter_Factory(taskOverDuePresenterMembersInjector, dataManagerProvider);
  }
}
