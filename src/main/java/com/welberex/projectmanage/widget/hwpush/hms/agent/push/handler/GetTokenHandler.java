package com.welberex.projectmanage.widget.hwpush.hms.agent.push.handler;

/**
 * 申请推送 token 的结果：0 为已申请，其他为失败的原因码
 */
public interface GetTokenHandler {
    void onResult(int rtnCode);
}
