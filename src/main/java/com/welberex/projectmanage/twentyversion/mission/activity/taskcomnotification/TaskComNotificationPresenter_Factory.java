/*
 * Builds a TaskComNotificationPresenter for injection. Each get call creates a new presenter with
 * a DataManager taken from the provider, then runs member injection on it. The static create
 * method is the way to obtain the factory.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskComNotificationPresenter_Factory implements Factory<TaskComNotificationPresenter> {
  private final MembersInjector<TaskComNotificationPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TaskComNotificationPresenter_Factory(
      MembersInjector<TaskComNotificationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskComNotificationPresenter get() {
    TaskComNotificationPresenter instance =
        new TaskComNotificationPresenter(dataManagerProvider.get());
    // Member injection runs only after the constructor has already received its DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TaskComNotificationPresenter> create(
      MembersInjector<TaskComNotificationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TaskComNotificationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
