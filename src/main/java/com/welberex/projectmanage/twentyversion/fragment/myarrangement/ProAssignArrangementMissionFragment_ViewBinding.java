/*
 * Looks up the fragment's refresh layout and list view in a root view and assigns them to its
 * fields, then sets those fields back to null when unbind is called.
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

public class ProAssignArrangementMissionFragment_ViewBinding implements Unbinder {
  private ProAssignArrangementMissionFragment target;

  @UiThread
  public ProAssignArrangementMissionFragment_ViewBinding(ProAssignArrangementMissionFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view has a
    // different type.
    target.sl_arrangement_mission = Utils.findRequiredViewAsType(source, R.id.sl_arrangement_mission, "field 'sl_arrangement_mission'", SmartRefreshLayout.class);
    target.rv_arrangement_mission = Utils.findRequiredViewAsType(source, R.id.rv_arrangement_mission, "field 'rv_arrangement_mission'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProAssignArrangementMissionFragment target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, both fields are null, so code that reads them must check for null first.
    target.sl_arrangement_mission = null;
    target.rv_arrangement_mission = null;
  }
}
