/*
 * Butter Knife binding for MyMissionFragment: the constructor finds each of the seven required
 * views by id in source, casts it to the field's type and assigns it on the target, and unbind
 * clears the same fields and drops the target.
 */
package com.welberex.projectmanage.twentyversion.fragment.mymission;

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

public class MyMissionFragment_ViewBinding implements Unbinder {
  private MyMissionFragment target;

  @UiThread
  public MyMissionFragment_ViewBinding(MyMissionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout, naming the field from
    // the description string.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tl_my_mission = Utils.findRequiredViewAsType(source, R.id.tl_my_mission, "field 'tl_my_mission'", SlidingTabLayout.class);
    target.vp_my_mission = Utils.findRequiredViewAsType(source, R.id.vp_my_mission, "field 'vp_my_mission'", ViewPager.class);
    target.tv_works = Utils.findRequiredViewAsType(source, R.id.tv_works, "field 'tv_works'", TextView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMissionFragment target = this.target;
    // target doubles as the bound marker, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_right = null;
    target.tv_titles = null;
    target.tl_my_mission = null;
    target.vp_my_mission = null;
    target.tv_works = null;
    target.tv_days = null;
  }
}
