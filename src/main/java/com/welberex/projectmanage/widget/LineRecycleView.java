/*
 * A RecyclerView subclass whose onDraw only calls the parent, so it draws like a plain
 * RecyclerView. It has constructors for creation from code and from XML.
 */
package com.welberex.projectmanage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class LineRecycleView extends RecyclerView {

    public LineRecycleView(Context context) {
        super(context);
    }

    public LineRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas c) {
       super.onDraw(c);

    }
}
