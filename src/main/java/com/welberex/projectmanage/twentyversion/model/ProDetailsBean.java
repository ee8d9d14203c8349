/*
 * Describes one project's detail view: counts of reports and of overdue or delayed items,
 * progress, plan lists, and three nested records for project data, the manager's latest report and
 * the latest activity. The outer class and every nested class implement Serializable. Java
 * serialization needs this because writing the outer object also writes each non-null nested
 * object it references. Only attention and status have setters; every other field has a getter
 * only.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping fields changes it, and earlier serialized forms then fail to load.
 */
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
    /**
     * The declared type is the List interface, so serialization succeeds only if the actual list
     * object stored here, like currentPlans and nextPlans, is itself serializable.
     */
    private List<String> currentPlans;
    private List<String> nextPlans;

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

    /**
     * This and setStatus are the bean's only setters, so attention and status are the two values a
     * holder can change in place; every other field keeps whatever it was filled with.
     */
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

    public List<String> getCurrentPlans() {
        return currentPlans;
    }

    public List<String> getNextPlans() {
        return nextPlans;
    }

    /**
     * Project record inside the detail view; surplusTime and endTime are stored as separate
     * strings, not computed from each other.
     */
    public static class ProjectMsgBean implements Serializable {
        private int id;
        private int managerId;
        private String manager;
        private String endTime;
        private String surplusTime;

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

        public String getSurplusTime() {
            return surplusTime;
        }
    }

    /**
     * Manager report record; it must stay Serializable because the outer bean references it
     * through managerReportMsg.
     */
    public static class ManagerReportMsgBean implements Serializable {
        private int managerUserId;
        private int id;
        private String userName;
        private int redPaperNum;
        private String headImage;
        private String addTime;
        private boolean userLike;
        private String content;
        private boolean unNormal;

        public int getManagerUserId() {
            return managerUserId;
        }

        public int getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public int getRedPaperNum() {
            return redPaperNum;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getAddTime() {
            return addTime;
        }

        public boolean getUserLike() {
            return userLike;
        }

        public String getContent() {
            return content;
        }

        public boolean getUnNormal() {
            return unNormal;
        }
    }

    /**
     * Latest activity record; projectPlanType is a raw int code whose values are not interpreted
     * in this class.
     */
    public static class LatestDynamicBean implements Serializable {
        private int projectPlanType;
        private String headImage;
        private String userName;
        private String content;

        public int getProjectPlanType() {
            return projectPlanType;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }
    }
}
