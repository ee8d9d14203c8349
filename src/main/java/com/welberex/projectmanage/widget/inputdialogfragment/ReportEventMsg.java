package com.welberex.projectmanage.widget.inputdialogfragment;

/**
 * 阶段汇报页收到的评论文字（与 EventMsg 同形）
 */
public class ReportEventMsg {
    private String messgae;

    public String getMessgae() {
        return messgae;
    }
}
