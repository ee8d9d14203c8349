/*
 * Holds summary figures: abnormal project counts, total and normal project counts, and a per-type
 * list of counts. Three nested holders carry the numbers. The outer class only stores references
 * to them, so any of the three may be null until set.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class HomeInfoBean {

    private ProjectAbnormalCountBean projectAbnormalCount;
    private ProjectCountBean projectCount;
    /**
     * Stored by reference; an unset list is null, not empty, so callers must check it before
     * iterating.
     */
    private List<ProjectTypeCountsBean> projectTypeCounts;

    public ProjectAbnormalCountBean getProjectAbnormalCount() {
        return projectAbnormalCount;
    }

    public void setProjectAbnormalCount(ProjectAbnormalCountBean projectAbnormalCount) {
        this.projectAbnormalCount = projectAbnormalCount;
    }

    public ProjectCountBean getProjectCount() {
        return projectCount;
    }

    public void setProjectCount(ProjectCountBean projectCount) {
        this.projectCount = projectCount;
    }

    public List<ProjectTypeCountsBean> getProjectTypeCounts() {
        return projectTypeCounts;
    }

    public void setProjectTypeCounts(List<ProjectTypeCountsBean> projectTypeCounts) {
        this.projectTypeCounts = projectTypeCounts;
    }

    /**
     * Four independent int counters for delay, overdue, pause and warn counts; none is derived
     * from another.
     */
    public static class ProjectAbnormalCountBean {

        private int delayNum;
        private int overDueNum;
        private int pauseNum;
        private int warnNum;

        public int getDelayNum() {
            return delayNum;
        }

        public void setDelayNum(int delayNum) {
            this.delayNum = delayNum;
        }

        public int getOverDueNum() {
            return overDueNum;
        }

        public void setOverDueNum(int overDueNum) {
            this.overDueNum = overDueNum;
        }

        public int getPauseNum() {
            return pauseNum;
        }

        public void setPauseNum(int pauseNum) {
            this.pauseNum = pauseNum;
        }

        public int getWarnNum() {
            return warnNum;
        }

        public void setWarnNum(int warnNum) {
            this.warnNum = warnNum;
        }
    }

    /**
     * Nothing enforces normalNum at or below totalNum; setting totalNum 3 and normalNum 5 stores
     * both as given, so a ratio computed from them can exceed 1.
     */
    public static class ProjectCountBean {

        private int normalNum;
        private int totalNum;

        public int getNormalNum() {
            return normalNum;
        }

        public void setNormalNum(int normalNum) {
            this.normalNum = normalNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }

    /**
     * One entry per project type, keyed by projectTypeId with its typeName, a count num and a
     * warnNum; repeated ids are not prevented at this level.
     */
    public static class ProjectTypeCountsBean {

        private int num;
        private int projectTypeId;
        private String typeName;
        /**
         * Separate from ProjectAbnormalCountBean.warnNum; the two are not summed or compared here.
         */
        private int warnNum;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getProjectTypeId() {
            return projectTypeId;
        }

        public void setProjectTypeId(int projectTypeId) {
            this.projectTypeId = projectTypeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getWarnNum() {
            return warnNum;
        }

        public void setWarnNum(int warnNum) {
            this.warnNum = warnNum;
        }
    }
}
