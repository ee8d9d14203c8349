package com.welberex.projectmanage.twentyversion.model;

public class DelayContentBean {
    private long oldLimitTime;
    private int newLimitTime;
    private String content;

    public long getOldLimitTime() {
        return oldLimitTime;
    }

    public int getNewLimitTime() {
        return newLimitTime;
    }

    public String getContent() {
        return content;
    }
}
