/*
 * Binds the five @BindView fields of TyMilePostActivity to views found by id and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument form takes any root view. findRequiredViewAsType stops with an error naming the
 * field when a view with that id is missing or has another type.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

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

public class TyMilePostActivity_ViewBinding implements Unbinder {
  private TyMilePostActivity target;

  @UiThread
  public TyMilePostActivity_ViewBinding(TyMilePostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TyMilePostActivity_ViewBinding(TyMilePostActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_milepost = Utils.findRequiredViewAsType(source, R.id.rv_milepost, "field 'rv_milepost'", RecyclerView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rl_save = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rl_save'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyMilePostActivity target = this.target;
    // Unbinding works once: target is set to null here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rv_milepost = null;
    target.tv_add = null;
    target.tv_name = null;
    target.rl_save = null;
  }
}
