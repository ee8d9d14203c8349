/*
 * Request body for a paged project list query. It holds a page number and size, a group of int
 * filter codes, a boolean myManager flag, company and user ids, and start and limit time strings.
 * Apart from getTypeId, every member is a setter, so the other values are read back only through
 * reflection.
 */
package com.welberex.projectmanage.model.bean;

public class ModifyProListBean {
    /**
     * pageNum and pageSize are not range-checked, so zero or negative values are stored as given.
     */
    private int pageNum;
    private int pageSize;
    private boolean myManager;
    private int typeId;
    private int attention;
    private int comId;
    private int userId;
    private int complete;
    /**
     * waring, delay, overdue, allWaring, normal, mine and myCreate are independent int codes.
     * Nothing here makes them exclusive of one another, and each one left unset reads 0.
     */
    private int waring;
    private int delay;
    private int overdue;
    private int allWaring;
    private int normal;
    private int mine;
    private int myCreate;
    private String startTime;
    private String limitTime;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setMyManager(boolean myManager) {
        this.myManager = myManager;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setWaring(int waring) {
        this.waring = waring;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public void setAllWaring(int allWaring) {
        this.allWaring = allWaring;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public void setMine(int mine) {
        this.mine = mine;
    }

    public void setMyCreate(int myCreate) {
        this.myCreate = myCreate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }
}
