/*
 * Connects MonthlyReportActivity's annotated view fields to the views in its layout and clears
 * them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one fills the seven fields from any given root. unbind can succeed only once; after
 * it, the activity's view fields are null.
 */
package com.welberex.projectmanage.ui.homepage.activity.monthlyreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class MonthlyReportActivity_ViewBinding implements Unbinder {
  private MonthlyReportActivity target;

  @UiThread
  public MonthlyReportActivity_ViewBinding(MonthlyReportActivity target) {
    // Uses the whole window as the search root, so it works only once the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlyReportActivity_ViewBinding(MonthlyReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // lacking any of these ids fails at binding time rather than later.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyReportActivity target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.vp = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
  }
}
