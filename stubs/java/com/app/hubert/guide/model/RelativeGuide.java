// Stand-in for NewbieGuide (com.app.hubert.guide.model.RelativeGuide): a hint layout placed on one
// side of a highlighted area (Gravity.TOP, BOTTOM, LEFT or RIGHT), padding dp away from it.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;

public class RelativeGuide {

    @LayoutRes
    private final int layout;
    private final int gravity;
    private final int padding;

    public RelativeGuide(@LayoutRes int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    /** Override to wire the inflated hint layout. */
    protected void onLayoutInflated(View view, Controller controller) {
    }

    /**
     * Used by the guide layout: inflates the hint into parent (a FrameLayout of the given size)
     * next to the highlighted area.
     */
    public View attach(ViewGroup parent, RectF area, int parentWidth, int parentHeight, Controller controller) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        int gap = (int) (padding * parent.getResources().getDisplayMetrics().density + 0.5f);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (gravity) {
            case Gravity.TOP:
                lp.gravity = Gravity.START | Gravity.BOTTOM;
                lp.leftMargin = (int) area.left;
                lp.bottomMargin = parentHeight - (int) area.top + gap;
                break;
            case Gravity.LEFT:
                lp.gravity = Gravity.END | Gravity.TOP;
                lp.rightMargin = parentWidth - (int) area.left + gap;
                lp.topMargin = (int) area.top;
                break;
            case Gravity.RIGHT:
                lp.gravity = Gravity.START | Gravity.TOP;
                lp.leftMargin = (int) area.right + gap;
                lp.topMargin = (int) area.top;
                break;
            case Gravity.BOTTOM:
            default:
                lp.gravity = Gravity.START | Gravity.TOP;
                lp.leftMargin = (int) area.left;
                lp.topMargin = (int) area.bottom + gap;
                break;
        }
        parent.addView(view, lp);
        onLayoutInflated(view, controller);
        return view;
    }
}
