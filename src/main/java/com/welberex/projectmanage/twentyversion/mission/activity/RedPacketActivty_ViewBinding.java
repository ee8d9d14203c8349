/*
 * Binds RedPacketActivty's back icon, title, pager and tab-strip fields to views found by id, and
 * clears them again, following the Butter Knife Unbinder contract. The one-argument constructor
 * searches the window decor view and delegates to the two-argument one, which fills the fields.
 * unbind() may run only once.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;

public class RedPacketActivty_ViewBinding implements Unbinder {
  private RedPacketActivty target;

  @UiThread
  public RedPacketActivty_ViewBinding(RedPacketActivty target) {
    // The whole decor view is the search root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketActivty_ViewBinding(RedPacketActivty target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.vpp = Utils.findRequiredViewAsType(source, R.id.vpp, "field 'vpp'", ViewPager.class);
    target.tl_3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'tl_3'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.vpp = null;
    target.tl_3 = null;
  }
}
