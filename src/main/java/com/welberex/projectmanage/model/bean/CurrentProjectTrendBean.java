/*
 * Holds a day number with two lists, typed ProjectBoListBean entries and an untyped plan list,
 * each stored by reference through its setter.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class CurrentProjectTrendBean {

    private int day;
    private List<ProjectBoListBean> projectBoList;
    /**
     * Declared List<?>, so elements read back only as Object, and the setter accepts a list of any
     * element type.
     */
    private List<?> projectPlanBoList;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public List<ProjectBoListBean> getProjectBoList() {
        return projectBoList;
    }

    public void setProjectBoList(List<ProjectBoListBean> projectBoList) {
        // Stores the given list itself, not a copy, so later changes to that list show through
        // getProjectBoList.
        this.projectBoList = projectBoList;
    }

    public List<?> getProjectPlanBoList() {
        return projectPlanBoList;
    }

    public void setProjectPlanBoList(List<?> projectPlanBoList) {
        this.projectPlanBoList = projectPlanBoList;
    }

    public static class ProjectBoListBean {

        private int day;
        private boolean isCompleted;
        private int projectId;
        private String shortName;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        /**
         * The getter keeps the is-prefix of the field isCompleted, giving isIsCompleted; the
         * setter is setIsCompleted.
         */
        public boolean isIsCompleted() {
            return isCompleted;
        }

        public void setIsCompleted(boolean isCompleted) {
            this.isCompleted = isCompleted;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }
    }
}
