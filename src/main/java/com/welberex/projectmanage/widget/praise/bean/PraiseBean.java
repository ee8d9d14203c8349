package com.welberex.projectmanage.widget.praise.bean;

/**
 * 点赞的人：PraiseWidget 列出的一项
 */
public class PraiseBean {
    public int userId;
    public String userNick;
}
