/*
 * Binds the view fields of ModifyPasswordActivity to views in its layout, and later releases them,
 * following the ButterKnife Unbinder contract. The one-argument constructor searches the
 * activity's window decor view; the two-argument one searches any root it is given. Each lookup
 * fails with an exception naming the field if the id is missing or the view has the wrong type.
 * unbind sets every bound field and the stored target to null, so the activity no longer holds its
 * views, and it can succeed only once.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Delegates using the decor view, so the layout must already be set on the window when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
    this.target = target;

    target.et_original_password = Utils.findRequiredViewAsType(source, R.id.et_original_password, "field 'et_original_password'", AppCompatEditText.class);
    target.et_newpassword = Utils.findRequiredViewAsType(source, R.id.et_newpassword, "field 'et_newpassword'", AppCompatEditText.class);
    target.et_repeatpassword = Utils.findRequiredViewAsType(source, R.id.et_repeatpassword, "field 'et_repeatpassword'", AppCompatEditText.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", AppCompatButton.class);
    target.btn_reset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btn_reset'", AppCompatButton.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.et_current_pw = Utils.findRequiredViewAsType(source, R.id.et_current_pw, "field 'et_current_pw'", EditText.class);
    target.tv_current_pw = Utils.findRequiredViewAsType(source, R.id.tv_current_pw, "field 'tv_current_pw'", TextView.class);
    // view_1, view_2 and view_3 are declared as plain View, so they are fetched without a type
    // check.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.tv_new_pw = Utils.findRequiredViewAsType(source, R.id.tv_new_pw, "field 'tv_new_pw'", TextView.class);
    target.et_new_pw = Utils.findRequiredViewAsType(source, R.id.et_new_pw, "field 'et_new_pw'", EditText.class);
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.tv_repeat_pw = Utils.findRequiredViewAsType(source, R.id.tv_repeat_pw, "field 'tv_repeat_pw'", TextView.class);
    target.et_repeat_pw = Utils.findRequiredViewAsType(source, R.id.et_repeat_pw, "field 'et_repeat_pw'", EditText.class);
    target.view_3 = Utils.findRequiredView(source, R.id.view_3, "field 'view_3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_original_password = null;
    target.et_newpassword = null;
    target.et_repeatpassword = null;
    target.btn_save = null;
    target.btn_reset = null;
    target.back = null;
    target.et_current_pw = null;
    target.tv_current_pw = null;
    target.view_1 = null;
    target.tv_new_pw = null;
    target.et_new_pw = null;
    target.view_2 = null;
    target.tv_repeat_pw = null;
    target.et_repeat_pw = null;
    target.view_3 = null;
  }
}
