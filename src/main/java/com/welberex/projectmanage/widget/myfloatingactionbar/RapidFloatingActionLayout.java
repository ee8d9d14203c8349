/*
 * A RelativeLayout that hosts a dimming frame and a menu view, both added by setup. The frame is
 * inserted just below the main button, so the button stays on top and clickable while the rest of
 * the screen is dimmed; tapping the frame collapses the menu. The menu is placed above the button
 * and right-aligned with it. Expand and collapse switch both views between VISIBLE and GONE
 * together.
 */
package com.welberex.projectmanage.widget.myfloatingactionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 放浮动菜单的布局：菜单展开时在主按钮之下铺一层半透明底（点它收起），菜单显示在主按钮上方
 */
public class RapidFloatingActionLayout extends RelativeLayout {

    private static final int DEFAULT_FRAME_COLOR = 0xA6000000;

    private View frameView;
    private View contentView;
    private int frameColor = DEFAULT_FRAME_COLOR;

    public RapidFloatingActionLayout(Context context) {
        super(context);
    }

    public RapidFloatingActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RapidFloatingActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Package-private, so it is reached through the helper's build. It adds two views to this
     * layout.
     */
    void setup(RapidFloatingActionButton button, View content) {
        // The RelativeLayout rules below need a real id, so one is generated if the button has
        // none.
        if (button.getId() == View.NO_ID) {
            button.setId(View.generateViewId());
        }
        frameView = new View(getContext());
        frameView.setBackgroundColor(frameColor);
        frameView.setVisibility(GONE);
        frameView.setClickable(true);
        frameView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseContent();
            }
        });
        // Adding the frame at the button's index pushes the button one step up in drawing order,
        // so the button draws above the dim layer. If the button is not a child of this layout,
        // the frame is appended at the end.
        int index = indexOfChild(button);
        addView(frameView, index < 0 ? getChildCount() : index,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        contentView = content;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ABOVE, button.getId());
        lp.addRule(ALIGN_RIGHT, button.getId());
        contentView.setVisibility(GONE);
        addView(contentView, lp);
    }

    /**
     * Can be called before setup; the stored colour is applied when the frame is created.
     */
    public void setFrameColor(int frameColor) {
        this.frameColor = frameColor;
        if (frameView != null) {
            frameView.setBackgroundColor(frameColor);
        }
    }

    public boolean isExpanded() {
        // Reports false before setup, because no content view exists yet.
        return contentView != null && contentView.getVisibility() == VISIBLE;
    }

    /**
     * Does nothing until setup has run, so calls made too early are silently ignored.
     */
    public void expandContent() {
        if (contentView == null) {
            return;
        }
        frameView.setVisibility(VISIBLE);
        contentView.setVisibility(VISIBLE);
    }

    public void collapseContent() {
        if (contentView == null) {
            return;
        }
        frameView.setVisibility(GONE);
        contentView.setVisibility(GONE);
    }
}
