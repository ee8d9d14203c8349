/*
 * Binds the eight annotated views of CreatMilePost_LocalActivity by resource id when the
 * activity's view is ready. If any id is missing or has the wrong type, findRequiredViewAsType
 * fails and names the field. unbind sets all those fields back to null and can succeed only once
 * per binding.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.viewpager.SpaceViewPager;

public class CreatMilePost_LocalActivity_ViewBinding implements Unbinder {
  private CreatMilePost_LocalActivity target;

  @UiThread
  public CreatMilePost_LocalActivity_ViewBinding(CreatMilePost_LocalActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatMilePost_LocalActivity_ViewBinding(CreatMilePost_LocalActivity target, View source) {
    this.target = target;

    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.tl_4 = Utils.findRequiredViewAsType(source, R.id.tl_4, "field 'tl_4'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", SpaceViewPager.class);
    target.tv_rebuild = Utils.findRequiredViewAsType(source, R.id.tv_rebuild, "field 'tv_rebuild'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.add_empty_tem = Utils.findRequiredViewAsType(source, R.id.add_empty_tem, "field 'add_empty_tem'", TextView.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatMilePost_LocalActivity target = this.target;
    // A second unbind call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bg = null;
    target.tl_4 = null;
    target.vp = null;
    target.tv_rebuild = null;
    target.iv_back = null;
    target.tv_titles = null;
    target.add_empty_tem = null;
    target.rl_add = null;
  }
}
