/*
 * Binds TransferActivity's views to its fields and clears them again. The one-argument constructor
 * uses the activity window's decor view as the root, and the two-argument one looks up each of the
 * ten ids inside the given root. unbind nulls the same fields and may succeed only once.
 */
package com.welberex.projectmanage.ui.mine.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class TransferActivity_ViewBinding implements Unbinder {
  private TransferActivity target;

  @UiThread
  public TransferActivity_ViewBinding(TransferActivity target) {
    // Searching from the decor view covers the whole window content, so the layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferActivity_ViewBinding(TransferActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted name is
    // used in that error.
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_yj = Utils.findRequiredViewAsType(source, R.id.tv_yj, "field 'tv_yj'", TextView.class);
    target.tv_js = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tv_js'", TextView.class);
    target.tv_yj_dep = Utils.findRequiredViewAsType(source, R.id.tv_yj_dep, "field 'tv_yj_dep'", TextView.class);
    target.tv_js_dep = Utils.findRequiredViewAsType(source, R.id.tv_js_dep, "field 'tv_js_dep'", TextView.class);
    target.iv_yj = Utils.findRequiredViewAsType(source, R.id.iv_yj, "field 'iv_yj'", ImageView.class);
    target.iv_js = Utils.findRequiredViewAsType(source, R.id.iv_js, "field 'iv_js'", ImageView.class);
    target.tv_next_step = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tv_next_step'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferActivity target = this.target;
    // A second unbind fails here because the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titles = null;
    target.iv_back = null;
    target.tv_right = null;
    target.tv_yj = null;
    target.tv_js = null;
    target.tv_yj_dep = null;
    target.tv_js_dep = null;
    target.iv_yj = null;
    target.iv_js = null;
    target.tv_next_step = null;
  }
}
