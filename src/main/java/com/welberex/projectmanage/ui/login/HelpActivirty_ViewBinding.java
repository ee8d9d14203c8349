/*
 * Binds the help screen's back icon, web view and progress bar into fields of the activity by
 * resource id, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view. Unbinding twice throws.
 */
package com.welberex.projectmanage.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class HelpActivirty_ViewBinding implements Unbinder {
  private HelpActivirty target;

  @UiThread
  public HelpActivirty_ViewBinding(HelpActivirty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivirty_ViewBinding(HelpActivirty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so all
    // three fields are non-null after construction.
    target.iv_backtToLogin = Utils.findRequiredViewAsType(source, R.id.iv_backtToLogin, "field 'iv_backtToLogin'", ImageView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.progs = Utils.findRequiredViewAsType(source, R.id.progs, "field 'progs'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivirty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_backtToLogin = null;
    target.web = null;
    target.progs = null;
  }
}
