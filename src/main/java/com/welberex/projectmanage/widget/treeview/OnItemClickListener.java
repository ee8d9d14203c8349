/*
 * Listener pair for click and long-click that receives only the view.
 */
package com.welberex.projectmanage.widget.treeview;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v);
    void onItemLongClick(View v);
}
