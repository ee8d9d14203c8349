/*
 * Binds the back button, view pager and tab strip of the two-tab screen by id, and clears them on
 * unbind.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;

public class AssignMissionActivity_ViewBinding implements Unbinder {
  private AssignMissionActivity target;

  @UiThread
  public AssignMissionActivity_ViewBinding(AssignMissionActivity target) {
    // Uses the decor view as search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignMissionActivity_ViewBinding(AssignMissionActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if a view is missing or of another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tl_3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'tl_3'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignMissionActivity target = this.target;
    // Unbinding twice throws rather than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.vp = null;
    target.tl_3 = null;
  }
}
