/*
 * Holds five int values for a year-and-month entry, each with a getter and setter and no
 * validation. Month and year accept any int and start at 0.
 */
package com.welberex.projectmanage.model.bean;

public class TaskTrenInfoBean {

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
     * taskCompletionRate is stored, not derived. With taskNum 20 and taskCompleteNum 5 it reads 0
     * until its setter is called.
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
