/*
 * Wraps a status code, a message and a DataBean that splits tasks into two lists, noDoing and
 * haveDoing. Both element types share taskDes, taskName, workerName, addTime and id; only the
 * haveDoing type adds a status int. Getters return the stored fields directly, so either list can
 * be null and callers should check before iterating.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class OkgoAssiginBean {
    private int statusCode;
    private DataBean data;
    private String statusMsg;

    public int getStatusCode() {
        return statusCode;
    }

    public DataBean getData() {
        return data;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public static class DataBean {
        private List<NoDoingBean> noDoing;
        private List<HaveDoingBean> haveDoing;

        public List<NoDoingBean> getNoDoing() {
            return noDoing;
        }

        public List<HaveDoingBean> getHaveDoing() {
            return haveDoing;
        }

        /**
         * Its status is an int with no range check here, so any value the data carries passes
         * through unchanged.
         */
        public static class HaveDoingBean {
            private String taskDes;
            private int status;
            private String taskName;
            private String workerName;
            private String addTime;
            private int id;

            public String getTaskDes() {
                return taskDes;
            }

            public int getStatus() {
                return status;
            }

            public String getTaskName() {
                return taskName;
            }

            public String getWorkerName() {
                return workerName;
            }

            public String getAddTime() {
                return addTime;
            }

            public int getId() {
                return id;
            }

            /**
             * Declares no fields or methods, and taskDes above is a String, so this type does not
             * shape that field.
             */
            public static class TaskDesBean {
            }
        }

        public static class NoDoingBean {
            private String taskDes;
            private String taskName;
            private String workerName;
            private String addTime;
            private int id;

            public String getTaskDes() {
                return taskDes;
            }

            public String getTaskName() {
                return taskName;
            }

            public String getWorkerName() {
                return workerName;
            }

            public String getAddTime() {
                return addTime;
            }

            public int getId() {
                return id;
            }

            /**
             * Empty in the same way as the TaskDesBean in HaveDoingBean.
             */
            public static class TaskDesBean {
            }
        }
    }
}
