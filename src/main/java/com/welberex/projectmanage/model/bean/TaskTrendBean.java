/*
 * Holds a year-and-month entry of task figures as five int fields with plain accessors. Its rate
 * field is named completeRate, unlike the taskCompletionRate name used in HomeTaskTrendBean and
 * TaskTrenInfoBean.
 */
package com.welberex.projectmanage.model.bean;

public class TaskTrendBean {

    /**
     * completeRate : 0
     * month : 0
     * taskCompleteNum : 0
     * taskNum : 0
     * year : 0
     */

    private int completeRate;
    private int month;
    private int taskCompleteNum;
    private int taskNum;
    private int year;

    /**
     * Returns only the stored value. With taskNum 10 and taskCompleteNum 7 it still returns 0
     * unless setCompleteRate was called.
     */
    public int getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(int completeRate) {
        this.completeRate = completeRate;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getTaskCompleteNum() {
        return taskCompleteNum;
    }

    public void setTaskCompleteNum(int taskCompleteNum) {
        this.taskCompleteNum = taskCompleteNum;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
