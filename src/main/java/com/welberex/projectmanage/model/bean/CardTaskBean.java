/*
 * Read-only grouping of a project name with its task list; each task carries ids, names, a type
 * code and several time strings.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class CardTaskBean {
    private String projectName;
    private List<TaskListBean> taskList;

    public String getProjectName() {
        return projectName;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public static class TaskListBean {
        private String distributeName;
        private int id;
        /**
         * limitTime and planEndTime stay strings, so any date comparison needs parsing outside
         * this class.
         */
        private String limitTime;
        private String parentPlanName;
        private String planEndTime;
        private int type;
        /**
         * projectId and id are ints, so an absent key reads as 0.
         */
        private int projectId;
        private String taskName;
        /**
         * Each task also holds a projectName of its own, separate from the outer one.
         */
        private String projectName;

        public String getDistributeName() {
            return distributeName;
        }

        public int getId() {
            return id;
        }

        public String getLimitTime() {
            return limitTime;
        }

        public String getParentPlanName() {
            return parentPlanName;
        }

        public String getPlanEndTime() {
            return planEndTime;
        }

        public int getType() {
            return type;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getProjectName() {
            return projectName;
        }
    }
}
