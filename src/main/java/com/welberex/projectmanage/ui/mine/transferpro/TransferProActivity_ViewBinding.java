/*
 * Binds the five views that TransferProActivity marks with @BindView, and clears them on unbind.
 * Looking up under the decor view covers the whole window. Each lookup is required, so a missing
 * id or wrong view class fails at bind time with the quoted field name in the message.
 */
package com.welberex.projectmanage.ui.mine.transferpro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class TransferProActivity_ViewBinding implements Unbinder {
  private TransferProActivity target;

  @UiThread
  public TransferProActivity_ViewBinding(TransferProActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferProActivity_ViewBinding(TransferProActivity target, View source) {
    this.target = target;

    // Every field is filled before the activity's own setup uses it, so no null check is needed
    // there while the binding holds.
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rv_transfer_pro = Utils.findRequiredViewAsType(source, R.id.rv_transfer_pro, "field 'rv_transfer_pro'", RecyclerView.class);
    target.tv_next_step = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tv_next_step'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferProActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any repeat call even if the
    // field resets are skipped.
    this.target = null;

    target.tv_titles = null;
    target.iv_back = null;
    target.tv_right = null;
    target.rv_transfer_pro = null;
    target.tv_next_step = null;
  }
}
