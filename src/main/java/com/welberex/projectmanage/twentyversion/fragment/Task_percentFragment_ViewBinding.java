/*
 * Binds a Task_percentFragment's RecyclerView and rank TextView from its layout by id. unbind
 * nulls both fields and works only once.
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

public class Task_percentFragment_ViewBinding implements Unbinder {
  private Task_percentFragment target;

  @UiThread
  public Task_percentFragment_ViewBinding(Task_percentFragment target, View source) {
    this.target = target;

    // The lookup throws when the id is missing or the view has another class, and the quoted field
    // name is named in the error.
    target.rv_task_percent = Utils.findRequiredViewAsType(source, R.id.rv_task_percent, "field 'rv_task_percent'", RecyclerView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Task_percentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any repeated unbind throw at the check above.
    this.target = null;

    target.rv_task_percent = null;
    target.tv_rank = null;
  }
}
