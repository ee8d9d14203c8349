/*
 * Butter Knife binding that fills Work_intensityFragment's list and rank fields from its layout,
 * and clears them on unbind.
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

public class Work_intensityFragment_ViewBinding implements Unbinder {
  private Work_intensityFragment target;

  @UiThread
  public Work_intensityFragment_ViewBinding(Work_intensityFragment target, View source) {
    this.target = target;

    target.rv_task_indensity = Utils.findRequiredViewAsType(source, R.id.rv_task_indensity, "field 'rv_task_indensity'", RecyclerView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Work_intensityFragment target = this.target;
    // Unbinding twice throws, because the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this line, any presenter callback that touches these views would find them null.
    target.rv_task_indensity = null;
    target.tv_rank = null;
  }
}
