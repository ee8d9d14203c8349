/*
 * Looks up SelectMilepostActivity's six view fields by id and clears them again, as a Butter Knife
 * Unbinder. Binding through the one-argument constructor searches the activity's window decor
 * view, so the layout must be inflated first. Each lookup fails if its view is absent or has a
 * different type.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class SelectMilepostActivity_ViewBinding implements Unbinder {
  private SelectMilepostActivity target;

  @UiThread
  public SelectMilepostActivity_ViewBinding(SelectMilepostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMilepostActivity_ViewBinding(SelectMilepostActivity target, View source) {
    this.target = target;

    // container is bound as a plain ViewGroup, so any layout type under that id satisfies the
    // lookup.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.rl_save = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rl_save'", RelativeLayout.class);
    target.ll_update = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'll_update'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and the field nulled before the view fields are cleared, so a
    // repeated unbind() throws instead of running twice.
    SelectMilepostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tv_cancel = null;
    target.iv_back = null;
    target.tv_save = null;
    target.rl_save = null;
    target.ll_update = null;
  }
}
