/*
 * Binds the five views of CreatMilePostActivity onto the activity's own fields by id: the tab
 * strip, the pager, the rebuild text, the back image and the title. unbind clears them and
 * releases the activity. These are the fields the activity marks with @BindView, so that every one
 * of them is set before it uses them.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.viewpager.SpaceViewPager;

public class CreatMilePostActivity_ViewBinding implements Unbinder {
  private CreatMilePostActivity target;

  @UiThread
  public CreatMilePostActivity_ViewBinding(CreatMilePostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatMilePostActivity_ViewBinding(CreatMilePostActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class. The quoted text names the field in the message.
    target.tl_4 = Utils.findRequiredViewAsType(source, R.id.tl_4, "field 'tl_4'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", SpaceViewPager.class);
    target.tv_rebuild = Utils.findRequiredViewAsType(source, R.id.tv_rebuild, "field 'tv_rebuild'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatMilePostActivity target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_4 = null;
    target.vp = null;
    target.tv_rebuild = null;
    target.iv_back = null;
    target.tv_titles = null;
  }
}
