/*
 * Finds the view for each @BindView field of MyWorkCircleFragment inside the given root view and
 * assigns it, then nulls all of these fields on unbind. There is no decor-view constructor here,
 * so the caller must pass a root view that already contains the inflated layout.
 */
package com.welberex.projectmanage.ui.event.activity.mywordcircle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;

public class MyWorkCircleFragment_ViewBinding implements Unbinder {
  private MyWorkCircleFragment target;

  @UiThread
  public MyWorkCircleFragment_ViewBinding(MyWorkCircleFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in the message, if the id is absent
    // from the root or the view has a different type. A layout missing any of these eight ids
    // therefore fails at bind time.
    target.tv_publish_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_publish_dynamic, "field 'tv_publish_dynamic'", TextView.class);
    target.tl_my_work_circle = Utils.findRequiredViewAsType(source, R.id.tl_my_work_circle, "field 'tl_my_work_circle'", SlidingTabLayout.class);
    target.vp_my_circle = Utils.findRequiredViewAsType(source, R.id.vp_my_circle, "field 'vp_my_circle'", ViewPager.class);
    target.tv_to_search = Utils.findRequiredViewAsType(source, R.id.tv_to_search, "field 'tv_to_search'", TextView.class);
    target.rl_lastest_circle = Utils.findRequiredViewAsType(source, R.id.rl_lastest_circle, "field 'rl_lastest_circle'", RelativeLayout.class);
    target.iv_notice_circle = Utils.findRequiredViewAsType(source, R.id.iv_notice_circle, "field 'iv_notice_circle'", ImageView.class);
    target.tv_notice_num_circle = Utils.findRequiredViewAsType(source, R.id.tv_notice_num_circle, "field 'tv_notice_num_circle'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of doing nothing.
    this.target = null;

    // Dropping the view references lets the view tree be released while the fragment object itself
    // stays alive.
    target.tv_publish_dynamic = null;
    target.tl_my_work_circle = null;
    target.vp_my_circle = null;
    target.tv_to_search = null;
    target.rl_lastest_circle = null;
    target.iv_notice_circle = null;
    target.tv_notice_num_circle = null;
    target.iv_type = null;
  }
}
