/*
 * Splits a task listing into three buckets (today, the next 7 days and the next 30 days), each
 * holding a task list and a separate total count. The three bucket classes and their nested
 * TaskVoListBean classes are field-for-field copies but distinct types. Code that handles one
 * bucket therefore cannot take another bucket's entries without conversion or a common interface,
 * and none of them declares one. All classes expose getters only.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class MissionTaskListBean {
    /**
     * Each of the three bucket fields has no initializer and may be null, so check before calling
     * getTaskVoList on it.
     */
    private TodayTaskBean todayTask;
    private Next7dayTaskBean next7dayTask;
    private Next30dayTaskBean next30dayTask;

    public TodayTaskBean getTodayTask() {
        return todayTask;
    }

    public Next7dayTaskBean getNext7dayTask() {
        return next7dayTask;
    }

    public Next30dayTaskBean getNext30dayTask() {
        return next30dayTask;
    }

    public static class TodayTaskBean {
        private List<TaskVoListBean> taskVoList;
        /**
         * Held apart from taskVoList and not derived from it. Code that needs the number of
         * entries actually present should use the list size, while totalNum reports whatever value
         * was stored.
         */
        private int totalNum;

        public List<TaskVoListBean> getTaskVoList() {
            return taskVoList;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public static class TaskVoListBean {
            /**
             * Exposed as getHaveRead rather than isHaveRead. JavaBeans introspection accepts
             * either form for a primitive boolean, so the property is still named haveRead.
             */
            private boolean haveRead;
            private String timeMsg;
            private String distributeName;
            private int id;
            /**
             * limitTime and limitTimeStamp are both Strings, so ordering by limitTimeStamp as text
             * matches numeric order only when every value has the same number of digits: "999"
             * sorts after "1000".
             */
            private String limitTime;
            private String limitTimeStamp;
            private int projectId;
            private String projectName;
            private String taskName;
            private int type;
            /**
             * A list of bare names; this bean carries no matching user ids.
             */
            private List<String> executeNames;

            public boolean getHaveRead() {
                return haveRead;
            }

            public String getTimeMsg() {
                return timeMsg;
            }

            public String getDistributeName() {
                return distributeName;
            }

            public int getId() {
                return id;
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

    public static class Next7dayTaskBean {
        /**
         * TaskVoListBean here is Next7dayTaskBean.TaskVoListBean, a different class from the one
         * in TodayTaskBean despite having the same fields.
         */
        private List<TaskVoListBean> taskVoList;
        private int totalNum;

        public List<TaskVoListBean> getTaskVoList() {
            return taskVoList;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public static class TaskVoListBean {
            private boolean haveRead;
            private String timeMsg;
            private String distributeName;
            private int id;
            private String limitTime;
            private String limitTimeStamp;
            private int projectId;
            private String projectName;
            private String taskName;
            private int type;
            private List<String> executeNames;

            public boolean getHaveRead() {
                return haveRead;
            }

            public String getTimeMsg() {
                return timeMsg;
            }

            public String getDistributeName() {
                return distributeName;
            }

            public int getId() {
                return id;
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

    public static class Next30dayTaskBean {
        /**
         * Refers to Next30dayTaskBean.TaskVoListBean, the third identical but separate task type.
         */
        private List<TaskVoListBean> taskVoList;
        private int totalNum;

        public List<TaskVoListBean> getTaskVoList() {
            return taskVoList;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public static class TaskVoListBean {
            private boolean haveRead;
            private String timeMsg;
            private String distributeName;
            private int id;
            private String limitTime;
            private String limitTimeStamp;
            private int projectId;
            private String projectName;
            private String taskName;
            private int type;
            private List<String> executeNames;

            public boolean getHaveRead() {
                return haveRead;
            }

            public String getTimeMsg() {
                return timeMsg;
            }

            public String getDistributeName() {
                return distributeName;
            }

            public int getId() {
                return id;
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
}
