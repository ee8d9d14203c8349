/*
 * Groups a year with a list of per-month counts held in the nested MonthCountBean. Only the nested
 * class implements Serializable.
 */
package com.welberex.projectmanage.model.bean;

import java.io.Serializable;
import java.util.List;

public class TrendBean {

    /**
     * year : 0
     * monthCount : [{"year":0,"completedNum":0,"month":1,"runningNum":0,"willCompleteNum":0}]
     */

    private int year;
    /**
     * The list is null until setMonthCount is called, and the setter keeps the caller's list
     * reference rather than copying it.
     */
    private List<MonthCountBean> monthCount;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<MonthCountBean> getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(List<MonthCountBean> monthCount) {
        this.monthCount = monthCount;
    }

    /**
     * Holds one month's counts and repeats the year. Nothing checks that this year matches the
     * outer year or that month lies between 1 and 12.
     */
    public static class MonthCountBean implements Serializable{

        private int year;
        /**
         * completedNum, runningNum and willCompleteNum are independent ints that default to 0, and
         * no total is computed from them.
         */
        private int completedNum;
        private int month;
        private int runningNum;
        private int willCompleteNum;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getCompletedNum() {
            return completedNum;
        }

        public void setCompletedNum(int completedNum) {
            this.completedNum = completedNum;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getRunningNum() {
            return runningNum;
        }

        public void setRunningNum(int runningNum) {
            this.runningNum = runningNum;
        }

        public int getWillCompleteNum() {
            return willCompleteNum;
        }

        public void setWillCompleteNum(int willCompleteNum) {
            this.willCompleteNum = willCompleteNum;
        }
    }
}
