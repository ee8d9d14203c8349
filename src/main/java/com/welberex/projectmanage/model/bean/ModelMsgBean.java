/*
 * Read-only message summary: a type code, an unread count, a time string and the content text.
 * noReadNum reads 0 when absent.
 */
package com.welberex.projectmanage.model.bean;

public class ModelMsgBean {
    private int type;
    private int noReadNum;
    private String addTime;
    private String content;

    public int getType() {
        return type;
    }

    public int getNoReadNum() {
        return noReadNum;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getContent() {
        return content;
    }
}
