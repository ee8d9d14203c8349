/*
 * Binds eighteen view fields of a Pro_TrendActivity to its layout and clears them on unbind. The
 * one-argument constructor passes the window's decor view to the two-argument constructor, which
 * performs every lookup against that root. Most lookups check both presence and class. view_bg is
 * checked only for presence. An exception names the first field that cannot be bound. After unbind
 * the stored target is null, so any further unbind throws IllegalStateException.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.LineRecycleView;

public class Pro_TrendActivity_ViewBinding implements Unbinder {
  private Pro_TrendActivity target;

  @UiThread
  public Pro_TrendActivity_ViewBinding(Pro_TrendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pro_TrendActivity_ViewBinding(Pro_TrendActivity target, View source) {
    this.target = target;

    target.rv_pro_trend = Utils.findRequiredViewAsType(source, R.id.rv_pro_trend, "field 'rv_pro_trend'", RecyclerView.class);
    // rv_ozo_trend is cast to the app's own LineRecycleView rather than RecyclerView, so the
    // layout must declare that custom class under R.id.rv_ozo_trend.
    target.rv_ozo_trend = Utils.findRequiredViewAsType(source, R.id.rv_ozo_trend, "field 'rv_ozo_trend'", LineRecycleView.class);
    // rl_qushi must be a RelativeLayout. A different container class under this id makes binding
    // throw.
    target.rl_qushi = Utils.findRequiredViewAsType(source, R.id.rl_qushi, "field 'rl_qushi'", RelativeLayout.class);
    target.tv_bs = Utils.findRequiredViewAsType(source, R.id.tv_bs, "field 'tv_bs'", TextView.class);
    target.tv_month_detail = Utils.findRequiredViewAsType(source, R.id.tv_month_detail, "field 'tv_month_detail'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.tv_building = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tv_building'", TextView.class);
    target.tv_complated = Utils.findRequiredViewAsType(source, R.id.tv_complated, "field 'tv_complated'", TextView.class);
    target.tv_maybe = Utils.findRequiredViewAsType(source, R.id.tv_maybe, "field 'tv_maybe'", TextView.class);
    // tv_one to tv_five are five separate TextViews, each with its own id, all of which must be
    // present in the layout.
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tv_five = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tv_five'", TextView.class);
    target.iv_big_icon = Utils.findRequiredViewAsType(source, R.id.iv_big_icon, "field 'iv_big_icon'", ImageView.class);
    target.tv_choose_date = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tv_choose_date'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // view_bg has no class argument, so any View under R.id.view_bg satisfies it.
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Pro_TrendActivity target = this.target;
    // The check relies on the next line clearing this.target, so the throw marks a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. Adding a binding above needs a
    // matching line here, or the activity keeps that view after unbind.
    target.rv_pro_trend = null;
    target.rv_ozo_trend = null;
    target.rl_qushi = null;
    target.tv_bs = null;
    target.tv_month_detail = null;
    target.tv_msg = null;
    target.tv_building = null;
    target.tv_complated = null;
    target.tv_maybe = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;
    target.tv_five = null;
    target.iv_big_icon = null;
    target.tv_choose_date = null;
    target.iv_back = null;
    target.view_bg = null;
  }
}
