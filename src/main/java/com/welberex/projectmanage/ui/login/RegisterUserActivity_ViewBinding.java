/*
 * Binds the many views of the user registration form from a layout root onto fields of a
 * RegisterUserActivity, and clears them again in unbind. The constructor finds every view by id
 * and casts it to the field's type, then unbind nulls the same fields. Most fields come in pairs
 * of a label and an edit box, with a plain divider view after each pair. Constructor and unbind
 * touch the same set of fields, so a field added to one must be added to the other or it keeps a
 * view reference after unbind.
 */
package com.welberex.projectmanage.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.johnkil.print.PrintView;
import com.welberex.projectmanage.R;

public class RegisterUserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind nulls it and relies on that to refuse a
   * second call.
   */
  private RegisterUserActivity target;

  @UiThread
  public RegisterUserActivity_ViewBinding(RegisterUserActivity target) {
    // The decor view is the root for every lookup, so this constructor works only after the
    // activity has set its content view; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterUserActivity_ViewBinding(RegisterUserActivity target, View source) {
    // The target is stored before any lookup, so if a lookup throws, the binding holds a target
    // whose fields are only partly assigned.
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent from the layout or the view cannot be cast to the given class.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.et_company_code = Utils.findRequiredViewAsType(source, R.id.et_company_code, "field 'et_company_code'", EditText.class);
    target.btn_activation = Utils.findRequiredViewAsType(source, R.id.btn_activation, "field 'btn_activation'", Button.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_piccode = Utils.findRequiredViewAsType(source, R.id.et_piccode, "field 'et_piccode'", EditText.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.et_yzcode = Utils.findRequiredViewAsType(source, R.id.et_yzcode, "field 'et_yzcode'", EditText.class);
    target.et_loging_password = Utils.findRequiredViewAsType(source, R.id.et_loging_password, "field 'et_loging_password'", EditText.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.et_position = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'et_position'", EditText.class);
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    target.tv_regetcode = Utils.findRequiredViewAsType(source, R.id.tv_regetcode, "field 'tv_regetcode'", TextView.class);
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    // Cast to PrintView from the print library rather than a platform widget, so the layout must
    // declare that view type under this id.
    target.btn_addFolder = Utils.findRequiredViewAsType(source, R.id.btn_addFolder, "field 'btn_addFolder'", PrintView.class);
    target.rl_department = Utils.findRequiredViewAsType(source, R.id.rl_department, "field 'rl_department'", RelativeLayout.class);
    target.tv_dep = Utils.findRequiredViewAsType(source, R.id.tv_dep, "field 'tv_dep'", TextView.class);
    target.tv_com_name = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'tv_com_name'", TextView.class);
    target.et_com_name = Utils.findRequiredViewAsType(source, R.id.et_com_name, "field 'et_com_name'", EditText.class);
    // Fetched without a cast, so any view type with this id is accepted; only a missing id fails.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.iv_iv_code = Utils.findRequiredViewAsType(source, R.id.iv_iv_code, "field 'iv_iv_code'", ImageView.class);
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.view_3 = Utils.findRequiredView(source, R.id.view_3, "field 'view_3'");
    target.tv_tel_num = Utils.findRequiredViewAsType(source, R.id.tv_tel_num, "field 'tv_tel_num'", TextView.class);
    target.et_tel_num = Utils.findRequiredViewAsType(source, R.id.et_tel_num, "field 'et_tel_num'", EditText.class);
    target.view_4 = Utils.findRequiredView(source, R.id.view_4, "field 'view_4'");
    target.tv_get_tel_num = Utils.findRequiredViewAsType(source, R.id.tv_get_tel_num, "field 'tv_get_tel_num'", TextView.class);
    target.tv_msg_code = Utils.findRequiredViewAsType(source, R.id.tv_msg_code, "field 'tv_msg_code'", TextView.class);
    target.et_msg_code = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'et_msg_code'", EditText.class);
    target.view_5 = Utils.findRequiredView(source, R.id.view_5, "field 'view_5'");
    target.tv_pw = Utils.findRequiredViewAsType(source, R.id.tv_pw, "field 'tv_pw'", TextView.class);
    target.et_pw = Utils.findRequiredViewAsType(source, R.id.et_pw, "field 'et_pw'", EditText.class);
    target.view_6 = Utils.findRequiredView(source, R.id.view_6, "field 'view_6'");
    target.tv_pos = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tv_pos'", TextView.class);
    target.et_pos = Utils.findRequiredViewAsType(source, R.id.et_pos, "field 'et_pos'", EditText.class);
    target.view_7 = Utils.findRequiredView(source, R.id.view_7, "field 'view_7'");
    // Cast to AppCompatButton, a narrower type than the Button used for other buttons, so the
    // layout must supply an AppCompatButton or a subclass.
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", AppCompatButton.class);
    // Both rl_dep and rl_department are bound, so the layout must contain both ids even if only
    // one is shown.
    target.rl_dep = Utils.findRequiredViewAsType(source, R.id.rl_dep, "field 'rl_dep'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterUserActivity target = this.target;
    // Throws on a second unbind because the first call nulled the stored target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor assigned, in the same order, so a field added to one
    // list must also be added to the other.
    target.iv_back = null;
    target.et_company_code = null;
    target.btn_activation = null;
    target.et_name = null;
    target.et_piccode = null;
    target.et_tel = null;
    target.et_yzcode = null;
    target.et_loging_password = null;
    target.tv_department = null;
    target.et_position = null;
    target.iv_code = null;
    target.tv_regetcode = null;
    target.tv_getcode = null;
    target.btn_addFolder = null;
    target.rl_department = null;
    target.tv_dep = null;
    target.tv_com_name = null;
    target.et_com_name = null;
    target.view_1 = null;
    target.tv_username = null;
    target.et_username = null;
    target.view_2 = null;
    target.iv_iv_code = null;
    target.iv_refresh = null;
    target.et_code = null;
    target.tv_error = null;
    target.view_3 = null;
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
    target.tv_pos = null;
    target.et_pos = null;
    target.view_7 = null;
    target.btn_register = null;
    target.rl_dep = null;
  }
}
