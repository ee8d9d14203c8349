/*
 * Connects Forget_Password's @BindView fields to views found under a root view, and later clears
 * them. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each id, casting typed fields to their class, and a missing view fails with
 * the quoted field name. unbind nulls every bound field and drops the target, so a second call
 * throws.
 */
package com.welberex.projectmanage.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Forget_Password_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and null afterwards marks the bindings as cleared.
   */
  private Forget_Password target;

  @UiThread
  public Forget_Password_ViewBinding(Forget_Password target) {
    // The decor view is the root of the whole window, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Forget_Password_ViewBinding(Forget_Password target, View source) {
    this.target = target;

    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", AppCompatButton.class);
    target.et_fg_tel = Utils.findRequiredViewAsType(source, R.id.et_fg_tel, "field 'et_fg_tel'", EditText.class);
    target.et_fg_yz = Utils.findRequiredViewAsType(source, R.id.et_fg_yz, "field 'et_fg_yz'", EditText.class);
    // The field tv_getcode is bound to the id tv_getcodes, so renaming either one means changing
    // this line.
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcodes, "field 'tv_getcode'", TextView.class);
    target.et_set_pw = Utils.findRequiredViewAsType(source, R.id.et_set_pw, "field 'et_set_pw'", EditText.class);
    target.et_confirm_pw = Utils.findRequiredViewAsType(source, R.id.et_confirm_pw, "field 'et_confirm_pw'", EditText.class);
    target.tv_tel_num = Utils.findRequiredViewAsType(source, R.id.tv_tel_num, "field 'tv_tel_num'", TextView.class);
    target.et_tel_num = Utils.findRequiredViewAsType(source, R.id.et_tel_num, "field 'et_tel_num'", EditText.class);
    // The view_ fields are plain Views, so they need no cast.
    target.view_4 = Utils.findRequiredView(source, R.id.view_4, "field 'view_4'");
    target.tv_get_tel_num = Utils.findRequiredViewAsType(source, R.id.tv_get_tel_num, "field 'tv_get_tel_num'", TextView.class);
    target.tv_msg_code = Utils.findRequiredViewAsType(source, R.id.tv_msg_code, "field 'tv_msg_code'", TextView.class);
    target.et_msg_code = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'et_msg_code'", EditText.class);
    target.view_5 = Utils.findRequiredView(source, R.id.view_5, "field 'view_5'");
    target.tv_pw = Utils.findRequiredViewAsType(source, R.id.tv_pw, "field 'tv_pw'", TextView.class);
    target.et_pw = Utils.findRequiredViewAsType(source, R.id.et_pw, "field 'et_pw'", EditText.class);
    target.view_6 = Utils.findRequiredView(source, R.id.view_6, "field 'view_6'");
    target.tv_re_pw = Utils.findRequiredViewAsType(source, R.id.tv_re_pw, "field 'tv_re_pw'", TextView.class);
    target.et_re_pw = Utils.findRequiredViewAsType(source, R.id.et_re_pw, "field 'et_re_pw'", EditText.class);
    target.view_7 = Utils.findRequiredView(source, R.id.view_7, "field 'view_7'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Forget_Password target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated unbind reaches the throw
    // above instead of nulling twice.
    this.target = null;

    target.btn_confirm = null;
    target.et_fg_tel = null;
    target.et_fg_yz = null;
    target.tv_getcode = null;
    target.et_set_pw = null;
    target.et_confirm_pw = null;
    target.tv_tel_num = null;
    target.et_tel_num = null;
    target.view_4 = null;
    target.tv_get_tel_num = null;
    target.tv_msg_code = null;
    target.et_msg_code = null;
    target.view_5 = null;
    target.tv_pw = null;
    target.et_pw = null;
    target.view_6 = null;
    target.tv_re_pw = null;
    target.et_re_pw = null;
    target.view_7 = null;
  }
}
