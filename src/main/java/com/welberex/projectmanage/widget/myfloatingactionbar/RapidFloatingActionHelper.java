/*
 * Wires a floating layout, its main button and a label list together. The constructor only stores
 * the three views. build hands the button and list to the layout's setup, which adds them to the
 * view tree, and then makes button clicks toggle the menu. The expanded or collapsed state lives
 * in the layout, read from the list's visibility, so this helper holds no state of its own.
 */
package com.welberex.projectmanage.widget.myfloatingactionbar;

import android.content.Context;
import android.view.View;

import com.welberex.projectmanage.widget.myfloatingactionbar.contentimpl.labellist.RapidFloatingActionContentLabelList;

/**
 * 把布局、主按钮和菜单接在一起：build 之后点主按钮展开或收起菜单
 */
public class RapidFloatingActionHelper {

    private final Context context;
    private final RapidFloatingActionLayout rfaLayout;
    private final RapidFloatingActionButton rfaButton;
    private final RapidFloatingActionContentLabelList rfaContent;

    public RapidFloatingActionHelper(Context context, RapidFloatingActionLayout rfaLayout,
                                     RapidFloatingActionButton rfaButton,
                                     RapidFloatingActionContentLabelList rfaContent) {
        this.context = context;
        this.rfaLayout = rfaLayout;
        this.rfaButton = rfaButton;
        this.rfaContent = rfaContent;
    }

    /**
     * Must run before toggleContent or expandContent have any effect, because the layout ignores
     * expand and collapse until setup has given it a content view. Returns this for chaining.
     */
    public RapidFloatingActionHelper build() {
        rfaLayout.setup(rfaButton, rfaContent);
        rfaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleContent();
            }
        });
        return this;
    }

    /**
     * Decides by the layout's current visibility state, so it stays correct when the dim frame has
     * collapsed the menu.
     */
    public void toggleContent() {
        if (rfaLayout.isExpanded()) {
            rfaLayout.collapseContent();
        } else {
            rfaLayout.expandContent();
        }
    }

    public void expandContent() {
        rfaLayout.expandContent();
    }
}
