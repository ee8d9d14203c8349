/*
 * Binds six views of the month-report fragment, the avatar image and five text fields, from a
 * given root view into the fragment's fields. unbind nulls every one of those fields.
 */
package com.welberex.projectmanage.ui.homepage.activity.currentmonthreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class CurrentMonthReportActivity_ViewBinding implements Unbinder {
  private CurrentMonthReportActivity target;

  @UiThread
  public CurrentMonthReportActivity_ViewBinding(CurrentMonthReportActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view type differs, so all six ids must be in
    // the layout.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_com_num = Utils.findRequiredViewAsType(source, R.id.tv_com_num, "field 'tv_com_num'", TextView.class);
    target.tv_com_rate = Utils.findRequiredViewAsType(source, R.id.tv_com_rate, "field 'tv_com_rate'", TextView.class);
    target.tv_added = Utils.findRequiredViewAsType(source, R.id.tv_added, "field 'tv_added'", TextView.class);
    target.tv_comed = Utils.findRequiredViewAsType(source, R.id.tv_comed, "field 'tv_comed'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentMonthReportActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_com_num = null;
    target.tv_com_rate = null;
    target.tv_added = null;
    target.tv_comed = null;
    target.tv_msg = null;
  }
}
