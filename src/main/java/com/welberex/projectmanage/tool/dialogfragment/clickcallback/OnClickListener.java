/*
 * Callback the update dialog invokes when its update button is pressed.
 */
package com.welberex.projectmanage.tool.dialogfragment.clickcallback;

public interface OnClickListener {
    public  void  setOnClickListener();
}
