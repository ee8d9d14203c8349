/*
 * Keeps one SeniorAllCheckCallback in a static field, and each later setCallback replaces it.
 * getAllChecks throws NullPointerException if setCallback never ran.
 */
package com.welberex.projectmanage.callback;

public class AllCheckCallbackUtils {
    private static SeniorAllCheckCallback mSeniorAllCheckCallback ;

    public static  void  setCallback(SeniorAllCheckCallback listener){
        mSeniorAllCheckCallback =listener ;
    }



    public static void getAllChecks(){
        mSeniorAllCheckCallback .isAllCheckBox();
    }
}
