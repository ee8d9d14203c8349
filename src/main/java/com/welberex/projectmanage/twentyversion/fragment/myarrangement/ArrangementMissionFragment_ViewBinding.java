/*
 * Binds an ArrangementMissionFragment's refresh layout and RecyclerView: the constructor finds
 * both by id under the given root view and assigns them to the fragment's fields, and unbind sets
 * them back to null. Because the fragment checks the refresh layout for null, late callbacks after
 * unbind do nothing to it.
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

public class ArrangementMissionFragment_ViewBinding implements Unbinder {
  private ArrangementMissionFragment target;

  @UiThread
  public ArrangementMissionFragment_ViewBinding(ArrangementMissionFragment target, View source) {
    this.target = target;

    target.sl_arrangement_mission = Utils.findRequiredViewAsType(source, R.id.sl_arrangement_mission, "field 'sl_arrangement_mission'", SmartRefreshLayout.class);
    target.rv_arrangement_mission = Utils.findRequiredViewAsType(source, R.id.rv_arrangement_mission, "field 'rv_arrangement_mission'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArrangementMissionFragment target = this.target;
    // One unbind per binding: the target is nulled before the fields, so calling unbind a second
    // time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_arrangement_mission = null;
    target.rv_arrangement_mission = null;
  }
}
