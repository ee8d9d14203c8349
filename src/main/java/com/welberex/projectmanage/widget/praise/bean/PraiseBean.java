/*
 * One user in a praise list; PraiseWidget shows userNick and never reads userId.
 */
package com.welberex.projectmanage.widget.praise.bean;

/**
 * 点赞人：PraiseWidget 按顺序显示 userNick
 */
public class PraiseBean {
    public int userId;
    public String userNick;
}
