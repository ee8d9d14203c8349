/*
 * Looks up the activity's five bound views by id inside a root view, by default the window's decor
 * view, and assigns them to the activity's fields. unbind sets those fields and the stored target
 * back to null; a second unbind throws IllegalStateException.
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

public class RankingListActivity_ViewBinding implements Unbinder {
  private RankingListActivity target;

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // With no explicit root, views are searched in the whole window, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another type, and names the field
    // in its message.
    target.tl_3 = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tl_3'", SlidingTabLayout.class);
    target.vp_ranking = Utils.findRequiredViewAsType(source, R.id.vp_ranking, "field 'vp_ranking'", ViewPager.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.tv_choose_date = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tv_choose_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.tl_3 = null;
    target.vp_ranking = null;
    target.iv_back = null;
    target.iv_gift = null;
    target.tv_choose_date = null;
  }
}
