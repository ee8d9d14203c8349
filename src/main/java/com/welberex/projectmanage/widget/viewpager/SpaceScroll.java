/*
 * NestedScrollView subclass that only forwards the two standard constructors, so it behaves as its
 * parent does and can be declared in layout XML with attributes.
 */
package com.welberex.projectmanage.widget.viewpager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class SpaceScroll extends NestedScrollView {
    public SpaceScroll(@NonNull Context context) {
        super(context);
    }

    public SpaceScroll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
