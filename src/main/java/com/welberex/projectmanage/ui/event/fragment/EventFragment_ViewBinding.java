/*
 * Connects EventFragment's tab layout and view pager fields to the views with ids tl_3 and vp_2
 * under the root view, then releases them in unbind.
 */
package com.welberex.projectmanage.ui.event.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.SegmentTabLayout;

public class EventFragment_ViewBinding implements Unbinder {
    private EventFragment target;

    @UiThread
    public EventFragment_ViewBinding(EventFragment target, View source) {
        this.target = target;

        target.mTabLayout_3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'mTabLayout_3'", SegmentTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp_2, "field 'vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding object is unbound
        // at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout_3 = null;
        target.vp = null;
    }
}
