/*
 * Connects MilepostReportActivity's nine view fields (title bar, report time, attachment label and
 * list, comment box, send button, text label and pen icon) to the views in its layout. The
 * one-argument constructor searches from the activity window's decor view. unbind clears them
 * again and throws if called twice.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class MilepostReportActivity_ViewBinding implements Unbinder {
  private MilepostReportActivity target;

  @UiThread
  public MilepostReportActivity_ViewBinding(MilepostReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MilepostReportActivity_ViewBinding(MilepostReportActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when its id is missing under source or the
    // view is of another type, so the layout must contain all nine ids.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_report_times = Utils.findRequiredViewAsType(source, R.id.tv_report_times, "field 'tv_report_times'", TextView.class);
    target.tv_mission_enclosure = Utils.findRequiredViewAsType(source, R.id.tv_mission_enclosure, "field 'tv_mission_enclosure'", TextView.class);
    target.rv_getfiles = Utils.findRequiredViewAsType(source, R.id.rv_getfiles, "field 'rv_getfiles'", RecyclerView.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_rp_text = Utils.findRequiredViewAsType(source, R.id.tv_rp_text, "field 'tv_rp_text'", TextView.class);
    target.iv_pen = Utils.findRequiredViewAsType(source, R.id.iv_pen, "field 'iv_pen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MilepostReportActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind is caught here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.tv_report_times = null;
    target.tv_mission_enclosure = null;
    target.rv_getfiles = null;
    target.btn_send = null;
    target.et_content = null;
    target.tv_rp_text = null;
    target.iv_pen = null;
  }
}
