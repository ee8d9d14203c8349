/*
 * Binds the seven view fields of the pie-chart activity to views found by id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so the layout must
 * already be inflated. Each lookup throws, naming the field, if its id is missing or the view has
 * another type.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.welberex.projectmanage.R;

public class TyProClassificationActivity_ViewBinding implements Unbinder {
  private TyProClassificationActivity target;

  @UiThread
  public TyProClassificationActivity_ViewBinding(TyProClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TyProClassificationActivity_ViewBinding(TyProClassificationActivity target, View source) {
    this.target = target;

    // The chart's id differs from its field name; the description string names the field, so a
    // failure points to mChart.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", PieChart.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_num_warning = Utils.findRequiredViewAsType(source, R.id.tv_num_warning, "field 'tv_num_warning'", TextView.class);
    target.tv_num_delay = Utils.findRequiredViewAsType(source, R.id.tv_num_delay, "field 'tv_num_delay'", TextView.class);
    target.tv_num_pause = Utils.findRequiredViewAsType(source, R.id.tv_num_pause, "field 'tv_num_pause'", TextView.class);
    target.tv_num_overdue = Utils.findRequiredViewAsType(source, R.id.tv_num_overdue, "field 'tv_num_overdue'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyProClassificationActivity target = this.target;
    // unbind works once; after that target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.tv_num = null;
    target.tv_num_warning = null;
    target.tv_num_delay = null;
    target.tv_num_pause = null;
    target.tv_num_overdue = null;
    target.iv_back = null;
  }
}
