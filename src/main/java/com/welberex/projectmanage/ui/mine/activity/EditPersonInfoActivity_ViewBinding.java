/*
 * Binds five views of an EditPersonInfoActivity layout to the activity's fields through
 * ButterKnife's Unbinder. Construction looks each view up by id under a root view; unbind then
 * clears those fields exactly once.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class EditPersonInfoActivity_ViewBinding implements Unbinder {
  private EditPersonInfoActivity target;

  @UiThread
  public EditPersonInfoActivity_ViewBinding(EditPersonInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonInfoActivity_ViewBinding(EditPersonInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type; the quoted
    // field name goes into that error.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_backtToMine = Utils.findRequiredViewAsType(source, R.id.iv_backtToMine, "field 'iv_backtToMine'", ImageView.class);
    target.rl_modifypassword = Utils.findRequiredViewAsType(source, R.id.rl_modifypassword, "field 'rl_modifypassword'", RelativeLayout.class);
    target.iv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'iv_tel'", TextView.class);
    target.rl_headimg = Utils.findRequiredViewAsType(source, R.id.rl_headimg, "field 'rl_headimg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonInfoActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.iv_backtToMine = null;
    target.rl_modifypassword = null;
    target.iv_tel = null;
    target.rl_headimg = null;
  }
}
