/*
 * One-method callback handing a WXRequestBean to its implementer.
 */
package com.welberex.projectmanage.twentyversion.interfaces;

import com.welberex.projectmanage.model.bean.WXRequestBean;

public interface WXLogingIml {
    void getWeChatUserInfo(WXRequestBean wxRequestBean);
}
