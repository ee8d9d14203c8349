/*
 * Fills SimpleEventFragment's refresh layout, send button and task list fields from the root view
 * before the fragment uses them, and nulls them again in unbind.
 */
package com.welberex.projectmanage.ui.event.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class SimpleEventFragment_ViewBinding implements Unbinder {
    private SimpleEventFragment target;

    @UiThread
    public SimpleEventFragment_ViewBinding(SimpleEventFragment target, View source) {
        this.target = target;

        // Any id missing from source, or a view of another class, makes the lookup throw with an
        // error naming the quoted field.
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
        target.send_mission = Utils.findRequiredViewAsType(source, R.id.send_mission, "field 'send_mission'", TextView.class);
        target.rv_allmission = Utils.findRequiredViewAsType(source, R.id.rv_allmission, "field 'rv_allmission'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleEventFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind hits the check above and
        // throws instead of clearing twice.
        this.target = null;

        target.sl = null;
        target.send_mission = null;
        target.rv_allmission = null;
    }
}
