/*
 * The outer classes hold no fields. Only the innermost ListBean carries data: a project name, a
 * task name and a time string, all getter-only.
 */
package com.welberex.projectmanage.model.bean;

public class MycpltMissionBean {
    public static class DataBean {
        /**
         * From outside, refer to it as MycpltMissionBean.DataBean.ListBean.
         */
        public static class ListBean {
            private String projectName;
            private String taskName;
            private String addTime;

            public String getProjectName() {
                return projectName;
            }

            public String getTaskName() {
                return taskName;
            }

            public String getAddTime() {
                return addTime;
            }
        }
    }
}
