/*
 * A ListView that measures its height against a near-unlimited AT_MOST bound, ignoring the
 * parent's height spec, so it takes the full height of its items inside a scrolling parent.
 */
package com.welberex.projectmanage.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Description: 解决与ScrollView的滚动冲突问题
 */

public class NoScrollListView extends ListView {
    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by 2 keeps the bound within the 30 bits a MeasureSpec size can hold.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
