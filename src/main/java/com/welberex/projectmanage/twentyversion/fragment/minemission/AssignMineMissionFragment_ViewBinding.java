/*
 * Connects an AssignMineMissionFragment's refresh layout and list fields to views under the given
 * root, and nulls them on unbind, a state that finishAll guards against.
 */
package com.welberex.projectmanage.twentyversion.fragment.minemission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class AssignMineMissionFragment_ViewBinding implements Unbinder {
    private AssignMineMissionFragment target;

    @UiThread
    public AssignMineMissionFragment_ViewBinding(AssignMineMissionFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has another class, so the inflated
        // layout must hold both ids.
        target.sl_my_mission = Utils.findRequiredViewAsType(source, R.id.sl_my_mission, "field 'sl_my_mission'", SmartRefreshLayout.class);
        target.rv_my_mission = Utils.findRequiredViewAsType(source, R.id.rv_my_mission, "field 'rv_my_mission'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssignMineMissionFragment target = this.target;
        // A binding may be unbound only once; a second call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sl_my_mission = null;
        target.rv_my_mission = null;
    }
}
