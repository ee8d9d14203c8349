/*
 * Fills the four view fields of TySearchActivity by id, from a root view, when constructed, and
 * sets them all back to null in unbind.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.edit.ClearEditText;

public class TySearchActivity_ViewBinding implements Unbinder {
  private TySearchActivity target;

  @UiThread
  public TySearchActivity_ViewBinding(TySearchActivity target) {
    // Searches from the window's decor view, so it must run after the content view is set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TySearchActivity_ViewBinding(TySearchActivity target, View source) {
    this.target = target;

    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.sl_dynamic = Utils.findRequiredViewAsType(source, R.id.sl_dynamic, "field 'sl_dynamic'", SmartRefreshLayout.class);
    target.rv_tv = Utils.findRequiredViewAsType(source, R.id.rv_tv, "field 'rv_tv'", RecyclerView.class);
    target.first_serch = Utils.findRequiredViewAsType(source, R.id.first_serch, "field 'first_serch'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TySearchActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the target counts as unbound from this point.
    this.target = null;

    target.rl3 = null;
    target.sl_dynamic = null;
    target.rv_tv = null;
    target.first_serch = null;
  }
}
