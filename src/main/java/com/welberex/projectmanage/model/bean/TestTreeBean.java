/*
 * Read-only response holder with statusCode, statusMsg and one DataBean node giving level, name,
 * proportion, principalName and a time range. The times are kept as unparsed strings.
 */
package com.welberex.projectmanage.model.bean;

public class TestTreeBean {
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
        /**
         * level and proportion are primitive ints, so a missing value reads as 0, not null.
         */
        private int level;
        private String name;
        private int proportion;
        private String principalName;
        private String startTime;
        private String endTime;

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public int getProportion() {
            return proportion;
        }

        public String getPrincipalName() {
            return principalName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
