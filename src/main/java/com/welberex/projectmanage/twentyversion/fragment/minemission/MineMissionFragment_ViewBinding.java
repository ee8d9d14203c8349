/*
 * Binds the two views a MineMissionFragment needs and releases them again. The constructor looks
 * up the refresh layout and the list by id in the inflated source view and stores them straight
 * into the fragment's fields, so it needs the layout already inflated; unbind then nulls those
 * fields.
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

public class MineMissionFragment_ViewBinding implements Unbinder {
  private MineMissionFragment target;

  @UiThread
  public MineMissionFragment_ViewBinding(MineMissionFragment target, View source) {
    this.target = target;

    target.sl_my_mission = Utils.findRequiredViewAsType(source, R.id.sl_my_mission, "field 'sl_my_mission'", SmartRefreshLayout.class);
    target.rv_my_mission = Utils.findRequiredViewAsType(source, R.id.rv_my_mission, "field 'rv_my_mission'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMissionFragment target = this.target;
    // A second unbind finds the target already dropped and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_my_mission = null;
    target.rv_my_mission = null;
  }
}
