/*
 * Connects the delay-request activity's view fields to views found by id, and clears them again.
 * One constructor searches the window's decor view and the other searches any given root. Each
 * lookup throws, naming the field, if the id is missing or the view has another type. Unbind nulls
 * the same four fields and works only once.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class TyMyDelayRequestActivity_ViewBinding implements Unbinder {
  private TyMyDelayRequestActivity target;

  @UiThread
  public TyMyDelayRequestActivity_ViewBinding(TyMyDelayRequestActivity target) {
    // Uses the whole window as the search root, so the activity's layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TyMyDelayRequestActivity_ViewBinding(TyMyDelayRequestActivity target, View source) {
    this.target = target;

    target.rv_ty_mydelayrequest = Utils.findRequiredViewAsType(source, R.id.rv_ty_mydelayrequest, "field 'rv_ty_mydelayrequest'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyMyDelayRequestActivity target = this.target;
    // A second unbind reaches here with target already null and throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_ty_mydelayrequest = null;
    target.iv_back = null;
    target.tv_titles = null;
    target.sl = null;
  }
}
