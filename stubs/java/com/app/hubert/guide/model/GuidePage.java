// Stand-in for NewbieGuide (com.app.hubert.guide.model.GuidePage): one page of a guide, a mask
// with highlighted holes and a layout drawn over it.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {

    /** A highlighted area: a view's bounds, or a rectangle in the guide's coordinates. */
    public static class HighLight {
        public final View view;
        public final RectF rect;
        public final HighlightOptions options;

        HighLight(View view, RectF rect, HighlightOptions options) {
            this.view = view;
            this.rect = rect;
            this.options = options;
        }
    }

    public final List<HighLight> highLights = new ArrayList<>();
    public boolean everywhereCancelable = true;
    @ColorInt
    public int backgroundColor = 0xb2000000;
    @LayoutRes
    public int layoutRes;
    public OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** Whether a tap anywhere outside the page's own buttons moves on to the next page. */
    public GuidePage setEverywhereCancelable(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuidePage setBackgroundColor(@ColorInt int color) {
        backgroundColor = color;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        onLayoutInflatedListener = listener;
        return this;
    }

    public GuidePage addHighLight(RectF rect) {
        highLights.add(new HighLight(null, rect, null));
        return this;
    }

    public GuidePage addHighLightWithOptions(View view, HighlightOptions options) {
        highLights.add(new HighLight(view, null, options));
        return this;
    }

    public GuidePage addHighLightWithOptions(RectF rect, HighlightOptions options) {
        highLights.add(new HighLight(null, rect, options));
        return this;
    }
}
