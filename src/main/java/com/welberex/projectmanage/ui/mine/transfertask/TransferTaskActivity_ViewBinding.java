/*
 * Looks up the activity's five views by id, either under the window's decor view or under a given
 * root, and assigns them to its fields; unbind nulls those fields and can be called only once per
 * binding.
 */
package com.welberex.projectmanage.ui.mine.transfertask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class TransferTaskActivity_ViewBinding implements Unbinder {
  private TransferTaskActivity target;

  @UiThread
  public TransferTaskActivity_ViewBinding(TransferTaskActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferTaskActivity_ViewBinding(TransferTaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, with the
    // quoted field name in the message.
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rv_transfer_task = Utils.findRequiredViewAsType(source, R.id.rv_transfer_task, "field 'rv_transfer_task'", RecyclerView.class);
    target.tv_next_step = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tv_next_step'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferTaskActivity target = this.target;
    // The target is cleared below, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titles = null;
    target.iv_back = null;
    target.tv_right = null;
    target.rv_transfer_task = null;
    target.tv_next_step = null;
  }
}
