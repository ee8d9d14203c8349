/*
 * Holds a project's start and end times and a list of items, each with a name, times, a complete
 * flag, a fold flag and a nested level2 list. ListBean has setters for every field but no getter
 * for startTime. So complete, name, endTime, level2 and is_fold can be changed and read in code,
 * while startTime can be written but not read through this class.
 */
package com.welberex.projectmanage.model.bean;

import java.util.ArrayList;
import java.util.List;

public class WonderHisBean {
    private List<WonderHisBean.ListBean> list;
    private String projectStartTime;
    private String projectEndTime;

    public List<WonderHisBean.ListBean> getList() {
        return list;
    }

    public String getProjectStartTime() {
        return projectStartTime;
    }

    public String getProjectEndTime() {
        return projectEndTime;
    }

    public static class ListBean {
        private boolean complete;
        private String name;
        private String startTime;
        private String endTime;
        /**
         * Declared as ArrayList rather than List, so setLevel2 accepts only an ArrayList. The
         * getter returns the stored list itself, and it is null until set.
         */
        private ArrayList<Level2Bean> level2;
        /**
         * A primitive boolean, so it starts false for every item whose flag was never set.
         */
        private boolean is_fold;

        public boolean isComplete() {
            return complete;
        }

        public void setComplete(boolean complete) {
            this.complete = complete;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public ArrayList<Level2Bean> getLevel2() {
            return level2;
        }

        public void setLevel2(ArrayList<Level2Bean> level2) {
            this.level2 = level2;
        }

        public boolean getIs_fold() {
            return is_fold;
        }

        public void setIs_fold(boolean is_fold) {
            this.is_fold = is_fold;
        }

        /**
         * Read-only name and start time of one nested entry, both null until filled.
         */
        public static class Level2Bean {
            private String name;
            private String startTime;

            public String getName() {
                return name;
            }

            public String getStartTime() {
                return startTime;
            }
        }
    }
}
