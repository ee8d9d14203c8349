/*
 * Holds one year-and-month entry of task figures as five plain int fields with getters and
 * setters. Nothing is validated, so month and year accept any int and default to 0.
 */
package com.welberex.projectmanage.model.bean;

public class HomeTaskTrendBean {

    /**
     * month : 0
     * taskCompleteNum : 0
     * taskCompletionRate : 0
     * taskNum : 0
     * year : 0
     */

    private int month;
    private int taskCompleteNum;
    /**
     * taskCompletionRate does not depend on the two counts. With taskNum 8 and taskCompleteNum 6
     * it stays 0 until it is set explicitly.
     */
    private int taskCompletionRate;
    private int taskNum;
    private int year;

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

    public int getTaskCompletionRate() {
        return taskCompletionRate;
    }

    public void setTaskCompletionRate(int taskCompletionRate) {
        this.taskCompletionRate = taskCompletionRate;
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
