/*
 * Connects each view field of EnterPriseRegisterActivity to its view in the layout, and clears
 * those fields again. The constructor finds each id under the source view with
 * findRequiredViewAsType, which throws, naming the quoted field, if the view is missing or has
 * another type. unbind sets every field back to null and may run only once.
 */
package com.welberex.projectmanage.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class EnterPriseRegisterActivity_ViewBinding implements Unbinder {
  private EnterPriseRegisterActivity target;

  @UiThread
  public EnterPriseRegisterActivity_ViewBinding(EnterPriseRegisterActivity target) {
    // Searches the whole window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterPriseRegisterActivity_ViewBinding(EnterPriseRegisterActivity target, View source) {
    // Kept so unbind can reach the same activity; it is null once bindings are cleared.
    this.target = target;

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
    target.btn_addFolder = Utils.findRequiredViewAsType(source, R.id.btn_addFolder, "field 'btn_addFolder'", PrintView.class);
    target.rl_department = Utils.findRequiredViewAsType(source, R.id.rl_department, "field 'rl_department'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterPriseRegisterActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view references lets the activity's views be collected; any later use of these
    // fields hits a null.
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
  }
}
