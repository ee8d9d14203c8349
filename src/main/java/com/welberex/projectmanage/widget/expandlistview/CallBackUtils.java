/*
 * Keeps one static CbCallBack and forwards a position and an ApkModel list to it. setCallBack must
 * run before doCallBackMethod, because the stored callback is used without a null check.
 */
package com.welberex.projectmanage.widget.expandlistview;

import com.welberex.projectmanage.ui.mine.download.ApkModel;

import java.util.List;

public class CallBackUtils {
    private static CbCallBack mCallBack;

    public static void setCallBack(CbCallBack mCallBack) {
        CallBackUtils.mCallBack = mCallBack;
    }

    public static void doCallBackMethod(int position, List<ApkModel> apkModels) {
        mCallBack.doSomeThing(position,apkModels);
    }

}
