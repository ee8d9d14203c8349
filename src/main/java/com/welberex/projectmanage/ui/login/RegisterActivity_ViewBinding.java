/*
 * Binds the six views of the register screen from a layout root onto fields of a RegisterActivity,
 * and clears them again in unbind. The constructor finds each view by id and casts it to the
 * field's type. Unbind nulls the same fields so the activity stops holding its views, and a
 * binding can be unbound only once.
 */
package com.welberex.projectmanage.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held until unbind, which nulls it; a null here means the binding
   * has already been cleared.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must be set
    // before this runs or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view is
    // not the expected type, and the quoted field name appears in that message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.btn_enterprise_register = Utils.findRequiredViewAsType(source, R.id.btn_enterprise_register, "field 'btn_enterprise_register'", Button.class);
    target.btn_create_enterprise = Utils.findRequiredViewAsType(source, R.id.btn_create_enterprise, "field 'btn_create_enterprise'", Button.class);
    target.tv_new_user = Utils.findRequiredViewAsType(source, R.id.tv_new_user, "field 'tv_new_user'", TextView.class);
    target.tv_old_user = Utils.findRequiredViewAsType(source, R.id.tv_old_user, "field 'tv_old_user'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Because the reference is read and nulled before the fields are cleared, a second call to
    // unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.btn_enterprise_register = null;
    target.btn_create_enterprise = null;
    target.tv_new_user = null;
    target.tv_old_user = null;
  }
}
