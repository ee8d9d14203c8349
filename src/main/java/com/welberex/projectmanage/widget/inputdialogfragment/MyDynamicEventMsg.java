/*
 * A separate type holding the same single string, so EventBus subscribers for EventMsg do not
 * receive these posts.
 */
package com.welberex.projectmanage.widget.inputdialogfragment;

/**
 * MyDynamicPanelFragment 发出的评论文字（与我相关的动态）
 */
public class MyDynamicEventMsg {
    private String messgae;

    public String getMessgae() {
        return messgae;
    }

    public void setMessgae(String messgae) {
        this.messgae = messgae;
    }
}
