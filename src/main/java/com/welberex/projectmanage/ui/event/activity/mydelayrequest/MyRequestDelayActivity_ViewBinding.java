/*
 * Finds each view that MyRequestDelayActivity marks with @BindView inside a root view, assigns it
 * to the matching field, and clears those fields again on unbind. The one-argument constructor
 * uses the window's decor view as the root, so it must run after the activity's content view is
 * set.
 */
package com.welberex.projectmanage.ui.event.activity.mydelayrequest;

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

public class MyRequestDelayActivity_ViewBinding implements Unbinder {
  private MyRequestDelayActivity target;

  @UiThread
  public MyRequestDelayActivity_ViewBinding(MyRequestDelayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRequestDelayActivity_ViewBinding(MyRequestDelayActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in the message, if the id is missing
    // from the root or the view has a different type.
    target.tl_my_delay_requesst = Utils.findRequiredViewAsType(source, R.id.tl_my_delay_requesst, "field 'tl_my_delay_requesst'", SlidingTabLayout.class);
    target.vp_my_delay_request = Utils.findRequiredViewAsType(source, R.id.vp_my_delay_request, "field 'vp_my_delay_request'", ViewPager.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    // view_base_line is a plain View field, so only its presence is checked, not its type.
    target.view_base_line = Utils.findRequiredView(source, R.id.view_base_line, "field 'view_base_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRequestDelayActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_my_delay_requesst = null;
    target.vp_my_delay_request = null;
    target.iv_back = null;
    target.tv_titles = null;
    target.view_base_line = null;
  }
}
