/*
 * Read-only response: a status code plus a list of entries, each with a short name, progress, end
 * time and principal name.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class AllMonthBuildingBean {
    private int statusCode;
    private List<AllMonthBuildingBean.DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<AllMonthBuildingBean.DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String shortName;
        /**
         * progress and endTime stay raw strings; no number or date parsing happens here.
         */
        private String progress;
        private String endTime;
        private String principalName;

        public String getShortName() {
            return shortName;
        }

        public String getProgress() {
            return progress;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPrincipalName() {
            return principalName;
        }
    }
}
