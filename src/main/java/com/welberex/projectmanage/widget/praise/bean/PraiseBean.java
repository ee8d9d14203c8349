package com.welberex.projectmanage.widget.praise.bean;

/**
 * 点赞的人（PraiseWidget 显示其昵称）
 */
public class PraiseBean {

    public int userId;
    public String userNick;
}
