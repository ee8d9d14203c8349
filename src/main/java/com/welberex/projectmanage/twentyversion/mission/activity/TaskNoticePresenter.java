/*
 * Presenter for the task notice screen; it only keeps the DataManager given by injection and adds
 * no calls of its own.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import com.welberex.projectmanage.base.Rxpresenter;
import com.welberex.projectmanage.base.contracts.event.TaskNoticeContract;
import com.welberex.projectmanage.model.DataManager;

import javax.inject.Inject;

public class TaskNoticePresenter extends Rxpresenter<TaskNoticeContract.tasknoticeIml> implements TaskNoticeContract.presenter {
    private DataManager dataManager;
    @Inject
    public TaskNoticePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
