/*
 * Builds TaskNoticePresenter objects for dependency injection. get takes a DataManager from the
 * provider, passes it to the constructor, then lets the members injector fill any injected
 * members, so each call returns a new, fully injected presenter.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import com.welberex.projectmanage.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskNoticePresenter_Factory implements Factory<TaskNoticePresenter> {
    private final MembersInjector<TaskNoticePresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public TaskNoticePresenter_Factory(MembersInjector<TaskNoticePresenter> membersInjector, Provider<DataManager> dataManagerProvider){
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }


    @Override
    public TaskNoticePresenter get() {
       TaskNoticePresenter taskNoticePresenter = new TaskNoticePresenter(dataManagerProvider.get());
       // Members are injected after construction, so the constructor cannot rely on them.
       membersInjector.injectMembers(taskNoticePresenter);
       return taskNoticePresenter;
    }

    public static Factory<TaskNoticePresenter> create(MembersInjector<TaskNoticePresenter> membersInjector, Provider<DataManager> dataManagerProvider){
      return new TaskNoticePresenter_Factory(membersInjector,dataManagerProvider);
    }
}
