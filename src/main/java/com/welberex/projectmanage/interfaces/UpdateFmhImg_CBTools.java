package com.welberex.projectmanage.interfaces;

/**
 * Hands a new head image url to the one registered UpdateFmHeadImgIml.
 */
public class UpdateFmhImg_CBTools {
    private static UpdateFmHeadImgIml mCallBack;

    public static void setCallBack(UpdateFmHeadImgIml callBack) {
        mCallBack = callBack;
    }

    public static void getImlUrl(String url) {
        if (mCallBack != null) {
            mCallBack.getImgUrl(url);
        }
    }
}
