/*
 * Connects TaskOverdueFragment's rv_overdue field to the RecyclerView found by id in the inflated
 * layout, and clears it again on unbind.
 */
package com.welberex.projectmanage.ui.homepage.fragment.taskoverdue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class TaskOverdueFragment_ViewBinding implements Unbinder {
  private TaskOverdueFragment target;

  @UiThread
  public TaskOverdueFragment_ViewBinding(TaskOverdueFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a RecyclerView.
    target.rv_overdue = Utils.findRequiredViewAsType(source, R.id.rv_overdue, "field 'rv_overdue'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskOverdueFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_overdue = null;
  }
}
