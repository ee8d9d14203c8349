// Part of the NewbieGuide stand-in: the mask of one guide page. It dims the anchor with the page's
// colour, leaves the highlighted areas clear, shows the page layout and the hints, and takes every
// touch: a tap in a highlighted area runs its click listener, any other tap moves on when the page
// is cancelable everywhere.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

class GuideLayout extends FrameLayout {

    private final Controller controller;
    private final GuidePage page;
    private final List<RectF> areas = new ArrayList<>();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    GuideLayout(Context context, Controller controller, GuidePage page) {
        super(context);
        this.controller = controller;
        this.page = page;
        setWillNotDraw(false);
        setClickable(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /** Measures the highlighted areas against parent and adds the page layout and the hints. */
    void build(ViewGroup parent) {
        for (GuidePage.HighLight highLight : page.highLights) {
            areas.add(area(highLight, parent));
        }
        if (page.layoutRes != 0) {
            View view = LayoutInflater.from(getContext()).inflate(page.layoutRes, this, false);
            addView(view);
            if (page.onLayoutInflatedListener != null) {
                page.onLayoutInflatedListener.onLayoutInflated(view, controller);
            }
        }
        for (int i = 0; i < page.highLights.size(); i++) {
            GuidePage.HighLight highLight = page.highLights.get(i);
            if (highLight.options != null && highLight.options.relativeGuide != null) {
                highLight.options.relativeGuide.attach(this, areas.get(i), parent.getWidth(),
                        parent.getHeight(), controller);
            }
        }
    }

    /**
     * Where a highlight is now, in the parent's coordinates: a view's current bounds (a view laid
     * out after the guide was shown is highlighted once it is), or the page's rectangle.
     */
    private static RectF area(GuidePage.HighLight highLight, ViewGroup parent) {
        if (highLight.view == null) {
            return new RectF(highLight.rect);
        }
        int[] origin = new int[2];
        parent.getLocationInWindow(origin);
        int[] location = new int[2];
        highLight.view.getLocationInWindow(location);
        float left = location[0] - origin[0];
        float top = location[1] - origin[1];
        return new RectF(left, top, left + highLight.view.getWidth(), top + highLight.view.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.backgroundColor);
        for (int i = 0; i < areas.size(); i++) {
            canvas.drawRect(currentArea(i), clearPaint);
        }
    }

    private RectF currentArea(int i) {
        return getParent() instanceof ViewGroup ? area(page.highLights.get(i), (ViewGroup) getParent()) : areas.get(i);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float slop = 10 * getResources().getDisplayMetrics().density;
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                    return true;
                }
                for (int i = 0; i < areas.size(); i++) {
                    GuidePage.HighLight highLight = page.highLights.get(i);
                    if (currentArea(i).contains(event.getX(), event.getY())
                            && highLight.options != null && highLight.options.onClickListener != null) {
                        highLight.options.onClickListener.onClick(highLight.view != null ? highLight.view : this);
                        return true;
                    }
                }
                if (page.everywhereCancelable) {
                    controller.showNextPage();
                }
                return true;
            default:
                return true;
        }
    }
}
