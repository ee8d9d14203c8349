/*
 * Binds CardTaskFragment's three view fields to views looked up by id in the given root view, and
 * clears them again in unbind. The constructor must run before the fragment touches those fields,
 * and each binding can be unbound only once.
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

public class CardTaskFragment_ViewBinding implements Unbinder {
    private CardTaskFragment target;

    @UiThread
    public CardTaskFragment_ViewBinding(CardTaskFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or its view is not of the given
        // class; the quoted text names the field in that error.
        target.rv_card_task = Utils.findRequiredViewAsType(source, R.id.rv_card_task, "field 'rv_card_task'", RecyclerView.class);
        target.sl_card = Utils.findRequiredViewAsType(source, R.id.sl_card, "field 'sl_card'", SmartRefreshLayout.class);
        target.send_mission = Utils.findRequiredViewAsType(source, R.id.send_mission, "field 'send_mission'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardTaskFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_card_task = null;
        target.sl_card = null;
        target.send_mission = null;
    }
}
