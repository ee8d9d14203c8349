package com.welberex.projectmanage.model.bean;

/**
 * Wraps one DataBean with a start-time string, an end-time string and an id; all are read-only
 * here and start as null or 0.
 */
public class PushTimeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String startTime;
        private String endTime;
        private int id;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }
    }
}
