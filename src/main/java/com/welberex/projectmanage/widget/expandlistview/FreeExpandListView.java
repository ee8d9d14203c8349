/*
 * An ExpandableListView that always measures to the full height of its rows instead of a height
 * capped by its parent, so a scrolling container around it can show every row.
 */
package com.welberex.projectmanage.widget.expandlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class FreeExpandListView extends ExpandableListView {
    public FreeExpandListView(Context context) {
        super(context);
    }
    public FreeExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's size bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
