/*
 * Connects LastestDynamicMsgActivity's back icon, title, refresh layout and list to their layout
 * views, and clears them again on unbind. The single-argument constructor searches from the
 * window's decor view. unbind throws if the bindings were already cleared.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class LastestDynamicMsgActivity_ViewBinding implements Unbinder {
  private LastestDynamicMsgActivity target;

  @UiThread
  public LastestDynamicMsgActivity_ViewBinding(LastestDynamicMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LastestDynamicMsgActivity_ViewBinding(LastestDynamicMsgActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the id is missing under source or the
    // view has another type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.sl_dynamic = Utils.findRequiredViewAsType(source, R.id.sl_dynamic, "field 'sl_dynamic'", SmartRefreshLayout.class);
    target.rv_tv = Utils.findRequiredViewAsType(source, R.id.rv_tv, "field 'rv_tv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastestDynamicMsgActivity target = this.target;
    // The target is cleared before the fields, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.sl_dynamic = null;
    target.rv_tv = null;
  }
}
