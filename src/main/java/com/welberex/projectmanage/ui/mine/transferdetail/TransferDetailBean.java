package com.welberex.projectmanage.ui.mine.transferdetail;

import java.util.List;

public class TransferDetailBean {
    private List<ProjectNameListBean> projectNameList;
    private List<TaskNameListBean> taskNameList;

    public List<ProjectNameListBean> getProjectNameList() {
        return projectNameList;
    }

    public List<TaskNameListBean> getTaskNameList() {
        return taskNameList;
    }

    public static class ProjectNameListBean {
    }

    public static class TaskNameListBean {
    }
}
