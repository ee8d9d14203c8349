package com.welberex.projectmanage.model.bean;

/**
 * Holds a set of search conditions: limit-time and start-time strings and eight integer flags
 * (waring, delay, overdue, normal, complete, allWaring, mine and myCreate). Every field has a
 * matching getter and setter, so one caller can build the object and another can read it back.
 */
public class SearchConditionBean {
    /**
     * limitTime and startTime are stored as the strings given; no parsing or format check happens
     * here, and both start null.
     */
    private String limitTime;
    private String startTime;
    /**
     * The flags are plain ints starting at 0, so through the getters an unset condition reads the
     * same as one set to 0.
     */
    private int waring;
    private int delay;
    private int overdue;
    private int normal;
    private int complete;
    private int allWaring;
    private int mine;
    private int myCreate;

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getWaring() {
        return waring;
    }

    public void setWaring(int waring) {
        this.waring = waring;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public int getAllWaring() {
        return allWaring;
    }

    public void setAllWaring(int allWaring) {
        this.allWaring = allWaring;
    }

    public int getMine() {
        return mine;
    }

    public void setMine(int mine) {
        this.mine = mine;
    }

    public int getMyCreate() {
        return myCreate;
    }

    public void setMyCreate(int myCreate) {
        this.myCreate = myCreate;
    }
}
