/*
 * Binds the two ProStageFragment text fields to views found by id under a given root, throwing if
 * either is missing or of the wrong type, and unbind nulls them and the stored target.
 */
package com.welberex.projectmanage.twentyversion.mission.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class ProStageFragment_ViewBinding implements Unbinder {
  private ProStageFragment target;

  @UiThread
  public ProStageFragment_ViewBinding(ProStageFragment target, View source) {
    this.target = target;

    target.tv_current_plan = Utils.findRequiredViewAsType(source, R.id.tv_current_plan, "field 'tv_current_plan'", TextView.class);
    target.tv_next_plan = Utils.findRequiredViewAsType(source, R.id.tv_next_plan, "field 'tv_next_plan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProStageFragment target = this.target;
    // Stops a second unbind, since the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_current_plan = null;
    target.tv_next_plan = null;
  }
}
