/*
 * Binds SeniorHomePage's five @BindView fields to views in the inflated source layout, and clears
 * them again when unbind is called.
 */
package com.welberex.projectmanage.ui.homepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.other.NoTouchViewPager;

public class SeniorHomePage_ViewBinding implements Unbinder {
  private SeniorHomePage target;

  @UiThread
  public SeniorHomePage_ViewBinding(SeniorHomePage target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout and the field types must match.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_titless, "field 'tv_title'", TextView.class);
    target.tv_guanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    target.iv_trend = Utils.findRequiredViewAsType(source, R.id.iv_trend, "field 'iv_trend'", ImageView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoTouchViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeniorHomePage target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_guanzhu = null;
    target.iv_refresh = null;
    target.iv_trend = null;
    target.vp = null;
  }
}
