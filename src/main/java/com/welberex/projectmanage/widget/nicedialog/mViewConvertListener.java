/*
 * The callback for mNiceDialog, which fills the inflated layout once it is built.
 */
package com.welberex.projectmanage.widget.nicedialog;

/**
 * mNiceDialog 的布局建好后由调用方填内容、接点击
 */
public interface mViewConvertListener {
    void convertView(ViewHolder holder, mBaseNiceDialog dialog);
}
