/*
 * Binds PhaseReportContent's back button, dynamics list and name label from a root view, and
 * clears them in unbind().
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class PhaseReportContent_ViewBinding implements Unbinder {
  private PhaseReportContent target;

  @UiThread
  public PhaseReportContent_ViewBinding(PhaseReportContent target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhaseReportContent_ViewBinding(PhaseReportContent target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, naming the field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rv_phase = Utils.findRequiredViewAsType(source, R.id.rv_phase, "field 'rv_phase'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhaseReportContent target = this.target;
    // Repeating unbind() throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rv_phase = null;
    target.tv_name = null;
  }
}
