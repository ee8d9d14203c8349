/*
 * Read-only response made of entries that each hold an int day and two lists, one of projects and
 * one of project plans, with every item flagged by isCompleted.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class AllMonthTrendBean {
    private int statusCode;
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Either list is null, not empty, when the JSON lacks its key, so callers must check
         * before iterating.
         */
        private List<AllMonthTrendBean.DataBean.ProjectBoListBean> projectBoList;
        private List<AllMonthTrendBean.DataBean.ProjectPlanBoListBean> projectPlanBoList;
        /**
         * Plain int: a missing day reads as 0.
         */
        private int day;

        public List<AllMonthTrendBean.DataBean.ProjectBoListBean> getProjectBoList() {
            return projectBoList;
        }

        public List<AllMonthTrendBean.DataBean.ProjectPlanBoListBean> getProjectPlanBoList() {
            return projectPlanBoList;
        }

        public int getDay() {
            return day;
        }

        public static class ProjectBoListBean {
            private String shortName;
            /**
             * The getter is named isIsCompleted, but Gson matches the JSON key to the field name
             * isCompleted, not to the getter.
             */
            private boolean isCompleted;
            private int projectId;

            public String getShortName() {
                return shortName;
            }

            public boolean isIsCompleted() {
                return isCompleted;
            }

            public int getProjectId() {
                return projectId;
            }
        }

        /**
         * Same shape as ProjectBoListBean, with projectName and planName in place of shortName.
         */
        public static class ProjectPlanBoListBean {
            private String projectName;
            private String planName;
            private boolean isCompleted;
            private int projectId;

            public String getProjectName() {
                return projectName;
            }

            public String getPlanName() {
                return planName;
            }

            public boolean isIsCompleted() {
                return isCompleted;
            }

            public int getProjectId() {
                return projectId;
            }
        }
    }
}
