/*
 * Connects the fragment's list and detail text fields to views found by id under the given root
 * view. unbind nulls both fields and can run only once.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Month_Overdue_MSFragment_ViewBinding implements Unbinder {
  private Month_Overdue_MSFragment target;

  @UiThread
  public Month_Overdue_MSFragment_ViewBinding(Month_Overdue_MSFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, naming the field.
    target.rv_month_overdue = Utils.findRequiredViewAsType(source, R.id.rv_month_overdue, "field 'rv_month_overdue'", RecyclerView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Month_Overdue_MSFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_month_overdue = null;
    target.tv_detail = null;
  }
}
