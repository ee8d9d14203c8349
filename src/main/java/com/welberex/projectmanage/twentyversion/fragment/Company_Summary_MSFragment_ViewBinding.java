/*
 * Binds the summary list and detail text of Company_Summary_MSFragment from the inflated view and
 * clears them on unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * fails when the view is missing or has another type, and unbind nulls both fields and the stored
 * target.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Company_Summary_MSFragment_ViewBinding implements Unbinder {
    private Company_Summary_MSFragment target;

    @UiThread
    public Company_Summary_MSFragment_ViewBinding(Company_Summary_MSFragment target, View source) {
        this.target = target;

        target.rv_com_summary = Utils.findRequiredViewAsType(source, R.id.rv_com_summary, "field 'rv_com_summary'", RecyclerView.class);
        target.tv_com_detail = Utils.findRequiredViewAsType(source, R.id.tv_com_detail, "field 'tv_com_detail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Company_Summary_MSFragment target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_com_summary = null;
        target.tv_com_detail = null;
    }
}
