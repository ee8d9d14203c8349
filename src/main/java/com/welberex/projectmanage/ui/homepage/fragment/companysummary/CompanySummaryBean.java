/*
 * Holds one week's summary figures next to the previous week's, as plain integer getters and
 * setters with no logic. The presenter hands an instance to the view. The view's two show methods
 * turn each current and last-week pair into one row, in this order: task count, completion rate,
 * overdue count and delay count.
 */
package com.welberex.projectmanage.ui.homepage.fragment.companysummary;

public class CompanySummaryBean {

    /**
     * Both adapters show this with a percent sign, because it becomes the second row; the other
     * counts are shown as bare numbers.
     */
    private int completeRate;
    private int delayNum;
    private int lastWeekCompleteRate;
    private int lastWeekDelayNum;
    private int lastWeekOverdueNum;
    private int lastWeekTaskNum;
    private int overdueNum;
    private int taskNum;

    public int getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(int completeRate) {
        this.completeRate = completeRate;
    }

    public int getDelayNum() {
        return delayNum;
    }

    public void setDelayNum(int delayNum) {
        this.delayNum = delayNum;
    }

    public int getLastWeekCompleteRate() {
        return lastWeekCompleteRate;
    }

    public void setLastWeekCompleteRate(int lastWeekCompleteRate) {
        this.lastWeekCompleteRate = lastWeekCompleteRate;
    }

    public int getLastWeekDelayNum() {
        return lastWeekDelayNum;
    }

    public void setLastWeekDelayNum(int lastWeekDelayNum) {
        this.lastWeekDelayNum = lastWeekDelayNum;
    }

    public int getLastWeekOverdueNum() {
        return lastWeekOverdueNum;
    }

    public void setLastWeekOverdueNum(int lastWeekOverdueNum) {
        this.lastWeekOverdueNum = lastWeekOverdueNum;
    }

    public int getLastWeekTaskNum() {
        return lastWeekTaskNum;
    }

    public void setLastWeekTaskNum(int lastWeekTaskNum) {
        this.lastWeekTaskNum = lastWeekTaskNum;
    }

    public int getOverdueNum() {
        return overdueNum;
    }

    public void setOverdueNum(int overdueNum) {
        this.overdueNum = overdueNum;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }
}
