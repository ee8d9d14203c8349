/*
 * Single-method listener that MyFileDelCallBackUtils.callUpdate invokes through fileDel.
 */
package com.welberex.projectmanage.callback;

public interface MyFileDelCallback {

    public void  fileDel();
}
