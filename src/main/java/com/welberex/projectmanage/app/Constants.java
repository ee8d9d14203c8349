package com.welberex.projectmanage.app;

/**
 * Keys of the WeChat and QQ SDKs and the invitation that is shared through them.
 */
public class Constants {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String SHARE_URL = "http://www.server.example/invite/";
    public static final String ShARE_TITLE = "邀请你加入团队";
    public static final String SHARE_CONTENT = "点击链接，和团队一起管理项目与任务";
}
