/*
 * Describes one kind of tree row: getLayoutId, from LayoutItemType, names the layout,
 * provideViewHolder wraps the inflated view, and bindView fills the holder for a node.
 */
package com.welberex.projectmanage.widget.treeview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 一种树节点的显示：给出布局、建 ViewHolder、把节点绑到 ViewHolder 上
 */
public abstract class TreeViewBinder<VH extends RecyclerView.ViewHolder> implements LayoutItemType {

    public abstract VH provideViewHolder(View itemView);

    public abstract void bindView(VH holder, int position, TreeNode node);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
