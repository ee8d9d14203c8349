/*
 * Generic callback for click and long-click, each receiving the view and an item.
 */
package com.welberex.projectmanage.widget.treeview;

import android.view.View;

public interface OnItemClickCallback<T> {

    void onClick(View view, T t);

    void onLongClick(View view, T t);
}
