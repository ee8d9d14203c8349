/*
 * Wires the invite screen's seven views into the activity's @BindView fields by resource id, and
 * sets them back to null on unbind. The one-argument constructor uses the window's decor view as
 * the search root. The activity's initEventAndData and clicks() need these fields to be non-null.
 */
package com.welberex.projectmanage.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Invit_ComNewUsersActivity_ViewBinding implements Unbinder {
  private Invit_ComNewUsersActivity target;

  @UiThread
  public Invit_ComNewUsersActivity_ViewBinding(Invit_ComNewUsersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Invit_ComNewUsersActivity_ViewBinding(Invit_ComNewUsersActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, naming the field in the message, instead of
    // leaving a null field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.tv_qr = Utils.findRequiredViewAsType(source, R.id.tv_qr, "field 'tv_qr'", TextView.class);
    target.tv_we_share = Utils.findRequiredViewAsType(source, R.id.tv_we_share, "field 'tv_we_share'", TextView.class);
    target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    target.tv_qq_share = Utils.findRequiredViewAsType(source, R.id.tv_qq_share, "field 'tv_qq_share'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Invit_ComNewUsersActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails fast instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.rl_bg = null;
    target.tv_qr = null;
    target.tv_we_share = null;
    target.tv_invite = null;
    target.tv_qq_share = null;
  }
}
