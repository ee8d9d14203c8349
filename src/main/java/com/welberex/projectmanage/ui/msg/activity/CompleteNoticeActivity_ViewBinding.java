/*
 * Binds the three views CompleteNoticeActivity needs: it looks each one up by id under a source
 * view and stores it in the activity's fields. Each lookup is required, and unbind clears the
 * fields again.
 */
package com.welberex.projectmanage.ui.msg.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class CompleteNoticeActivity_ViewBinding implements Unbinder {
  private CompleteNoticeActivity target;

  @UiThread
  public CompleteNoticeActivity_ViewBinding(CompleteNoticeActivity target) {
    // With no source given, the activity window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteNoticeActivity_ViewBinding(CompleteNoticeActivity target, View source) {
    this.target = target;

    target.sl_msg_com_notice = Utils.findRequiredViewAsType(source, R.id.sl_msg_com_notice, "field 'sl_msg_com_notice'", SmartRefreshLayout.class);
    target.rv_msg_com_notice = Utils.findRequiredViewAsType(source, R.id.rv_msg_com_notice, "field 'rv_msg_com_notice'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteNoticeActivity target = this.target;
    // Unbinding is allowed once, because target is nulled here and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_msg_com_notice = null;
    target.rv_msg_com_notice = null;
    target.back = null;
  }
}
