/*
 * Binds the activity's three annotated view fields by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. A missing view or one of the wrong
 * type makes the lookup fail, with the field name in the message.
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

public class BriefingActivity_ViewBinding implements Unbinder {
  private BriefingActivity target;

  @UiThread
  public BriefingActivity_ViewBinding(BriefingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BriefingActivity_ViewBinding(BriefingActivity target, View source) {
    this.target = target;

    target.rv_bf = Utils.findRequiredViewAsType(source, R.id.rv_bf, "field 'rv_bf'", RecyclerView.class);
    target.sl_msg_remind = Utils.findRequiredViewAsType(source, R.id.sl_msg_remind, "field 'sl_msg_remind'", SmartRefreshLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BriefingActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referencing the activity.
    this.target = null;

    target.rv_bf = null;
    target.sl_msg_remind = null;
    target.back = null;
  }
}
