/*
 * Binds a HomePageFragment's view fields to views inside an inflated layout, in the Butter Knife
 * binder style, and later releases them. The constructor looks up each view by resource id under
 * the given root and stores it, cast to its expected type, into the fragment's matching field.
 * unbind clears the same set of fields. The constructor must run first, and unbind succeeds only
 * once per instance.
 */
package com.welberex.projectmanage.ui.homepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.welberex.projectmanage.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It stays set until unbind, and null is the marker that the bindings
   * are already cleared.
   */
  private HomePageFragment target;

  /**
   * Must run on the UI thread. source should be the root whose subtree holds every listed id; a
   * missing or wrongly typed view makes the lookup throw, and the quoted field description names
   * which field failed.
   */
  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    target.iv_trend = Utils.findRequiredViewAsType(source, R.id.iv_trend, "field 'iv_trend'", ImageView.class);
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
    target.rv_complete = Utils.findRequiredViewAsType(source, R.id.rv_complete, "field 'rv_complete'", RecyclerView.class);
    // The layout id chart1 differs from the field name, so the error text names the field mChart
    // rather than the id.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", PieChart.class);
    target.tv_num_warning = Utils.findRequiredViewAsType(source, R.id.tv_num_warning, "field 'tv_num_warning'", TextView.class);
    target.tv_num_delay = Utils.findRequiredViewAsType(source, R.id.tv_num_delay, "field 'tv_num_delay'", TextView.class);
    target.tv_num_pause = Utils.findRequiredViewAsType(source, R.id.tv_num_pause, "field 'tv_num_pause'", TextView.class);
    target.tv_num_overdue = Utils.findRequiredViewAsType(source, R.id.tv_num_overdue, "field 'tv_num_overdue'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.rl_warning = Utils.findRequiredViewAsType(source, R.id.rl_warning, "field 'rl_warning'", RelativeLayout.class);
    target.rl_delay = Utils.findRequiredViewAsType(source, R.id.rl_delay, "field 'rl_delay'", RelativeLayout.class);
    target.rl_pause = Utils.findRequiredViewAsType(source, R.id.rl_pause, "field 'rl_pause'", RelativeLayout.class);
    target.rl_overdue = Utils.findRequiredViewAsType(source, R.id.rl_overdue, "field 'rl_overdue'", RelativeLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.iv_gt_dynamani = Utils.findRequiredViewAsType(source, R.id.iv_gt_dynamani, "field 'iv_gt_dynamani'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // A second unbind call lands here and throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call trips the guard above.
    this.target = null;

    // Nulling every bound field leaves the fragment holding no references to these views after
    // unbinding.
    target.tv_guanzhu = null;
    target.iv_refresh = null;
    target.iv_trend = null;
    target.ll_first = null;
    target.rv_complete = null;
    target.mChart = null;
    target.tv_num_warning = null;
    target.tv_num_delay = null;
    target.tv_num_pause = null;
    target.tv_num_overdue = null;
    target.tv_total = null;
    target.rl_warning = null;
    target.rl_delay = null;
    target.rl_pause = null;
    target.rl_overdue = null;
    target.ll_all = null;
    target.iv_gt_dynamani = null;
  }
}
