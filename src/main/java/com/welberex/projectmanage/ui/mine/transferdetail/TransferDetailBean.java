/*
 * Holds two string lists, the project names and the task names, with getters only; either list is
 * null if never filled.
 */
package com.welberex.projectmanage.ui.mine.transferdetail;

import java.util.List;

public class TransferDetailBean {
    private List<String> projectNameList;
    private List<String> taskNameList;

    public List<String> getProjectNameList() {
        return projectNameList;
    }

    public List<String> getTaskNameList() {
        return taskNameList;
    }
}
