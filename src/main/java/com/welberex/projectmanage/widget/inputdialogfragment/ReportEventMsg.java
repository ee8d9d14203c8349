/*
 * Holds a single comment text string that is read and written through its getter and setter.
 */
package com.welberex.projectmanage.widget.inputdialogfragment;

/**
 * 阶段汇报页的评论文字
 */
public class ReportEventMsg {
    private String messgae;

    public String getMessgae() {
        return messgae;
    }

    public void setMessgae(String messgae) {
        this.messgae = messgae;
    }
}
