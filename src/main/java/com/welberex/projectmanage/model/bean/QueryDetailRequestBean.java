package com.welberex.projectmanage.model.bean;

import java.util.List;

/**
 * Collects the parameters of a detail query: a company id, a list of months, a type id, paging, an
 * optional user id, a set of integer flags and a year. Every field has a setter and none has a
 * getter, so callers only write to this class and the values are read some other way than through
 * its methods.
 */
public class QueryDetailRequestBean {
    private int comId;
    private List<Integer> months;
    private int typeId;
    private int pageNum;
    private int pageSize;
    /**
     * Unlike the other ids this is an Integer, so it stays null when setUserId is never called or
     * is passed null, while the int fields default to 0.
     */
    private Integer userId;
    /**
     * These flag ints default to 0 when their setters are not called, so a caller that sets only
     * some flags leaves the rest at 0.
     */
    private int myCreate;
    private int attention;
    private int waring;
    private int delay;
    private int pause;
    private int overdue;
    private int normal;
    private int complete;
    private int mine;
    private int year;

    public void setComId(int comId) {
        this.comId = comId;
    }

    /**
     * The caller's list is stored itself, not copied, so later changes to that list show up in
     * this request.
     */
    public void setMonths(List<Integer> months) {
        this.months = months;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setMyCreate(int myCreate) {
        this.myCreate = myCreate;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public void setWaring(int waring) {
        this.waring = waring;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setPause(int pause) {
        this.pause = pause;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setMine(int mine) {
        this.mine = mine;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
