/*
 * Binds Activity_Trend's two check boxes and two image views to its fields, and clears them again.
 * When given only the activity, it searches the window's decor view, so the layout must already be
 * set. Each lookup fails at once when the id is absent or the view has another type, and unbind()
 * nulls all four fields.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Activity_Trend_ViewBinding implements Unbinder {
  private Activity_Trend target;

  @UiThread
  public Activity_Trend_ViewBinding(Activity_Trend target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Trend_ViewBinding(Activity_Trend target, View source) {
    this.target = target;

    target.cb_building = Utils.findRequiredViewAsType(source, R.id.cb_building, "field 'cb_building'", CheckBox.class);
    target.cb_complete = Utils.findRequiredViewAsType(source, R.id.cb_complete, "field 'cb_complete'", CheckBox.class);
    target.iv_test = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'iv_test'", ImageView.class);
    target.iv_fresh = Utils.findRequiredViewAsType(source, R.id.iv_fresh, "field 'iv_fresh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Trend target = this.target;
    // target serves as the bound flag: null means unbind() has already run, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_building = null;
    target.cb_complete = null;
    target.iv_test = null;
    target.iv_fresh = null;
  }
}
