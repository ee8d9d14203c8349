package com.welberex.projectmanage.ui.mine.transferdetail;

public class TransferDetailBean {
    private String projectNameList;
    private String taskNameList;

    public String getProjectNameList() {
        return projectNameList;
    }

    public String getTaskNameList() {
        return taskNameList;
    }
}
