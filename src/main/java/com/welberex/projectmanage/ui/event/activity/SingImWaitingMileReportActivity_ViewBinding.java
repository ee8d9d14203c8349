/*
 * Binds the nine views of the mile report screen into that activity's fields, and releases them on
 * unbind. As in the other bindings, the one-argument constructor searches from the window's decor
 * view, so the layout must already be set. Every lookup is required, so a missing id or a wrong
 * view type fails construction. unbind clears each field and forgets the activity, and a second
 * call throws.
 */
package com.welberex.projectmanage.ui.event.activity;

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

public class SingImWaitingMileReportActivity_ViewBinding implements Unbinder {
  private SingImWaitingMileReportActivity target;

  @UiThread
  public SingImWaitingMileReportActivity_ViewBinding(SingImWaitingMileReportActivity target) {
    // Delegates to the two-argument form with the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingImWaitingMileReportActivity_ViewBinding(SingImWaitingMileReportActivity target,
      View source) {
    this.target = target;

    // The quoted field names appear only in the exception message when a view is absent or of the
    // wrong type. et_content must be an EditText and btn_send a Button, or binding fails.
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
    SingImWaitingMileReportActivity target = this.target;
    // The local copy lets the method null the field first and still reach the activity's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even while the activity object itself is
    // still referenced.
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
