/*
 * Holds two limit times as long values plus a content string, read through getters only; nothing
 * in the class assigns them.
 */
package com.welberex.projectmanage.twentyversion.model;

public class DelayContentBean {
    private long oldLimitTime;
    private long newLimitTime;
    private String content;

    public long getOldLimitTime() {
        return oldLimitTime;
    }

    public long getNewLimitTime() {
        return newLimitTime;
    }

    public String getContent() {
        return content;
    }
}
