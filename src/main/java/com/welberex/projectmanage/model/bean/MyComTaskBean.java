/*
 * Response envelope with a status code and a DataBean. The DataBean holds a total and a list of
 * per-project groups. Each group (ListBean) has a project name and a list of TaskListBean rows.
 * Only getters exist at every level, so values come from reflection-based filling.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class MyComTaskBean {
    private int statusCode;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The fully qualified type MyComTaskBean.DataBean.ListBean names the same nested ListBean
         * declared below.
         */
        private List<MyComTaskBean.DataBean.ListBean> list;
        /**
         * total is stored separately and not computed from list, so it can differ from
         * list.size().
         */
        private int total;

        public List<MyComTaskBean.DataBean.ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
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
                private int reportId;
                private String limitTime;
                /**
                 * parentPlanName, planEndTime and limitTime are plain strings with no parsing or
                 * ordering here.
                 */
                private String parentPlanName;
                private String planEndTime;
                private int type;
                private int projectId;
                private String taskName;
                /**
                 * The row's projectName is independent of the enclosing group's projectName, and
                 * the two are not checked against each other.
                 */
                private String projectName;
                /**
                 * overDue is a boxed Boolean, so it reads null when absent. Unboxing that null
                 * into a boolean throws NullPointerException, so compare against Boolean.TRUE
                 * instead.
                 */
                private Boolean overDue;

                public String getDistributeName() {
                    return distributeName;
                }

                public int getId() {
                    return id;
                }

                public int getReportId() {
                    return reportId;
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

                public Boolean getOverDue() {
                    return overDue;
                }
            }
        }
    }
}
