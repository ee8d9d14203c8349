/*
 * Looks up nine views of the system notification screen by id, stores them in the activity's
 * fields and clears them on unbind. The one-argument constructor uses the window's decor view as
 * the search root. Every lookup is required: a missing id or a view of another type throws, so the
 * layout must contain all nine. unbind may run once, and the target reference doubles as the bound
 * flag.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.systemnotification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class SystemNotificationActivity_ViewBinding implements Unbinder {
  private SystemNotificationActivity target;

  @UiThread
  public SystemNotificationActivity_ViewBinding(SystemNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNotificationActivity_ViewBinding(SystemNotificationActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'",
        ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'",
        TextView.class);
    target.rv_sys_notification =
        Utils.findRequiredViewAsType(source, R.id.rv_sys_notification,
            "field 'rv_sys_notification'", RecyclerView.class);
    target.sl_sys = Utils.findRequiredViewAsType(source, R.id.sl_sys, "field 'sl_sys'",
        SmartRefreshLayout.class);
    // The field tv_remind_edit is filled from the view with id tv_right; the quoted text names the
    // field, so a lookup failure reports tv_remind_edit rather than the id.
    target.tv_remind_edit = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_remind_edit'",
        TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'",
        RelativeLayout.class);
    target.cb_all_check = Utils.findRequiredViewAsType(source, R.id.cb_all_check,
        "field 'cb_all_check'", CheckBox.class);
    target.tv_remind_del = Utils.findRequiredViewAsType(source, R.id.tv_remind_del,
        "field 'tv_remind_del'", TextView.class);
    target.tv_remind_allread = Utils.findRequiredViewAsType(source, R.id.tv_remind_allread,
        "field 'tv_remind_allread'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    // Nulling all nine fields leaves the activity holding none of the bound views.
    target.iv_back = null;
    target.tv_titles = null;
    target.rv_sys_notification = null;
    target.sl_sys = null;
    target.tv_remind_edit = null;
    target.rl_bottom = null;
    target.cb_all_check = null;
    target.tv_remind_del = null;
    target.tv_remind_allread = null;
  }
}
