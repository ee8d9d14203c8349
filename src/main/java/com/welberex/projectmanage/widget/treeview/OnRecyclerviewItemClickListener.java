/*
 * Click listener that receives the clicked view together with a position.
 */
package com.welberex.projectmanage.widget.treeview;

import android.view.View;

public interface OnRecyclerviewItemClickListener {
    public void onItemClickListener(View view, int position);
}
