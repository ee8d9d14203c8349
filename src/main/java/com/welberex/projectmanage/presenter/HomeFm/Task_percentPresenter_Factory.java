/*
 * Dagger factory for Task_percentPresenter. Each get() calls the constructor with the DataManager
 * from the provider, then lets the members injector fill fields on that new object. No instance is
 * reused between calls, and the static create method merely wraps the injector and provider in a
 * factory.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Task_percentPresenter_Factory implements Factory<Task_percentPresenter> {
  private final MembersInjector<Task_percentPresenter> task_percentPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Task_percentPresenter_Factory(
      MembersInjector<Task_percentPresenter> task_percentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.task_percentPresenterMembersInjector = task_percentPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Task_percentPresenter get() {
    Task_percentPresenter presenter = new Task_percentPresenter(dataManagerProvider.get());
    // Members are injected only after construction, because the injector acts on a finished
    // instance.
    task_percentPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Task_percentPresenter> create(
      MembersInjector<Task_percentPresenter> task_percentPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Task_percentPresenter_Factory(task_percentPresenterMembersInjector, dataManagerProvider);
  }
}
