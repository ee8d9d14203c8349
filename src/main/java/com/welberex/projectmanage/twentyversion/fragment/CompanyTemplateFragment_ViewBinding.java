/*
 * Binds the grid and refresh layout of CompanyTemplateFragment from the inflated view and clears
 * them on unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which fails
 * when the view is absent or of another type, and unbind nulls both fields and the stored target.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class CompanyTemplateFragment_ViewBinding implements Unbinder {
    private CompanyTemplateFragment target;

    @UiThread
    public CompanyTemplateFragment_ViewBinding(CompanyTemplateFragment target, View source) {
        this.target = target;

        target.rv_com = Utils.findRequiredViewAsType(source, R.id.rv_com, "field 'rv_com'", RecyclerView.class);
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyTemplateFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_com = null;
        target.sl = null;
    }
}
