package com.welberex.projectmanage.twentyversion.model;

import java.io.Serializable;
import java.util.List;

public class ProDetailsBean implements Serializable {
    private ProjectMsgBean projectMsg;
    private String shortName;
    private boolean planCompleted;
    private ManagerReportMsgBean managerReportMsg;
    private boolean attention;
    private int projectId;
    private int status;
    private int progress;
    private LatestDynamicBean latestDynamic;
    private int willReportNum;
    private int overdueNum;
    private int haveReportNum;
    private int delayNum;
    private List<CurrentPlansBean> currentPlans;
    private List<NextPlansBean> nextPlans;

    public ProjectMsgBean getProjectMsg() {
        return projectMsg;
    }

    public String getShortName() {
        return shortName;
    }

    public boolean getPlanCompleted() {
        return planCompleted;
    }

    public ManagerReportMsgBean getManagerReportMsg() {
        return managerReportMsg;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public LatestDynamicBean getLatestDynamic() {
        return latestDynamic;
    }

    public int getWillReportNum() {
        return willReportNum;
    }

    public int getOverdueNum() {
        return overdueNum;
    }

    public int getHaveReportNum() {
        return haveReportNum;
    }

    public int getDelayNum() {
        return delayNum;
    }

    public List<CurrentPlansBean> getCurrentPlans() {
        return currentPlans;
    }

    public List<NextPlansBean> getNextPlans() {
        return nextPlans;
    }

    public static class ProjectMsgBean implements Serializable {
        private int id;
        private int managerId;
        private String manager;
        private String endTime;

        public int getId() {
            return id;
        }

        public int getManagerId() {
            return managerId;
        }

        public String getManager() {
            return manager;
        }

        public String getEndTime() {
            return endTime;
        }
    }

    public static class ManagerReportMsgBean implements Serializable {
        private int managerUserId;
        private int id;
        private String userName;

        public int getManagerUserId() {
            return managerUserId;
        }

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }
    }

    public static class LatestDynamicBean implements Serializable {
    }

    public static class CurrentPlansBean implements Serializable {
    }

    public static class NextPlansBean implements Serializable {
    }
}
