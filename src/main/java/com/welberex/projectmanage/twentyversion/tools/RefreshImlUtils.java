/*
 * Holds one static callback; a new setCallBack replaces the old one, and getCallBack does nothing
 * while none is set.
 */
package com.welberex.projectmanage.twentyversion.tools;

import com.welberex.projectmanage.twentyversion.interfaces.RefreshWaitingIml;

/**
 * 里程碑详情登记自己，汇报提交成功后由 getCallBack 通知它刷新；后登记的替换先登记的
 */
public class RefreshImlUtils {

    /**
     * Static, so the registered object stays referenced until setCallBack replaces it or sets
     * null.
     */
    private static RefreshWaitingIml mCallBack;

    public static void setCallBack(RefreshWaitingIml callBack) {
        mCallBack = callBack;
    }

    public static void getCallBack() {
        if (mCallBack != null) {
            mCallBack.Refresh();
        }
    }
}
