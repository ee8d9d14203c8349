/*
 * Holds one static callback; getCallBack does nothing while none is set.
 */
package com.welberex.projectmanage.twentyversion.tools;

import com.welberex.projectmanage.twentyversion.interfaces.finishAndRefreshIml;

/**
 * 待办任务列表登记自己，汇报提交成功后由 getCallBack 通知它结束并刷新；后登记的替换先登记的
 */
public class MissionRefreshImlUtils {

    /**
     * Static, so the registered object stays referenced until replaced; setCallBack(null) is the
     * only way to clear it.
     */
    private static finishAndRefreshIml mCallBack;

    public static void setCallBack(finishAndRefreshIml callBack) {
        mCallBack = callBack;
    }

    public static void getCallBack() {
        if (mCallBack != null) {
            mCallBack.FinishAndRefresh();
        }
    }
}
