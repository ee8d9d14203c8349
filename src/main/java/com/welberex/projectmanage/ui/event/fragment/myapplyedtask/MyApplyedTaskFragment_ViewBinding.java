/*
 * Binds and clears the fragment's one RecyclerView field. The constructor looks the view up in the
 * given root and fails if the id is missing or the view has another type; unbind() sets the field
 * back to null.
 */
package com.welberex.projectmanage.ui.event.fragment.myapplyedtask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class MyApplyedTaskFragment_ViewBinding implements Unbinder {
  private MyApplyedTaskFragment target;

  @UiThread
  public MyApplyedTaskFragment_ViewBinding(MyApplyedTaskFragment target, View source) {
    this.target = target;

    target.rv_my_applyed_task = Utils.findRequiredViewAsType(source, R.id.rv_my_applyed_task, "field 'rv_my_applyed_task'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyedTaskFragment target = this.target;
    // A second unbind() throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_my_applyed_task = null;
  }
}
