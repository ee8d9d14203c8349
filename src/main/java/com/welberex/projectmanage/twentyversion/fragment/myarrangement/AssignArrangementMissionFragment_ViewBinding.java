/*
 * Binds the fragment's refresh layout and list fields from the inflated view, and clears them
 * again. The constructor looks up each id and requires the matching type, failing if either view
 * is missing. unbind nulls both fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.welberex.projectmanage.twentyversion.fragment.myarrangement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class AssignArrangementMissionFragment_ViewBinding implements Unbinder {
  private AssignArrangementMissionFragment target;

  @UiThread
  public AssignArrangementMissionFragment_ViewBinding(AssignArrangementMissionFragment target,
      View source) {
    this.target = target;

    target.sl_arrangement_mission = Utils.findRequiredViewAsType(source, R.id.sl_arrangement_mission, "field 'sl_arrangement_mission'", SmartRefreshLayout.class);
    target.rv_arrangement_mission = Utils.findRequiredViewAsType(source, R.id.rv_arrangement_mission, "field 'rv_arrangement_mission'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignArrangementMissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, finishAll's null check makes it skip the refresh-layout calls.
    target.sl_arrangement_mission = null;
    target.rv_arrangement_mission = null;
  }
}
