/*
 * Connects the fragment's seven view fields to views found by id in the inflated layout, and
 * detaches them again in unbind.
 */
package com.welberex.projectmanage.ui.homepage.fragment.projectsummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class ProjectSummaryFragment_ViewBinding implements Unbinder {
  private ProjectSummaryFragment target;

  @UiThread
  public ProjectSummaryFragment_ViewBinding(ProjectSummaryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class, and the quoted field name appears in that error.
    target.rv_project = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rv_project'", RecyclerView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_cur = Utils.findRequiredViewAsType(source, R.id.tv_cur, "field 'tv_cur'", TextView.class);
    target.rv_task = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rv_task'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSummaryFragment target = this.target;
    // unbind may run only once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so a repeated call is detected; nulling each field then
    // drops the fragment's references to the views.
    this.target = null;

    target.rv_project = null;
    target.tv_select = null;
    target.tv_name = null;
    target.tv_pro = null;
    target.tv_next = null;
    target.tv_cur = null;
    target.rv_task = null;
  }
}
