/*
 * Data holder that Gson fills from a notification's extra JSON; MyReceivers parses msgType as an
 * integer and never reads projectId.
 */
package com.welberex.projectmanage.app;

public class NotificationBean {

    private String msgType;
    private String projectId;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
