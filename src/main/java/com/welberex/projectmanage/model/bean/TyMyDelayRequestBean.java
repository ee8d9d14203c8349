/*
 * Read-only holder of a list of entries, each giving a task and its project, the approving user, a
 * status and task type, and old and new limit times as unparsed strings. Nothing here checks that
 * the new time follows the old.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class TyMyDelayRequestBean {
    private List<ListBean> list;

    /**
     * Returns the stored list itself, which is null until filled.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int status;
        private int taskType;
        private int taskId;
        private String taskName;
        private String projectName;
        private String approveUserName;
        private String oldLimitTime;
        private String newLimitTime;

        public int getStatus() {
            return status;
        }

        public int getTaskType() {
            return taskType;
        }

        public int getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getApproveUserName() {
            return approveUserName;
        }

        public String getOldLimitTime() {
            return oldLimitTime;
        }

        public String getNewLimitTime() {
            return newLimitTime;
        }
    }
}
