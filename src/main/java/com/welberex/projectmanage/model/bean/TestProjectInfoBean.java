/*
 * Read-only holder of a status code and a nested DataBean of project text fields. There are no
 * setters or constructors, so values stay at their defaults (0 and null) unless filled by
 * reflection, as Gson does.
 */
package com.welberex.projectmanage.model.bean;

public class TestProjectInfoBean implements java.io.Serializable {
    private int statusCode;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Also Serializable because the outer Serializable class keeps it in a non-transient field.
     * Without that, Java serialization of the outer object would throw NotSerializableException.
     */
    public static class DataBean implements java.io.Serializable {
        private String shortName;
        private String name;
        private String projectTypeName;
        private String startTime;
        private String endTime;
        private String managerName;
        private String address;
        private String content;

        public String getShortName() {
            return shortName;
        }

        public String getName() {
            return name;
        }

        public String getProjectTypeName() {
            return projectTypeName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getManagerName() {
            return managerName;
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }
    }
}
