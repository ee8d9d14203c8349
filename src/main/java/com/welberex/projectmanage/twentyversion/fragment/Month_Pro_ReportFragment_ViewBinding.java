/*
 * Connects Month_Pro_ReportFragment to its report list and detail text view, looking each up by id
 * under source in the constructor. unbind nulls both fields and the target, and calling it a
 * second time throws IllegalStateException.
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

public class Month_Pro_ReportFragment_ViewBinding implements Unbinder {
  private Month_Pro_ReportFragment target;

  @UiThread
  public Month_Pro_ReportFragment_ViewBinding(Month_Pro_ReportFragment target, View source) {
    this.target = target;

    // Fails if either id is missing under source or the view found has another type.
    target.rv_month_report = Utils.findRequiredViewAsType(source, R.id.rv_month_report, "field 'rv_month_report'", RecyclerView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Month_Pro_ReportFragment target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_month_report = null;
    target.tv_detail = null;
  }
}
