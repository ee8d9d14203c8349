/*
 * A GridView that measures its height against a near-unlimited AT_MOST bound, ignoring the
 * parent's height spec, so it takes the full height of its rows inside a scrolling parent.
 */
package com.welberex.projectmanage.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Description: NoScrollGridView
 * - 解决与ScrollView的滚动冲突问题
 */
public class NoScrollGridView extends GridView {
    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by 2 keeps the bound within the 30 bits a MeasureSpec size can hold.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
