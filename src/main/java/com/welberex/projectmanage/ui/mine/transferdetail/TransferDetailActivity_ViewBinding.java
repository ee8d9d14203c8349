/*
 * Butter Knife binding for TransferDetailActivity. The constructor looks up each @BindView id in
 * the given view, which defaults to the window's decor view, and assigns the cast view to the
 * activity's matching field; unbind() clears the same fields. findRequiredViewAsType throws if an
 * id is missing or has the wrong type, and the quoted field name appears in that message.
 */
package com.welberex.projectmanage.ui.mine.transferdetail;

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

public class TransferDetailActivity_ViewBinding implements Unbinder {
  private TransferDetailActivity target;

  @UiThread
  public TransferDetailActivity_ViewBinding(TransferDetailActivity target) {
    // Uses the decor view so the lookup covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferDetailActivity_ViewBinding(TransferDetailActivity target, View source) {
    this.target = target;

    target.rv_pro = Utils.findRequiredViewAsType(source, R.id.rv_pro, "field 'rv_pro'", RecyclerView.class);
    target.rv_task = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rv_task'", RecyclerView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_yj = Utils.findRequiredViewAsType(source, R.id.iv_yj, "field 'iv_yj'", ImageView.class);
    target.iv_js = Utils.findRequiredViewAsType(source, R.id.iv_js, "field 'iv_js'", ImageView.class);
    target.tv_yj = Utils.findRequiredViewAsType(source, R.id.tv_yj, "field 'tv_yj'", TextView.class);
    target.tv_js = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tv_js'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tv_task = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);
    target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferDetailActivity target = this.target;
    // unbind can run only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once binding ends, so the
    // views are not held past that point.
    target.rv_pro = null;
    target.rv_task = null;
    target.tv_titles = null;
    target.iv_back = null;
    target.tv_time = null;
    target.iv_yj = null;
    target.iv_js = null;
    target.tv_yj = null;
    target.tv_js = null;
    target.rl = null;
    target.tv_task = null;
    target.tv_pro = null;
  }
}
