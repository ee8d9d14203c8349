/*
 * Binds the four view fields of MissionExecutor by resource id and clears them on unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches a
 * given root and casts each view to its field type.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.edit.ClearEditText;

public class MissionExecutor_ViewBinding implements Unbinder {
  private MissionExecutor target;

  @UiThread
  public MissionExecutor_ViewBinding(MissionExecutor target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionExecutor_ViewBinding(MissionExecutor target, View source) {
    this.target = target;

    target.cb_com_all = Utils.findRequiredViewAsType(source, R.id.cb_com_all, "field 'cb_com_all'", CheckBox.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    // et_ordinary is checked against the project's ClearEditText, so a plain EditText with this id
    // fails the type check.
    target.et_ordinary = Utils.findRequiredViewAsType(source, R.id.et_ordinary, "field 'et_ordinary'", ClearEditText.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionExecutor target = this.target;
    // A second unbind throws because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_com_all = null;
    target.tv_confirm = null;
    target.et_ordinary = null;
    target.iv_back = null;
  }
}
