/*
 * Connects the fragment's three RecyclerView fields to views in its inflated layout and later
 * releases them. The constructor looks each one up by id and type, and unbind clears them again;
 * unbind can succeed only once per binding.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

//Generated code from Butter Knife. Do not modify!
public class Team_Summary_MSFragment_ViewBinding implements Unbinder {
  private Team_Summary_MSFragment target;

  @UiThread
  public Team_Summary_MSFragment_ViewBinding(Team_Summary_MSFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view is not a RecyclerView.
    target.rv_week_pro_summary = Utils.findRequiredViewAsType(source, R.id.rv_week_pro_summary, "field 'rv_week_pro_summary'", RecyclerView.class);
    target.rv_week_task_summary = Utils.findRequiredViewAsType(source, R.id.rv_week_task_summary, "field 'rv_week_task_summary'", RecyclerView.class);
    target.rv_week_progress_summary = Utils.findRequiredViewAsType(source, R.id.rv_week_progress_summary, "field 'rv_week_progress_summary'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Team_Summary_MSFragment target = this.target;
    // A second unbind finds target already null and throws, because the first call clears it
    // before releasing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_week_pro_summary = null;
    target.rv_week_task_summary = null;
    target.rv_week_progress_summary = null;
  }
}
