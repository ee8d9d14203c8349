/*
 * Connects WeekSummaryActivity's back icon, title, four tab labels and pager to their views by id,
 * and clears them again on unbind. The lookups run at construction, so the layout must already be
 * set. The single-argument constructor searches the window's decor view.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class WeekSummaryActivity_ViewBinding implements Unbinder {
  private WeekSummaryActivity target;

  @UiThread
  public WeekSummaryActivity_ViewBinding(WeekSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekSummaryActivity_ViewBinding(WeekSummaryActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class fails here with an exception naming the field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    // The pager is bound here but gets its adapter only later, in showWeeklInfo.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekSummaryActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.vp = null;
  }
}
