/*
 * Dagger factory for Task_trendPresenter. get() creates the presenter with the provider's
 * DataManager, runs the members injector over it and returns it. Each call makes a fresh
 * presenter, and create only constructs a factory around the given injector and provider.
 */
package com.welberex.projectmanage.presenter.HomeFm;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Task_trendPresenter_Factory implements Factory<Task_trendPresenter> {
  private final MembersInjector<Task_trendPresenter> task_trendPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public Task_trendPresenter_Factory(
      MembersInjector<Task_trendPresenter> task_trendPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.task_trendPresenterMembersInjector = task_trendPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Task_trendPresenter get() {
    Task_trendPresenter presenter = new Task_trendPresenter(dataManagerProvider.get());
    // Injection has to follow construction, since the injector needs the built instance.
    task_trendPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<Task_trendPresenter> create(
      MembersInjector<Task_trendPresenter> task_trendPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new Task_trendPresenter_Factory(task_trendPresenterMembersInjector, dataManagerProvider);
  }
}
