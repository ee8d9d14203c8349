/*
 * Binds a ProMineMissionFragment's two views to its fields: the constructor looks up the
 * SmartRefreshLayout and the RecyclerView by id in the given root view, and unbind sets both
 * fields back to null.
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

public class ProMineMissionFragment_ViewBinding implements Unbinder {
  private ProMineMissionFragment target;

  @UiThread
  public ProMineMissionFragment_ViewBinding(ProMineMissionFragment target, View source) {
    this.target = target;

    target.sl_my_mission = Utils.findRequiredViewAsType(source, R.id.sl_my_mission, "field 'sl_my_mission'", SmartRefreshLayout.class);
    target.rv_my_mission = Utils.findRequiredViewAsType(source, R.id.rv_my_mission, "field 'rv_my_mission'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProMineMissionFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call finds it null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_my_mission = null;
    target.rv_my_mission = null;
  }
}
