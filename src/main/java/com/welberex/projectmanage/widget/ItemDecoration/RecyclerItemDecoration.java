/*
 * Spaces grid RecyclerView items: each item gets space dp below it and to its right, except items
 * in the last column, which get no right gap.
 */
package com.welberex.projectmanage.widget.ItemDecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的间距：每格下方留 space，除每行最后一格外右边也留 space（space 以 dp 计）
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public RecyclerItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Converts dp to px with rounding. For example, 5dp at density 1.5 is 7.5, plus 0.5 gives
        // 8px.
        int px = (int) (space * view.getResources().getDisplayMetrics().density + 0.5f);
        int position = parent.getChildAdapterPosition(view);
        outRect.bottom = px;
        // With spanCount 3, positions 2, 5 and 8 get no right offset. This assumes each item takes
        // one span.
        outRect.right = (position % spanCount == spanCount - 1) ? 0 : px;
    }
}
