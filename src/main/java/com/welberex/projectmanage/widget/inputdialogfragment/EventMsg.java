/*
 * Holds one string, read and written through getMessgae and setMessgae, which PanelFragment.post
 * sends on EventBus.
 */
package com.welberex.projectmanage.widget.inputdialogfragment;

/**
 * PanelFragment 发出的评论文字
 */
public class EventMsg {
    private String messgae;

    public String getMessgae() {
        return messgae;
    }

    public void setMessgae(String messgae) {
        this.messgae = messgae;
    }
}
