/*
 * Holds two task groups, today's and the previous ones, each a list of task entries plus a
 * totalNum count. The groups use separate, field-for-field identical entry classes, so an entry of
 * one type cannot be passed where the other is expected without copying. Every field is private
 * with only a getter, so values get in only by reflection. Absent parts stay null, ints read 0 and
 * booleans read false.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class ComTaskBeans {
    /**
     * Either group may be null. A chain such as getTodayTask().getTaskVoList() needs a null check
     * at each step.
     */
    private TodayTaskBean todayTask;
    private PreviousTaskBean previousTask;

    public TodayTaskBean getTodayTask() {
        return todayTask;
    }

    public PreviousTaskBean getPreviousTask() {
        return previousTask;
    }

    public static class TodayTaskBean {
        private List<TaskVoListBean> taskVoList;
        /**
         * A separate count that nothing here ties to taskVoList.size(), so the two are read
         * independently.
         */
        private int totalNum;

        public List<TaskVoListBean> getTaskVoList() {
            return taskVoList;
        }

        public int getTotalNum() {
            return totalNum;
        }

        /**
         * limitTime and limitTimeStamp are both Strings, so any numeric or date use needs parsing
         * and handling of null or malformed text.
         */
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
            /**
             * May be null, and may hold several names for one task.
             */
            private List<String> executeNames;

            public boolean isHaveRead() {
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

    /**
     * Same shape as TodayTaskBean. A change to one of the two classes does not carry over to the
     * other, so they must be edited together to stay alike.
     */
    public static class PreviousTaskBean {
        private List<TaskVoListBean> taskVoList;
        /**
         * Like today's totalNum, this is read independently of the list size.
         */
        private int totalNum;

        public List<TaskVoListBean> getTaskVoList() {
            return taskVoList;
        }

        public int getTotalNum() {
            return totalNum;
        }

        /**
         * Mirrors TodayTaskBean.TaskVoListBean field for field, so code handling both copies the
         * same getters across.
         */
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

            public boolean isHaveRead() {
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
