/*
 * Butter Knife binding for TyMIssionFragment. The constructor looks up the nine annotated views in
 * the inflated layout and stores each one in the fragment's matching field. unbind clears those
 * same fields when the view is torn down.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;

public class TyMIssionFragment_ViewBinding implements Unbinder {
  private TyMIssionFragment target;

  @UiThread
  public TyMIssionFragment_ViewBinding(TyMIssionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // the fragment's layout must contain all nine views.
    target.iv_dy = Utils.findRequiredViewAsType(source, R.id.iv_dy, "field 'iv_dy'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.vpp = Utils.findRequiredViewAsType(source, R.id.vpp, "field 'vpp'", ViewPager.class);
    target.tl_3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'tl_3'", SlidingTabLayout.class);
    target.fla_mission = Utils.findRequiredViewAsType(source, R.id.fla_mission, "field 'fla_mission'", FloatingActionButton.class);
    target.tv_delay_num = Utils.findRequiredViewAsType(source, R.id.tv_delay_num, "field 'tv_delay_num'", TextView.class);
    target.rl_delay_num = Utils.findRequiredViewAsType(source, R.id.rl_delay_num, "field 'rl_delay_num'", RelativeLayout.class);
    target.tv_delaynum = Utils.findRequiredViewAsType(source, R.id.tv_delaynum, "field 'tv_delaynum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyMIssionFragment target = this.target;
    // A second unbind throws rather than passing silently, because the target reference has
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets the late network callback in the fragment see tv_delaynum as
    // null and return early.
    target.iv_dy = null;
    target.iv_back = null;
    target.tv_titles = null;
    target.vpp = null;
    target.tl_3 = null;
    target.fla_mission = null;
    target.tv_delay_num = null;
    target.rl_delay_num = null;
    target.tv_delaynum = null;
  }
}
