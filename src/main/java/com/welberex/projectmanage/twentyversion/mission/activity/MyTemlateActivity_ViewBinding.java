/*
 * Ties MyTemlateActivity's five view fields to views found by id, and clears them again. The
 * one-argument constructor uses the window's decor view as the root, so lookups search the whole
 * window. unbind nulls each field and the stored target, and a second call throws
 * IllegalStateException.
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

public class MyTemlateActivity_ViewBinding implements Unbinder {
  private MyTemlateActivity target;

  @UiThread
  public MyTemlateActivity_ViewBinding(MyTemlateActivity target) {
    // The decor view is the root of the whole window, so any id set through the activity's content
    // view can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTemlateActivity_ViewBinding(MyTemlateActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another class.
    // The activity layout therefore needs all five views, including the SmartRefreshLayout.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_rebuild = Utils.findRequiredViewAsType(source, R.id.tv_rebuild, "field 'tv_rebuild'", TextView.class);
    target.rv_person = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rv_person'", RecyclerView.class);
    target.sl_msg_com_notice = Utils.findRequiredViewAsType(source, R.id.sl_msg_com_notice, "field 'sl_msg_com_notice'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTemlateActivity target = this.target;
    // This guard makes unbind one-shot, because the line below clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.tv_rebuild = null;
    target.rv_person = null;
    target.sl_msg_com_notice = null;
  }
}
