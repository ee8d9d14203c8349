/*
 * Holds one month's report: counts of completed and new projects, completed tasks, a whole-number
 * completion rate and a message. showMonthReport reads every field to fill the fragment's text
 * views.
 */
package com.welberex.projectmanage.ui.homepage.activity.currentmonthreport;

public class MonthReportBean {

    private int completeProjectNum;
    /**
     * Shown verbatim in the fragment's message line.
     */
    private String msg;
    private int newProjectNum;
    private int taskCompleteNum;
    /**
     * Stored as an int, so the rate has no fractional part; the view appends a percent sign.
     */
    private int taskCompleteRate;

    public int getCompleteProjectNum() {
        return completeProjectNum;
    }

    public void setCompleteProjectNum(int completeProjectNum) {
        this.completeProjectNum = completeProjectNum;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getNewProjectNum() {
        return newProjectNum;
    }

    public void setNewProjectNum(int newProjectNum) {
        this.newProjectNum = newProjectNum;
    }

    public int getTaskCompleteNum() {
        return taskCompleteNum;
    }

    public void setTaskCompleteNum(int taskCompleteNum) {
        this.taskCompleteNum = taskCompleteNum;
    }

    public int getTaskCompleteRate() {
        return taskCompleteRate;
    }

    public void setTaskCompleteRate(int taskCompleteRate) {
        this.taskCompleteRate = taskCompleteRate;
    }
}
