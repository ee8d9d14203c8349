/*
 * Binds MyDelayRequestActivity's back button, the delay-list ViewPager and its SlidingTabLayout to
 * their layout views by id. Each lookup throws if the view is missing or has another type. unbind
 * sets those three fields and the stored target to null, and a second call throws because the
 * target is already cleared.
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

public class MyDelayRequestActivity_ViewBinding implements Unbinder {
  private MyDelayRequestActivity target;

  @UiThread
  public MyDelayRequestActivity_ViewBinding(MyDelayRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDelayRequestActivity_ViewBinding(MyDelayRequestActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.vp_delays = Utils.findRequiredViewAsType(source, R.id.vp_delays, "field 'vp_delays'", ViewPager.class);
    target.tl_delays = Utils.findRequiredViewAsType(source, R.id.tl_delays, "field 'tl_delays'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDelayRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.vp_delays = null;
    target.tl_delays = null;
  }
}
