/*
 * Holds a flat set of values kept together: integer counters and codes, a nullable Boolean, three
 * text fields, a page number and size, and a list of integer ids. Every member is a plain field
 * behind a getter and setter, with no validation and no derived values, so the object holds only
 * what the setters have put into it. Primitive ints start at 0, while the Boolean, the Strings and
 * the list start at null.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class ModifyProListBeans {

    /**
     * allWaring : 0
     * myManager : true
     * userId : 0
     * attention : 0
     * typeIds : []
     * comId : 0
     * complete : 0
     * delay : 0
     * limitTime :
     * mine : 0
     * myCreate : 0
     * normal : 0
     * overdue : 0
     * pageNum : 0
     * pageSize : 0
     * projectName :
     * running : 0
     * startTime :
     * waring : 0
     */

    private int allWaring;
    /**
     * This is a boxed Boolean rather than a boolean, so it is null when never set. Unboxing it in
     * a condition then throws NullPointerException, so check it for null first.
     */
    private Boolean myManager;
    private int userId;
    private int attention;
    private int comId;
    private int complete;
    private int delay;
    /**
     * limitTime and startTime are kept as text and not parsed into dates, so whatever format the
     * caller supplies is stored unchanged.
     */
    private String limitTime;
    private int mine;
    private int myCreate;
    private int normal;
    private int overdue;
    /**
     * pageNum and pageSize default to 0 and accept any int; nothing here limits them to positive
     * values.
     */
    private int pageNum;
    private int pageSize;
    private String projectName;
    private int running;
    private String startTime;
    private int waring;
    /**
     * The list is null until setTypeIds is called. An empty list and null are different states, so
     * readers must handle both.
     */
    private List<Integer> typeIds;

    public int getAllWaring() {
        return allWaring;
    }

    public void setAllWaring(int allWaring) {
        this.allWaring = allWaring;
    }

    public Boolean getMyManager() {
        return myManager;
    }

    public void setMyManager(Boolean myManager) {
        this.myManager = myManager;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public int getComId() {
        return comId;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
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

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getRunning() {
        return running;
    }

    public void setRunning(int running) {
        this.running = running;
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

    public List<Integer> getTypeIds() {
        return typeIds;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through getTypeIds.
     */
    public void setTypeIds(List<Integer> typeIds) {
        this.typeIds = typeIds;
    }
}
