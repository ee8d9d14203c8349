/*
 * An image view with no behaviour of its own; its three constructors only forward to
 * AppCompatImageView. The helper attaches its click listener, and the layout reads its id to place
 * the menu above it.
 */
package com.welberex.projectmanage.widget.myfloatingactionbar;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 浮动菜单的主按钮：由 RapidFloatingActionHelper 接上，点它展开或收起菜单
 */
public class RapidFloatingActionButton extends AppCompatImageView {

    public RapidFloatingActionButton(Context context) {
        super(context);
    }

    public RapidFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RapidFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
