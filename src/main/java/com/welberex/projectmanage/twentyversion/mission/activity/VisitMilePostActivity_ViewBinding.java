/*
 * Connects VisitMilePostActivity's annotated view fields to the views in its layout, and releases
 * them later. The constructor looks up each id under a root view and assigns the result straight
 * into the activity's package-visible fields, which is why those fields cannot be private. unbind
 * clears them again so the activity no longer holds the views. The lookups run at construction, so
 * the layout must already be set when the binding is created.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class VisitMilePostActivity_ViewBinding implements Unbinder {
  private VisitMilePostActivity target;

  @UiThread
  public VisitMilePostActivity_ViewBinding(VisitMilePostActivity target) {
    // With no root given, the window's decor view is searched, so every id in the activity's
    // content view is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitMilePostActivity_ViewBinding(VisitMilePostActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, fails with an exception
    // naming the field instead of leaving a null.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.ll_last_milepost = Utils.findRequiredViewAsType(source, R.id.ll_last_milepost, "field 'll_last_milepost'", LinearLayout.class);
    target.tv_route = Utils.findRequiredViewAsType(source, R.id.tv_route, "field 'tv_route'", TextView.class);
    target.tv_milepost = Utils.findRequiredViewAsType(source, R.id.tv_milepost, "field 'tv_milepost'", TextView.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.tv_executor = Utils.findRequiredViewAsType(source, R.id.tv_executor, "field 'tv_executor'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tv_report'", TextView.class);
    target.ll_percent = Utils.findRequiredViewAsType(source, R.id.ll_percent, "field 'll_percent'", LinearLayout.class);
    // These two are bound as plain View, so no type check is made on them.
    target.view_percent = Utils.findRequiredView(source, R.id.view_percent, "field 'view_percent'");
    target.view_route = Utils.findRequiredView(source, R.id.view_route, "field 'view_route'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitMilePostActivity target = this.target;
    // Guards against a second unbind: target is cleared first, so calling again throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_grade = null;
    target.ll_last_milepost = null;
    target.tv_route = null;
    target.tv_milepost = null;
    target.tv_percent = null;
    target.tv_executor = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_report = null;
    target.ll_percent = null;
    target.view_percent = null;
    target.view_route = null;
  }
}
