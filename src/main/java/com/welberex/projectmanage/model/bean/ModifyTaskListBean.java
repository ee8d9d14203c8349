/*
 * Task list response made of ListBean rows. Each row holds flags, type codes, names, progress
 * values, time strings and an optional DelayInfoBean. ListBean and DelayInfoBean implement
 * Serializable, but the outer class does not. Most row fields are getter-only. Setters exist only
 * for the task types, task id, the two limit-time strings and the delay info, so callers can
 * adjust just those after filling.
 */
package com.welberex.projectmanage.model.bean;

import java.io.Serializable;
import java.util.List;

public class ModifyTaskListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A row serialises together with its DelayInfoBean. A new field of a non-serialisable type
     * would make Java serialisation of the row throw NotSerializableException.
     */
    public static class ListBean implements Serializable {
        /**
         * delay and overdue are primitives, so an absent flag reads false.
         */
        private boolean delay;
        private boolean overdue;
        /**
         * taskType and taskType2 are separate int codes, each with its own setter. Nothing here
         * keeps them in step.
         */
        private int taskType;
        private int taskType2;
        private String taskName;
        private String executeNames;
        /**
         * delayInfo reads null for a row without delay data, so check it before calling its
         * getters.
         */
        private DelayInfoBean delayInfo;
        private String projectName;
        private String timeMsg;
        private String projectShortName;
        private int taskId;
        /**
         * limitTime and limitTime2 are separate strings with no conversion between them, so
         * setting one leaves the other unchanged. The same holds for startTime2.
         */
        private String limitTime2;
        private String startTime2;
        private String limitTime;
        /**
         * progress and taskProgress are distinct ints with no range check.
         */
        private int progress;
        private boolean prototype;
        private int taskProgress;
        private String distributeName;
        private int state;

        public boolean isDelay() {
            return delay;
        }

        public boolean isOverdue() {
            return overdue;
        }

        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public int getTaskType2() {
            return taskType2;
        }

        public void setTaskType2(int taskType2) {
            this.taskType2 = taskType2;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getExecuteNames() {
            return executeNames;
        }

        public DelayInfoBean getDelayInfo() {
            return delayInfo;
        }

        public void setDelayInfo(DelayInfoBean delayInfo) {
            this.delayInfo = delayInfo;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getTimeMsg() {
            return timeMsg;
        }

        public String getProjectShortName() {
            return projectShortName;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getLimitTime2() {
            return limitTime2;
        }

        public void setLimitTime2(String limitTime2) {
            this.limitTime2 = limitTime2;
        }

        public String getStartTime2() {
            return startTime2;
        }

        public String getLimitTime() {
            return limitTime;
        }

        public void setLimitTime(String limitTime) {
            this.limitTime = limitTime;
        }

        public int getProgress() {
            return progress;
        }

        public boolean isPrototype() {
            return prototype;
        }

        public int getTaskProgress() {
            return taskProgress;
        }

        public String getDistributeName() {
            return distributeName;
        }

        public int getState() {
            return state;
        }

        /**
         * Holds old and requested limit times, each in two separate string forms, plus an approval
         * status code and a reason.
         */
        public static class DelayInfoBean implements Serializable {
            private String oldLimitTime2;
            private String delayLimitTime2;
            /**
             * approveStatus is a primitive int, so an unfilled status reads 0.
             */
            private int approveStatus;
            private String reason;
            private String delayLimitTime;
            /**
             * oldLimitTime has a setter but no getter, so once set it is read back only through
             * reflection.
             */
            private String oldLimitTime;

            public String getOldLimitTime2() {
                return oldLimitTime2;
            }

            public void setOldLimitTime2(String oldLimitTime2) {
                this.oldLimitTime2 = oldLimitTime2;
            }

            public String getDelayLimitTime2() {
                return delayLimitTime2;
            }

            public void setDelayLimitTime2(String delayLimitTime2) {
                this.delayLimitTime2 = delayLimitTime2;
            }

            public int getApproveStatus() {
                return approveStatus;
            }

            public void setApproveStatus(int approveStatus) {
                this.approveStatus = approveStatus;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getDelayLimitTime() {
                return delayLimitTime;
            }

            public void setDelayLimitTime(String delayLimitTime) {
                this.delayLimitTime = delayLimitTime;
            }

            public void setOldLimitTime(String oldLimitTime) {
                this.oldLimitTime = oldLimitTime;
            }
        }
    }
}
