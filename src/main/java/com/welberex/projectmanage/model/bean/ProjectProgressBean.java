/*
 * Holds three top-level counts, two text fields and a list of entries, each entry a nested
 * ListBean. The outer bean and the entries are plain holders, and no count is derived from the
 * list, so completeNum, nowNum and warningNum can disagree with what the list contains. The list
 * is null until setList is called.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class ProjectProgressBean {

    /**
     * completeNum : 0
     * nowNum : 0
     * warningNum : 0
     * list : [{"completeTaskNum":0,"nowProgress":0,"overdueCompleteTaskNum":0,"previousProgress":0,"projectName":"","shortName":"","taskNum":0}]
     */

    private int completeNum;
    private int nowNum;
    private int warningNum;
    /**
     * The list is null until set, so code that iterates getList must check for null as well as for
     * an empty list.
     */
    private List<ListBean> list;

    /**
     * These two name fields are not listed in the sample block above. Nothing here sets them, so
     * they stay null unless their setters are called.
     */
    private String newCompleteProjectName;
    private String newCompleteProjectShortName;

    public int getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public String getNewCompleteProjectName() {
        return newCompleteProjectName;
    }

    public void setNewCompleteProjectName(String newCompleteProjectName) {
        this.newCompleteProjectName = newCompleteProjectName;
    }

    public String getNewCompleteProjectShortName() {
        return newCompleteProjectShortName;
    }

    public void setNewCompleteProjectShortName(String newCompleteProjectShortName) {
        this.newCompleteProjectShortName = newCompleteProjectShortName;
    }

    public int getNowNum() {
        return nowNum;
    }

    public void setNowNum(int nowNum) {
        this.nowNum = nowNum;
    }

    public int getWarningNum() {
        return warningNum;
    }

    public void setWarningNum(int warningNum) {
        this.warningNum = warningNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so entries added to that list later
     * appear through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the list: names plus task counts and two progress values, all independent
     * fields with no checks.
     */
    public static class ListBean {
        /**
         * completeTaskNum : 0
         * nowProgress : 0
         * overdueCompleteTaskNum : 0
         * previousProgress : 0
         * projectName :
         * shortName :
         * taskNum : 0
         */

        private int completeTaskNum;
        /**
         * nowProgress and previousProgress are stored separately, and nothing computes one from
         * the other or from the task counts. For example, completeTaskNum 3 of taskNum 4 leaves
         * nowProgress at 0 until it is set.
         */
        private int nowProgress;
        private int overdueCompleteTaskNum;
        private int previousProgress;
        private String projectName;
        private String shortName;
        private int taskNum;

        public int getCompleteTaskNum() {
            return completeTaskNum;
        }

        public void setCompleteTaskNum(int completeTaskNum) {
            this.completeTaskNum = completeTaskNum;
        }

        public int getNowProgress() {
            return nowProgress;
        }

        public void setNowProgress(int nowProgress) {
            this.nowProgress = nowProgress;
        }

        public int getOverdueCompleteTaskNum() {
            return overdueCompleteTaskNum;
        }

        public void setOverdueCompleteTaskNum(int overdueCompleteTaskNum) {
            this.overdueCompleteTaskNum = overdueCompleteTaskNum;
        }

        public int getPreviousProgress() {
            return previousProgress;
        }

        public void setPreviousProgress(int previousProgress) {
            this.previousProgress = previousProgress;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }
    }
}
