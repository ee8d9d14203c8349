/*
 * Connects the fragment's two annotated view fields to the refresh layout and the recycler view of
 * an inflated view, and sets them back to null on unbind.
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

public class ProArrangementMissionFragment_ViewBinding implements Unbinder {
  private ProArrangementMissionFragment target;

  @UiThread
  public ProArrangementMissionFragment_ViewBinding(ProArrangementMissionFragment target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view has another type.
    target.sl_arrangement_mission = Utils.findRequiredViewAsType(source, R.id.sl_arrangement_mission, "field 'sl_arrangement_mission'", SmartRefreshLayout.class);
    target.rv_arrangement_mission = Utils.findRequiredViewAsType(source, R.id.rv_arrangement_mission, "field 'rv_arrangement_mission'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProArrangementMissionFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_arrangement_mission = null;
    target.rv_arrangement_mission = null;
  }
}
