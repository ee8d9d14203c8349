/*
 * Fills All_MissionActivity's rv_allmission field from the activity's view tree and clears it
 * again on unbind, which may run only once.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class All_MissionActivity_ViewBinding implements Unbinder {
  private All_MissionActivity target;

  @UiThread
  public All_MissionActivity_ViewBinding(All_MissionActivity target) {
    // Searches the whole window decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public All_MissionActivity_ViewBinding(All_MissionActivity target, View source) {
    this.target = target;

    // ButterKnife throws here if rv_allmission is absent or is not a RecyclerView.
    target.rv_allmission = Utils.findRequiredViewAsType(source, R.id.rv_allmission, "field 'rv_allmission'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    All_MissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_allmission = null;
  }
}
