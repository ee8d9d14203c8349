/*
 * Dagger factory producing TaskTrendLanPresenter instances. get() first builds the presenter from
 * the DataManager supplied by its provider, then applies the members injector to that instance and
 * returns it. A new presenter is made on every call, and the static create method just pairs the
 * injector and provider in a new factory.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskTrendLanPresenter_Factory implements Factory<TaskTrendLanPresenter> {
  private final MembersInjector<TaskTrendLanPresenter> taskTrendLanPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TaskTrendLanPresenter_Factory(
      MembersInjector<TaskTrendLanPresenter> taskTrendLanPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.taskTrendLanPresenterMembersInjector = taskTrendLanPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskTrendLanPresenter get() {
    TaskTrendLanPresenter presenter = new TaskTrendLanPresenter(dataManagerProvider.get());
    // Field injection must come after the constructor call, since it works on the instance that
    // was just built.
    taskTrendLanPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TaskTrendLanPresenter> create(
      MembersInjector<TaskTrendLanPresenter> taskTrendLanPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TaskTrendLanPresenter_Factory(taskTrendLanPresenterMembersInjector, dataManagerProvider);
  }
}
