/*
 * Binds the login screen's views into LoginActivity fields and attaches click handlers to four of
 * them: tv_test, btn_activation, tv_help and et_count. The constructor looks up each view by id
 * under the given root, which by default is the window's decor view. It keeps the four clickable
 * views so that unbind can detach their listeners. unbind nulls every bound field and listener
 * reference, and may run only once.
 */
package com.welberex.projectmanage.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.dialog.WaterWaveView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These four references exist only so unbind can remove the click listeners it set; the other
   * bound views need no reference here.
   */
  private View tvTestView;

  private View btnActivationView;

  private View tvHelpView;

  private View etCountView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.wave_view = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'wave_view'", WaterWaveView.class);
    target.power = Utils.findRequiredViewAsType(source, R.id.power, "field 'power'", TextView.class);
    target.rl_update = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'rl_update'", RelativeLayout.class);
    target.rl_password = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rl_password'", RelativeLayout.class);
    target.cb_save_pw = Utils.findRequiredViewAsType(source, R.id.cb_save_pw, "field 'cb_save_pw'", AppCompatCheckBox.class);
    target.tv_forget_pw = Utils.findRequiredViewAsType(source, R.id.tv_forget_pw, "field 'tv_forget_pw'", TextView.class);
    // The view is found untyped first and cast afterwards, so the same object can both get a
    // listener and be kept. The description names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tv_test' and method 'onClicks'");
    target.tv_test = Utils.castView(view, R.id.tv_test, "field 'tv_test'", TextView.class);
    tvTestView = view;
    // Butterknife's debouncing listener drops a repeated click that arrives before the main thread
    // re-enables clicks, so a fast double tap calls onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClicks method, which has to tell them apart by the
        // view it receives.
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activation, "field 'btn_activation' and method 'onClicks'");
    target.btn_activation = Utils.castView(view, R.id.btn_activation, "field 'btn_activation'", AppCompatButton.class);
    btnActivationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tv_help' and method 'onClicks'");
    target.tv_help = Utils.castView(view, R.id.tv_help, "field 'tv_help'", TextView.class);
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // et_count is an EditText, but it gets the same click handler as the buttons, so tapping the
    // field also goes through onClicks.
    view = Utils.findRequiredView(source, R.id.et_count, "field 'et_count' and method 'onClicks'");
    target.et_count = Utils.castView(view, R.id.et_count, "field 'et_count'", EditText.class);
    etCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    // view_1 and view_2 are bound as plain View, with no type check.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.tv_pw = Utils.findRequiredViewAsType(source, R.id.tv_pw, "field 'tv_pw'", TextView.class);
    target.layout_password = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layout_password'", TextInputLayout.class);
    target.et_pw = Utils.findRequiredViewAsType(source, R.id.et_pw, "field 'et_pw'", EditText.class);
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw IllegalStateException.
    this.target = null;

    target.wave_view = null;
    target.power = null;
    target.rl_update = null;
    target.rl_password = null;
    target.cb_save_pw = null;
    target.tv_forget_pw = null;
    target.tv_test = null;
    target.btn_activation = null;
    target.tv_help = null;
    target.et_count = null;
    target.et_password = null;
    target.tv_register = null;
    target.tv_tel = null;
    target.et_tel = null;
    target.view_1 = null;
    target.tv_pw = null;
    target.layout_password = null;
    target.et_pw = null;
    target.view_2 = null;
    target.btn_login = null;

    // Removing each listener releases the anonymous handler, which holds the activity as its final
    // captured target. Nulling the field then drops the view itself.
    tvTestView.setOnClickListener(null);
    tvTestView = null;
    btnActivationView.setOnClickListener(null);
    btnActivationView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    etCountView.setOnClickListener(null);
    etCountView = null;
  }
}
