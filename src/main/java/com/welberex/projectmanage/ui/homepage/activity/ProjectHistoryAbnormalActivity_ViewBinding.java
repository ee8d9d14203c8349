/*
 * Connects ProjectHistoryAbnormalActivity to its layout: the constructors look up the
 * abnormal-history RecyclerView and the back ImageView by id and store them in the activity's
 * fields, and unbind sets both fields back to null.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class ProjectHistoryAbnormalActivity_ViewBinding implements Unbinder {
  private ProjectHistoryAbnormalActivity target;

  @UiThread
  public ProjectHistoryAbnormalActivity_ViewBinding(ProjectHistoryAbnormalActivity target) {
    // With no view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectHistoryAbnormalActivity_ViewBinding(ProjectHistoryAbnormalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of another type. The
    // quoted field name goes into that error message.
    target.rv_abnormal_history = Utils.findRequiredViewAsType(source, R.id.rv_abnormal_history, "field 'rv_abnormal_history'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectHistoryAbnormalActivity target = this.target;
    // A second unbind call finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_abnormal_history = null;
    target.back = null;
  }
}
