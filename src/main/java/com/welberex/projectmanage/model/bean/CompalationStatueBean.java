/*
 * Holds four counts, complete, delay, overdue and uncomplete, as ints behind getters and setters.
 */
package com.welberex.projectmanage.model.bean;

public class CompalationStatueBean {
    /**
     * The counts are independent: no total is kept or checked, so completeNum 2 and unCompleteNum
     * 3 are stored as is, and any sum must be computed by the caller.
     */
    private int completeNum;
    private int delayNum;
    private int overdueNum;
    private int unCompleteNum;

    public int getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public int getDelayNum() {
        return delayNum;
    }

    public void setDelayNum(int delayNum) {
        this.delayNum = delayNum;
    }

    public int getOverdueNum() {
        return overdueNum;
    }

    public void setOverdueNum(int overdueNum) {
        this.overdueNum = overdueNum;
    }

    public int getUnCompleteNum() {
        return unCompleteNum;
    }

    public void setUnCompleteNum(int unCompleteNum) {
        this.unCompleteNum = unCompleteNum;
    }
}
