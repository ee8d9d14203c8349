/*
 * Builds a TaskRankingListPresenter on request. get() takes a DataManager from the provider and
 * passes it to the constructor. It then runs the members injector on the new object before
 * returning it, so each call yields a new presenter. create only wraps the two arguments in a new
 * factory.
 */
package com.welberex.projectmanage.ui.homepage.activity.taskrankinglist;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRankingListPresenter_Factory implements Factory<TaskRankingListPresenter> {
  private final MembersInjector<TaskRankingListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TaskRankingListPresenter_Factory(
      MembersInjector<TaskRankingListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskRankingListPresenter get() {
    TaskRankingListPresenter presenter = new TaskRankingListPresenter(dataManagerProvider.get());
    // Member injection runs after construction because it needs an existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TaskRankingListPresenter> create(
      MembersInjector<TaskRankingListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TaskRankingListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
