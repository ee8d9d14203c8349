// Stand-in for NewbieGuide (com.app.hubert.guide.core.Controller): shows the pages of one guide
// over the anchor view, one at a time, and removes the guide.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final View anchor;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> pages;
    private final OnGuideChangedListener listener;
    private GuideLayout current;
    private int currentIndex = -1;
    private boolean showing;

    public Controller(Activity activity, View anchor, String label, boolean alwaysShow,
                      List<GuidePage> pages, OnGuideChangedListener listener) {
        this.activity = activity;
        this.anchor = anchor;
        this.label = label;
        this.alwaysShow = alwaysShow;
        this.pages = new ArrayList<>(pages);
        this.listener = listener;
    }

    /** Shows the first page, unless the guide was shown before and is not to be shown always. */
    public void show() {
        if (showing || activity == null || activity.isFinishing() || pages.isEmpty()) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        String key = TextUtils.isEmpty(label) ? "" : label;
        if (!alwaysShow && prefs.getBoolean(key, false)) {
            return;
        }
        prefs.edit().putBoolean(key, true).apply();
        showing = true;
        showPage(0);
        if (listener != null) {
            listener.onShowed(this);
        }
    }

    /** Shows the page at position, in place of the one shown now. */
    public void showPage(int position) {
        if (!showing || position < 0 || position >= pages.size()) {
            return;
        }
        ViewGroup parent = parent();
        if (current != null) {
            parent.removeView(current);
        }
        currentIndex = position;
        current = new GuideLayout(activity, this, pages.get(position));
        parent.addView(current, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current.build(parent);
    }

    /** The next page, or the end of the guide after the last one. */
    void showNextPage() {
        if (currentIndex + 1 < pages.size()) {
            showPage(currentIndex + 1);
        } else {
            remove();
        }
    }

    /** Takes the whole guide away. */
    public void remove() {
        if (!showing) {
            return;
        }
        showing = false;
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
        currentIndex = -1;
        if (listener != null) {
            listener.onRemoved(this);
        }
    }

    private ViewGroup parent() {
        if (anchor instanceof FrameLayout) {
            return (ViewGroup) anchor;
        }
        return (ViewGroup) activity.getWindow().getDecorView();
    }
}
