/*
 * Serializable result describing one plan in a project: names, ids, start and end times, parent
 * principal names and a list of warning reports.
 */
package com.welberex.projectmanage.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every nested object to be Serializable too, which
 * MyWarningReportListBean is.
 */
public class BaseMissionReportResult implements Serializable {
    /**
     * Plain list; it is null, not empty, when the key is absent.
     */
    private List<String> planParentPrincipalNames;
    private String projectName;
    private String planName;
    private int projectId;
    private int planId;
    /**
     * Start and end times stay strings; no date parsing happens here.
     */
    private String planEndTime;
    private List<MyWarningReportListBean> myWarningReportList;
    private String planStatTime;

    public List<String> getPlanParentPrincipalNames() {
        return planParentPrincipalNames;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getPlanName() {
        return planName;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getPlanId() {
        return planId;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public List<MyWarningReportListBean> getMyWarningReportList() {
        return myWarningReportList;
    }

    public String getPlanStatTime() {
        return planStatTime;
    }

    public static class MyWarningReportListBean implements Serializable {
        private String time;
        private String content;
        /**
         * Boxed Integer, so a report without this key gives null instead of 0.
         */
        private Integer waringReportId;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public Integer getWaringReportId() {
            return waringReportId;
        }
    }
}
