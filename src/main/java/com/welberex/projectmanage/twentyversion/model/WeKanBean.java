/*
 * A plain mutable holder for one combined result: seven String message fields, two nested
 * task-count objects and a list of FiveTopRankVoBean entries. Each is reached only through a
 * matching getter/setter pair. No method validates, copies or derives anything, so every value
 * comes back exactly as the caller set it. The three static nested classes are independent types
 * that WeKanBean only refers to. They hold no link to an outer instance and can be built on their
 * own before being passed to the setters.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

/**
 * Property names follow the JavaBeans get/set pattern, so renaming a getter or setter changes the
 * property name seen by any tool that reads bean properties. Unlike WeeklyBean in the same
 * package, neither this class nor its nested classes implement Serializable.
 */
public class WeKanBean {

    /**
     * Reference fields start as null and stay null until their setter runs, so callers must handle
     * a missing message or nested bean.
     */
    private String monthReportMsg;
    private MyTaskMsgBean myTaskMsg;
    private ProjectTaskMsgBean projectTaskMsg;
    private String projectTrendMsg;
    private String projectTypeMsg;
    private String taskTrendMsg;
    private String userTaskTimeMsg;
    private String weekReportMsg;
    private String yesterdayMsg;
    /**
     * The list reference passed to the setter is kept as given, with no copy or null check.
     */
    private List<FiveTopRankVoBean> fiveTopRankVo;

    public String getMonthReportMsg() {
        return monthReportMsg;
    }

    public void setMonthReportMsg(String monthReportMsg) {
        this.monthReportMsg = monthReportMsg;
    }

    public MyTaskMsgBean getMyTaskMsg() {
        return myTaskMsg;
    }

    public void setMyTaskMsg(MyTaskMsgBean myTaskMsg) {
        this.myTaskMsg = myTaskMsg;
    }

    public ProjectTaskMsgBean getProjectTaskMsg() {
        return projectTaskMsg;
    }

    public void setProjectTaskMsg(ProjectTaskMsgBean projectTaskMsg) {
        this.projectTaskMsg = projectTaskMsg;
    }

    public String getProjectTrendMsg() {
        return projectTrendMsg;
    }

    public void setProjectTrendMsg(String projectTrendMsg) {
        this.projectTrendMsg = projectTrendMsg;
    }

    public String getProjectTypeMsg() {
        return projectTypeMsg;
    }

    public void setProjectTypeMsg(String projectTypeMsg) {
        this.projectTypeMsg = projectTypeMsg;
    }

    public String getTaskTrendMsg() {
        return taskTrendMsg;
    }

    public void setTaskTrendMsg(String taskTrendMsg) {
        this.taskTrendMsg = taskTrendMsg;
    }

    public String getUserTaskTimeMsg() {
        return userTaskTimeMsg;
    }

    public void setUserTaskTimeMsg(String userTaskTimeMsg) {
        this.userTaskTimeMsg = userTaskTimeMsg;
    }

    public String getWeekReportMsg() {
        return weekReportMsg;
    }

    public void setWeekReportMsg(String weekReportMsg) {
        this.weekReportMsg = weekReportMsg;
    }

    public String getYesterdayMsg() {
        return yesterdayMsg;
    }

    public void setYesterdayMsg(String yesterdayMsg) {
        this.yesterdayMsg = yesterdayMsg;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean's contents directly.
     */
    public List<FiveTopRankVoBean> getFiveTopRankVo() {
        return fiveTopRankVo;
    }

    public void setFiveTopRankVo(List<FiveTopRankVoBean> fiveTopRankVo) {
        this.fiveTopRankVo = fiveTopRankVo;
    }

    /**
     * The four counts are independent ints that default to 0, and nothing here computes one from
     * another. For example, setting completeNum to 3 and taskTotalNum to 4 leaves completeProgress
     * at 0 until setCompleteProgress is called.
     */
    public static class MyTaskMsgBean {

        private int completeNum;
        private int completeProgress;
        private int progressNum;
        private int taskTotalNum;

        public int getCompleteNum() {
            return completeNum;
        }

        public void setCompleteNum(int completeNum) {
            this.completeNum = completeNum;
        }

        public int getCompleteProgress() {
            return completeProgress;
        }

        public void setCompleteProgress(int completeProgress) {
            this.completeProgress = completeProgress;
        }

        public int getProgressNum() {
            return progressNum;
        }

        public void setProgressNum(int progressNum) {
            this.progressNum = progressNum;
        }

        public int getTaskTotalNum() {
            return taskTotalNum;
        }

        public void setTaskTotalNum(int taskTotalNum) {
            this.taskTotalNum = taskTotalNum;
        }
    }

    /**
     * Has the same four int fields as MyTaskMsgBean but is a separate type. An instance of one
     * cannot be assigned to the other's field, so moving values between them means copying each
     * field.
     */
    public static class ProjectTaskMsgBean {

        private int completeNum;
        private int completeProgress;
        private int progressNum;
        private int taskTotalNum;

        public int getCompleteNum() {
            return completeNum;
        }

        public void setCompleteNum(int completeNum) {
            this.completeNum = completeNum;
        }

        public int getCompleteProgress() {
            return completeProgress;
        }

        public void setCompleteProgress(int completeProgress) {
            this.completeProgress = completeProgress;
        }

        public int getProgressNum() {
            return progressNum;
        }

        public void setProgressNum(int progressNum) {
            this.progressNum = progressNum;
        }

        public int getTaskTotalNum() {
            return taskTotalNum;
        }

        public void setTaskTotalNum(int taskTotalNum) {
            this.taskTotalNum = taskTotalNum;
        }
    }

    /**
     * The type field is a bare int with no constants or range check. An entry whose type was never
     * set reads as 0, the same as one explicitly set to 0.
     */
    public static class FiveTopRankVoBean {

        private String headImage;
        private int type;
        private String unitName;
        private String userName;

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
