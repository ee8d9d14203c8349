/*
 * Holds a list of task summaries, each with a read flag, ids, the distributor's name, deadline
 * text, project and task names, a type code and a list of executor names. The class has getters
 * only, so the fields are written from outside it. Unset references read as null, ints as 0 and
 * booleans as false.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class NextTaskBean {
    private List<TaskVoListBean> taskVoList;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show through
     * every later call.
     */
    public List<TaskVoListBean> getTaskVoList() {
        return taskVoList;
    }

    public static class TaskVoListBean {
        private String timeMsg;
        private boolean haveRead;
        private int id;
        private String distributeName;
        /**
         * limitTime and limitTimeStamp are two separate strings, and nothing here derives one from
         * the other.
         */
        private String limitTime;
        private String limitTimeStamp;
        private int projectId;
        private String projectName;
        private String taskName;
        private int type;
        private List<String> executeNames;

        public String getTimeMsg() {
            return timeMsg;
        }

        public boolean isHaveRead() {
            return haveRead;
        }

        public int getId() {
            return id;
        }

        public String getDistributeName() {
            return distributeName;
        }

        public String getLimitTime() {
            return limitTime;
        }

        public String getLimitTimeStamp() {
            return limitTimeStamp;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getTaskName() {
            return taskName;
        }

        public int getType() {
            return type;
        }

        public List<String> getExecuteNames() {
            return executeNames;
        }
    }
}
