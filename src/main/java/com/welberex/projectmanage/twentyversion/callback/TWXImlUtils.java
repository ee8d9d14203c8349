/*
 * Keeps one static WXLogingIml and passes a WXRequestBean to its getWeChatUserInfo from
 * setMonthDays. setMonthInterface must run first, and each call replaces the stored listener.
 */
package com.welberex.projectmanage.twentyversion.callback;

import com.welberex.projectmanage.model.bean.WXRequestBean;
import com.welberex.projectmanage.twentyversion.interfaces.WXLogingIml;

public class TWXImlUtils {
    private static WXLogingIml mMonthInterface;

    //设置接口
    public static void setMonthInterface(WXLogingIml monthInterface) {
        mMonthInterface = monthInterface;
    }

    public static void setMonthDays(WXRequestBean wxRequestBean) {
        //回调设置
        mMonthInterface.getWeChatUserInfo(wxRequestBean);

    }
}
