/*
 * Connects SettingActivity's eleven view fields to views in its layout and later releases them. A
 * binding holds the target activity and an optional root view, finds each view by id once in the
 * constructor, and keeps the target until unbind clears every field. Unbind may run only once per
 * binding.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.welberex.projectmanage.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, the activity window's decor view is searched, so every id below must
    // be somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with an error naming the field if the id is missing or the view
    // has another class. A layout change therefore shows up at bind time rather than later as a
    // null field.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ios = Utils.findRequiredViewAsType(source, R.id.ios, "field 'ios'", SwitchButton.class);
    target.ll_setting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
    target.tv_login_out = Utils.findRequiredViewAsType(source, R.id.tv_login_out, "field 'tv_login_out'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    target.ll_about_us = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'll_about_us'", LinearLayout.class);
    target.ll_check_update = Utils.findRequiredViewAsType(source, R.id.ll_check_update, "field 'll_check_update'", LinearLayout.class);
    target.ll_model = Utils.findRequiredViewAsType(source, R.id.ll_model, "field 'll_model'", LinearLayout.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind throws here instead
    // of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding is
    // released.
    target.back = null;
    target.ios = null;
    target.ll_setting = null;
    target.tv_login_out = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_version_name = null;
    target.ll_about_us = null;
    target.ll_check_update = null;
    target.ll_model = null;
    target.tv_model = null;
  }
}
