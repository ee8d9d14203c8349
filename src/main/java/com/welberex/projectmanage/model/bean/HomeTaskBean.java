/*
 * Holds seven independent integer task counters, each read and written through a plain getter and
 * setter with no checks or shared logic. Every field starts at 0 and accepts any int, negative
 * values included.
 */
package com.welberex.projectmanage.model.bean;

public class HomeTaskBean {

    /**
     * allTaskNum : 0
     * unCompleteAllTaskNum : 0
     * proportion : 0
     * progressTaskNum : 0
     * progressUnCompleteTaskNum : 0
     * taskNum : 0
     * unCompleteTaskNum : 0
     */

    private int allTaskNum;
    private int unCompleteAllTaskNum;
    /**
     * proportion is stored, not computed. Setting allTaskNum to 10 and unCompleteAllTaskNum to 4
     * leaves proportion at 0 until setProportion is called, so code that changes the counts must
     * set it as well.
     */
    private int proportion;
    private int progressTaskNum;
    private int progressUnCompleteTaskNum;
    /**
     * taskNum and unCompleteTaskNum are kept apart from allTaskNum and unCompleteAllTaskNum, and
     * no code here ties one pair to the other.
     */
    private int taskNum;
    private int unCompleteTaskNum;

    public int getAllTaskNum() {
        return allTaskNum;
    }

    public void setAllTaskNum(int allTaskNum) {
        this.allTaskNum = allTaskNum;
    }

    public int getUnCompleteAllTaskNum() {
        return unCompleteAllTaskNum;
    }

    public void setUnCompleteAllTaskNum(int unCompleteAllTaskNum) {
        this.unCompleteAllTaskNum = unCompleteAllTaskNum;
    }

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public int getProgressTaskNum() {
        return progressTaskNum;
    }

    public void setProgressTaskNum(int progressTaskNum) {
        this.progressTaskNum = progressTaskNum;
    }

    public int getProgressUnCompleteTaskNum() {
        return progressUnCompleteTaskNum;
    }

    public void setProgressUnCompleteTaskNum(int progressUnCompleteTaskNum) {
        this.progressUnCompleteTaskNum = progressUnCompleteTaskNum;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public int getUnCompleteTaskNum() {
        return unCompleteTaskNum;
    }

    public void setUnCompleteTaskNum(int unCompleteTaskNum) {
        this.unCompleteTaskNum = unCompleteTaskNum;
    }
}
