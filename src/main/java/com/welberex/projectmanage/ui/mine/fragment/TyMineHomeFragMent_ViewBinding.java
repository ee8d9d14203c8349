/*
 * Binds the views of TyMineHomeFragMent's layout to its fields and clears them again. The
 * constructor looks up each id inside the given root view and writes the result into the matching
 * field on the target. unbind later nulls those same fields so the fragment stops holding its
 * views. The constructor must run before the fields are read, and unbind can succeed only once per
 * binding.
 */
package com.welberex.projectmanage.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class TyMineHomeFragMent_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value here marks the bindings as already cleared.
   */
  private TyMineHomeFragMent target;

  @UiThread
  public TyMineHomeFragMent_ViewBinding(TyMineHomeFragMent target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of the wrong
    // type. The quoted field description appears in that error message.
    target.iv_headimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'iv_headimg'", ImageView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.iv_person = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'iv_person'", ImageView.class);
    target.iv_setting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    target.tv_my_tem = Utils.findRequiredViewAsType(source, R.id.tv_my_tem, "field 'tv_my_tem'", TextView.class);
    target.tv_my_download = Utils.findRequiredViewAsType(source, R.id.tv_my_download, "field 'tv_my_download'", TextView.class);
    target.tv_my_rp = Utils.findRequiredViewAsType(source, R.id.tv_my_rp, "field 'tv_my_rp'", TextView.class);
    target.tv_inviteuser = Utils.findRequiredViewAsType(source, R.id.tv_inviteuser, "field 'tv_inviteuser'", TextView.class);
    target.tv_invitecom = Utils.findRequiredViewAsType(source, R.id.tv_invitecom, "field 'tv_invitecom'", TextView.class);
    target.tv_com_code = Utils.findRequiredViewAsType(source, R.id.tv_com_code, "field 'tv_com_code'", TextView.class);
    // Despite the rl prefix, this field is bound as a RecyclerView and must be one in the layout.
    target.rl_msg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rl_msg'", RecyclerView.class);
    target.tv_clear_cache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tv_clear_cache'", TextView.class);
    target.rl_login_out = Utils.findRequiredViewAsType(source, R.id.rl_login_out, "field 'rl_login_out'", RelativeLayout.class);
    target.tv_swich = Utils.findRequiredViewAsType(source, R.id.tv_swich, "field 'tv_swich'", TextView.class);
    target.tv_add_user = Utils.findRequiredViewAsType(source, R.id.tv_add_user, "field 'tv_add_user'", TextView.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    // Bound as a plain View, with no type check beyond being present.
    target.view_add = Utils.findRequiredView(source, R.id.view_add, "field 'view_add'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TyMineHomeFragMent target = this.target;
    // A second unbind call fails here instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind hits the check
    // above.
    this.target = null;

    target.iv_headimg = null;
    target.tv_account = null;
    target.tv_username = null;
    target.iv_person = null;
    target.iv_setting = null;
    target.tv_my_tem = null;
    target.tv_my_download = null;
    target.tv_my_rp = null;
    target.tv_inviteuser = null;
    target.tv_invitecom = null;
    target.tv_com_code = null;
    target.rl_msg = null;
    target.tv_clear_cache = null;
    target.rl_login_out = null;
    target.tv_swich = null;
    target.tv_add_user = null;
    target.rl_add = null;
    target.view_add = null;
  }
}
