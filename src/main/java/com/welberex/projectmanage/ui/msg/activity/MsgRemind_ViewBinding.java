/*
 * ButterKnife binding for MsgRemind. The constructor looks up nine views by id in the given root
 * and stores them in the activity's fields, and unbind clears them. The one-argument constructor
 * uses the window's decor view as the root. Binding must happen after the layout is set, because
 * each lookup throws if its view is missing or of another type.
 */
package com.welberex.projectmanage.ui.msg.activity;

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

public class MsgRemind_ViewBinding implements Unbinder {
  private MsgRemind target;

  @UiThread
  public MsgRemind_ViewBinding(MsgRemind target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgRemind_ViewBinding(MsgRemind target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the lookup fails.
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl_msg_remind, "field 'sl'", SmartRefreshLayout.class);
    target.rv_msg_remind = Utils.findRequiredViewAsType(source, R.id.rv_msg_remind, "field 'rv_msg_remind'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_remind_edit = Utils.findRequiredViewAsType(source, R.id.tv_remind_edit, "field 'tv_remind_edit'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tv_mission_remind = Utils.findRequiredViewAsType(source, R.id.tv_mission_remind, "field 'tv_mission_remind'", TextView.class);
    target.cb_all_check = Utils.findRequiredViewAsType(source, R.id.cb_all_check, "field 'cb_all_check'", CheckBox.class);
    target.tv_remind_allread = Utils.findRequiredViewAsType(source, R.id.tv_remind_allread, "field 'tv_remind_allread'", TextView.class);
    target.tv_remind_del = Utils.findRequiredViewAsType(source, R.id.tv_remind_del, "field 'tv_remind_del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgRemind target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no link to the activity; nulling the fields
    // then releases the views.
    this.target = null;

    target.sl = null;
    target.rv_msg_remind = null;
    target.back = null;
    target.tv_remind_edit = null;
    target.rl_bottom = null;
    target.tv_mission_remind = null;
    target.cb_all_check = null;
    target.tv_remind_allread = null;
    target.tv_remind_del = null;
  }
}
