/*
 * Holds one list of ListBean project rows, with no status code around it. Each row carries
 * progress, time limits, dates, a principal, counters, two flags and a nested plan-name pair. All
 * fields are reached by getters only, so the list, each row's progressPlanBo and its lists are
 * null until filled.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class ProjectQueryResultBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int progress;
        /**
         * The limit is kept as three separate ints. The class does not combine or normalize them,
         * so 14 months stays 14 rather than becoming 1 year and 2 months.
         */
        private int limitYears;
        private int limitMonths;
        private int limitDays;
        private String shortName;
        /**
         * delayTime, endTime and startTime are strings, so no date math happens here.
         */
        private String delayTime;
        private String endTime;
        private String phone;
        private String principalName;
        private String startTime;
        private int status;
        private int delayNum;
        private int warningNum;
        private boolean overDue;
        /**
         * The field name isDelay gives the getter name isIsDelay, while overDue gives isOverDue.
         */
        private boolean isDelay;
        private ProgressPlanBoBean progressPlanBo;
        private int id;
        private int companyId;

        public int getProgress() {
            return progress;
        }

        public int getLimitYears() {
            return limitYears;
        }

        public int getLimitMonths() {
            return limitMonths;
        }

        public int getLimitDays() {
            return limitDays;
        }

        public String getShortName() {
            return shortName;
        }

        public String getDelayTime() {
            return delayTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPhone() {
            return phone;
        }

        public String getPrincipalName() {
            return principalName;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public int getDelayNum() {
            return delayNum;
        }

        public int getWarningNum() {
            return warningNum;
        }

        public boolean isOverDue() {
            return overDue;
        }

        public boolean isIsDelay() {
            return isDelay;
        }

        public ProgressPlanBoBean getProgressPlanBo() {
            return progressPlanBo;
        }

        public int getId() {
            return id;
        }

        public int getCompanyId() {
            return companyId;
        }

        /**
         * Current and next plan names are bare strings, with no ids or times.
         */
        public static class ProgressPlanBoBean {
            private List<String> currentPlanNames;
            private List<String> nextPlanNames;

            public List<String> getCurrentPlanNames() {
                return currentPlanNames;
            }

            public List<String> getNextPlanNames() {
                return nextPlanNames;
            }
        }
    }
}
