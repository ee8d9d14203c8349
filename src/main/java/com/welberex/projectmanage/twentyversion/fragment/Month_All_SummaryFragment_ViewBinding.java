/*
 * Connects Month_All_SummaryFragment to the four RecyclerViews of its layout. The constructor
 * looks each one up by id under source and assigns it to the matching fragment field. unbind nulls
 * all four fields and the target, and a repeated unbind throws IllegalStateException.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Month_All_SummaryFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, which clears it.
   */
  private Month_All_SummaryFragment target;

  @UiThread
  public Month_All_SummaryFragment_ViewBinding(Month_All_SummaryFragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent under source or the view there is not a RecyclerView,
    // so the layout must hold all four.
    target.rv_week_pro_summary = Utils.findRequiredViewAsType(source, R.id.rv_week_pro_summary, "field 'rv_week_pro_summary'", RecyclerView.class);
    target.rv_week_task_summary = Utils.findRequiredViewAsType(source, R.id.rv_week_task_summary, "field 'rv_week_task_summary'", RecyclerView.class);
    target.rv_week_progress_summary = Utils.findRequiredViewAsType(source, R.id.rv_week_progress_summary, "field 'rv_week_progress_summary'", RecyclerView.class);
    target.rv_rp_summary = Utils.findRequiredViewAsType(source, R.id.rv_rp_summary, "field 'rv_rp_summary'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Month_All_SummaryFragment target = this.target;
    // Guards against clearing twice, since the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's list fields are null.
    target.rv_week_pro_summary = null;
    target.rv_week_task_summary = null;
    target.rv_week_progress_summary = null;
    target.rv_rp_summary = null;
  }
}
