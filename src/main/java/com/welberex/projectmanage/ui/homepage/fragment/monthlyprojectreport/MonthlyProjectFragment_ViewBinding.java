/*
 * Connects MonthlyProjectFragment's annotated view fields to views in the inflated layout and
 * releases them again. The constructor looks up each id in source and stores the cast result on
 * the fragment; unbind drops those references and the target, and may run only once.
 */
package com.welberex.projectmanage.ui.homepage.fragment.monthlyprojectreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class MonthlyProjectFragment_ViewBinding implements Unbinder {
  private MonthlyProjectFragment target;

  @UiThread
  public MonthlyProjectFragment_ViewBinding(MonthlyProjectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView; the
    // quoted field name appears in that error.
    target.rv_project = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rv_project'", RecyclerView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.rv_task = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rv_task'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_cur = Utils.findRequiredViewAsType(source, R.id.tv_cur, "field 'tv_cur'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyProjectFragment target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_project = null;
    target.tv_select = null;
    target.rv_task = null;
    target.tv_name = null;
    target.tv_pro = null;
    target.tv_next = null;
    target.tv_cur = null;
  }
}
