// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseItemDraggableAdapter (com.chad.library.adapter.base):
// a BaseQuickAdapter whose rows ItemDragAndSwipeCallback can move, reordering the data with them.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** Moves the dragged row's item from its old to its new place in the data. */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (!inRange(from) || !inRange(to)) return;
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(mData, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(mData, i, i - 1);
        }
        notifyItemMoved(from, to);
    }

    public boolean isDraggableRow(RecyclerView.ViewHolder holder) {
        return !isFixedViewType(holder.getItemViewType()) && inRange(holder.getAdapterPosition());
    }

    private boolean inRange(int position) {
        return position >= 0 && position < mData.size();
    }
}
