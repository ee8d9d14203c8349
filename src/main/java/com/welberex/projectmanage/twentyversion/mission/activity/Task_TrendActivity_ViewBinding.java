/*
 * Fills the fields of a Task_TrendActivity with views found under a root view, and nulls them all
 * again in unbind() in the same order as the lookups. Compared with the landscape binding, it also
 * binds two plain View fields and four more text views, and expects a ScrollChartView under the
 * same scroll_chart_main id. A binding is single-use: once unbind() has cleared target, another
 * call throws.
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
import com.welberex.projectmanage.widget.linechart.ScrollChartView;

public class Task_TrendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() reads it and clears it before touching any
   * field.
   */
  private Task_TrendActivity target;

  @UiThread
  public Task_TrendActivity_ViewBinding(Task_TrendActivity target) {
    // Using the window's decor view means the whole activity hierarchy is searched, so the
    // activity's content must already be set when this constructor runs, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Task_TrendActivity_ViewBinding(Task_TrendActivity target, View source) {
    this.target = target;

    // findRequiredView returns an untyped View, so view_bg and view_black are only checked for
    // presence, not for a particular class.
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.view_black = Utils.findRequiredView(source, R.id.view_black, "field 'view_black'");
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    // Same id as the landscape screen's chart, but here the view must be a ScrollChartView.
    target.scrollChartView = Utils.findRequiredViewAsType(source, R.id.scroll_chart_main, "field 'scrollChartView'", ScrollChartView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rv_pro_trend = Utils.findRequiredViewAsType(source, R.id.rv_pro_trend, "field 'rv_pro_trend'", RecyclerView.class);
    target.tv_choose_date = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tv_choose_date'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tv_five = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tv_five'", TextView.class);
    target.iv_big_icon = Utils.findRequiredViewAsType(source, R.id.iv_big_icon, "field 'iv_big_icon'", ImageView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.tv_building = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tv_building'", TextView.class);
    target.tv_complated = Utils.findRequiredViewAsType(source, R.id.tv_complated, "field 'tv_complated'", TextView.class);
    target.tv_maybe = Utils.findRequiredViewAsType(source, R.id.tv_maybe, "field 'tv_maybe'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Task_TrendActivity target = this.target;
    // The target is copied to a local before the check so the fields can still be cleared after
    // this.target is reset on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bg = null;
    target.view_black = null;
    target.iv_back = null;
    target.tv_titles = null;
    target.scrollChartView = null;
    target.tv_num = null;
    target.rv_pro_trend = null;
    target.tv_choose_date = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;
    target.tv_five = null;
    target.iv_big_icon = null;
    target.tv_msg = null;
    target.tv_building = null;
    target.tv_complated = null;
    target.tv_maybe = null;
    target.rl = null;
  }
}
