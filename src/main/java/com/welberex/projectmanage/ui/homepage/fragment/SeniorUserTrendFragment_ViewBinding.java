/*
 * Binds the four views of the senior user trend layout into SeniorUserTrendFragment's fields and
 * clears them again. The constructor looks each view up by id in the given root view and casts it
 * to its declared type, so it fails at once if any view is missing. unbind can be called only
 * once: it nulls the stored target, so a second call throws IllegalStateException.
 */
package com.welberex.projectmanage.ui.homepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class SeniorUserTrendFragment_ViewBinding implements Unbinder {
  private SeniorUserTrendFragment target;

  @UiThread
  public SeniorUserTrendFragment_ViewBinding(SeniorUserTrendFragment target, View source) {
    this.target = target;

    target.cb_building = Utils.findRequiredViewAsType(source, R.id.cb_building, "field 'cb_building'", CheckBox.class);
    target.cb_complete = Utils.findRequiredViewAsType(source, R.id.cb_complete, "field 'cb_complete'", CheckBox.class);
    target.iv_test = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'iv_test'", ImageView.class);
    target.iv_fresh = Utils.findRequiredViewAsType(source, R.id.iv_fresh, "field 'iv_fresh'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeniorUserTrendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_building = null;
    target.cb_complete = null;
    target.iv_test = null;
    target.iv_fresh = null;
  }
}
