/*
 * Single-method interface through which an item supplies an int layout id.
 */
package com.welberex.projectmanage.widget.treeview;

public interface LayoutItemType {
    int getLayoutId();
}
