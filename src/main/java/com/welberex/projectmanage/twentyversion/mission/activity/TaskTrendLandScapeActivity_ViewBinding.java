/*
 * Looks up the landscape trend screen's views by resource id and writes them into the matching
 * fields of a TaskTrendLandScapeActivity, then sets those fields back to null in unbind(). The
 * one-argument constructor picks the window's decor view as the search root and hands it to the
 * two-argument constructor, which does every lookup in one pass. unbind() may run only once per
 * binding.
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

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.linechart.LanScrollChartView;

public class TaskTrendLandScapeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled; unbind() sets it to null, and that null is what
   * marks the binding as spent.
   */
  private TaskTrendLandScapeActivity target;

  @UiThread
  public TaskTrendLandScapeActivity_ViewBinding(TaskTrendLandScapeActivity target) {
    // The decor view is the root of the whole window, so the lookups reach every view in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskTrendLandScapeActivity_ViewBinding(TaskTrendLandScapeActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    // The chart field is read from the id scroll_chart_main rather than an id matching the field
    // name, and the view found there must be a LanScrollChartView.
    target.scrollChartView = Utils.findRequiredViewAsType(source, R.id.scroll_chart_main, "field 'scrollChartView'", LanScrollChartView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rv_pro_trend = Utils.findRequiredViewAsType(source, R.id.rv_pro_trend, "field 'rv_pro_trend'", RecyclerView.class);
    target.tv_choose_date = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tv_choose_date'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tv_five = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tv_five'", TextView.class);
    target.iv_big_icon = Utils.findRequiredViewAsType(source, R.id.iv_big_icon, "field 'iv_big_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskTrendLandScapeActivity target = this.target;
    // A second unbind() call finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
