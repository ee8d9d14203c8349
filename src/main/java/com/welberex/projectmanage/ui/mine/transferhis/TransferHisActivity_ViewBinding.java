/*
 * Binds the three views that TransferHisActivity marks with @BindView to its fields, and clears
 * them again on unbind. The one-argument constructor looks the views up under the window's decor
 * view. unbind nulls every field and may be called only once.
 */
package com.welberex.projectmanage.ui.mine.transferhis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class TransferHisActivity_ViewBinding implements Unbinder {
  private TransferHisActivity target;

  @UiThread
  public TransferHisActivity_ViewBinding(TransferHisActivity target) {
    // The decor view is the root of the whole window, so an id anywhere in the activity's layout
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferHisActivity_ViewBinding(TransferHisActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.rv_transfer_his = Utils.findRequiredViewAsType(source, R.id.rv_transfer_his, "field 'rv_transfer_his'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferHisActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.rv_transfer_his = null;
  }
}
