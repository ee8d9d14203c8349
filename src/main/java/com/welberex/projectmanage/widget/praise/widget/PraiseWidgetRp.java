/*
 * Shows the same praise line as PraiseWidget with a different mark; it offers only the one- and
 * two-argument constructors.
 */
package com.welberex.projectmanage.widget.praise.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 发红包的人：与 PraiseWidget 相同，标记为红包
 */
public class PraiseWidgetRp extends PraiseWidget {

    public PraiseWidgetRp(Context context) {
        super(context);
    }

    public PraiseWidgetRp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getMark() {
        return "红包 ";
    }
}
