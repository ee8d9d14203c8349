/*
 * The callback base class; subclasses fill the inflated dialog layout in convertView.
 */
package com.welberex.projectmanage.widget.nicedialog;

/**
 * NiceDialog 的布局建好后由调用方填内容、接点击
 */
public abstract class ViewConvertListener {
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
