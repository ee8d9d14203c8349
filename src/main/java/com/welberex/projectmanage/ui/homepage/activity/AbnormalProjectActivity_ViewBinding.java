/*
 * Binds this activity's RecyclerView, back icon and history label, and clears them again. The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * content view is set. The two-argument constructor looks up each id in that root and fails if a
 * view is missing or has another type. unbind() nulls all three fields.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class AbnormalProjectActivity_ViewBinding implements Unbinder {
  private AbnormalProjectActivity target;

  @UiThread
  public AbnormalProjectActivity_ViewBinding(AbnormalProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbnormalProjectActivity_ViewBinding(AbnormalProjectActivity target, View source) {
    this.target = target;

    target.rv_abnormal = Utils.findRequiredViewAsType(source, R.id.rv_abnormal, "field 'rv_abnormal'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_abnormal_history = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_history, "field 'tv_abnormal_history'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbnormalProjectActivity target = this.target;
    // Calling unbind() twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_abnormal = null;
    target.back = null;
    target.tv_abnormal_history = null;
  }
}
