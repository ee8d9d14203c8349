/*
 * Connects a MineDynamicFragment's refresh layout and list fields to views found under a root
 * view, and clears those fields again on unbind.
 */
package com.welberex.projectmanage.twentyversion.fragment.minedynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class MineDynamicFragment_ViewBinding implements Unbinder {
    private MineDynamicFragment target;

    @UiThread
    public MineDynamicFragment_ViewBinding(MineDynamicFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, so the inflated
        // layout must hold both ids.
        target.sl_dynamic = Utils.findRequiredViewAsType(source, R.id.sl_dynamic_mine, "field 'sl_dynamic'", SmartRefreshLayout.class);
        target.rv_dynamic_all = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_all_mine, "field 'rv_dynamic_all'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineDynamicFragment target = this.target;
        // A binding may be unbound only once; a second call throws instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sl_dynamic = null;
        target.rv_dynamic_all = null;
    }
}
