/*
 * Binds a KeepHomePageFragment's view fields to the views of an inflated layout and releases them
 * again. The constructor looks up each required id in source, casts the view to the field's type
 * and assigns it, and unbind nulls the same fields. Construct this after the layout exists and
 * unbind it only once, because a second unbind throws.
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

public class KeepHomePageFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled. It stays non-null until the first unbind, which uses its nullness
     * to detect a repeated call.
     */
    private KeepHomePageFragment target;

    /**
     * An id missing from source, or a view of the wrong class, makes the lookup throw, so a normal
     * return means all seventeen fields are set.
     */
    @UiThread
    public KeepHomePageFragment_ViewBinding(KeepHomePageFragment target, View source) {
        this.target = target;

        target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
        target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
        target.iv_trend = Utils.findRequiredViewAsType(source, R.id.iv_trend, "field 'iv_trend'", ImageView.class);
        target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
        target.rv_complete = Utils.findRequiredViewAsType(source, R.id.rv_complete, "field 'rv_complete'", RecyclerView.class);
        // mChart takes the view with id chart1; the quoted string is used only in the error
        // message.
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
        KeepHomePageFragment target = this.target;
        // Guards against double unbinding: the second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field set in the constructor lets the old view tree be collected while the
        // fragment object lives on.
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
