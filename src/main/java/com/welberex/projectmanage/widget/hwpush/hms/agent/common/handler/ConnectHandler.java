/*
 * HMSAgent.connect calls this with SUCCESS or with the error code from the failed connection.
 */
package com.welberex.projectmanage.widget.hwpush.hms.agent.common.handler;

/**
 * HMS 连接的结果：0 为已连接，其他为连接失败的错误码
 */
public interface ConnectHandler {
    void onConnect(int rst);
}
