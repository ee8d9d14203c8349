/*
 * Assigns six view fields of a PlanDetail from its layout by id and nulls them on unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. Each lookup throws if the id is absent or the view has another type.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class PlanDetail_ViewBinding implements Unbinder {
  private PlanDetail target;

  @UiThread
  public PlanDetail_ViewBinding(PlanDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanDetail_ViewBinding(PlanDetail target, View source) {
    this.target = target;

    // container only has to be some ViewGroup, so any layout type under this id fits.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanDetail target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.rv = null;
    target.back = null;
    target.tv_next = null;
    target.iv_edit = null;
    target.rl = null;
  }
}
