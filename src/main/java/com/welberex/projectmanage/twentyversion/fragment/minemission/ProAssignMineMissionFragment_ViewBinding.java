/*
 * Binds the refresh layout and the task list of a ProAssignMineMissionFragment and releases them
 * again. The constructor finds both views by id in the inflated source view and assigns them
 * directly to the fragment's @BindView fields. The fragment's listener setup, adapter setup and
 * finishAll all use these fields. After unbind they are null, and finishAll checks sl_my_mission
 * before using it.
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

public class ProAssignMineMissionFragment_ViewBinding implements Unbinder {
  private ProAssignMineMissionFragment target;

  @UiThread
  public ProAssignMineMissionFragment_ViewBinding(ProAssignMineMissionFragment target,
      View source) {
    this.target = target;

    target.sl_my_mission = Utils.findRequiredViewAsType(source, R.id.sl_my_mission, "field 'sl_my_mission'", SmartRefreshLayout.class);
    target.rv_my_mission = Utils.findRequiredViewAsType(source, R.id.rv_my_mission, "field 'rv_my_mission'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProAssignMineMissionFragment target = this.target;
    // Unbinding twice throws, because the first call has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_my_mission = null;
    target.rv_my_mission = null;
  }
}
