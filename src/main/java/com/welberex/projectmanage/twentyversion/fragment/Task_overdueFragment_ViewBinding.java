/*
 * Binds a Task_overdueFragment's RecyclerView and rank TextView from its layout by id. unbind
 * nulls both fields and may succeed only once.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Task_overdueFragment_ViewBinding implements Unbinder {
  private Task_overdueFragment target;

  @UiThread
  public Task_overdueFragment_ViewBinding(Task_overdueFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view has another type, and the quoted field
    // name is given in the error.
    target.rv_task_overdue = Utils.findRequiredViewAsType(source, R.id.rv_task_overdue, "field 'rv_task_overdue'", RecyclerView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Task_overdueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target null, any later unbind fails at the check above.
    this.target = null;

    target.rv_task_overdue = null;
    target.tv_rank = null;
  }
}
