/*
 * Ties DynamicFragment's five view fields to views found under a given root: the constructor looks
 * each id up in source and stores it, cast to the field's type, while unbind nulls the same fields
 * and drops the target so it runs once.
 */
package com.welberex.projectmanage.ui.dynamic.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private DynamicFragment target;

  @UiThread
  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw, so
    // the layout under source must hold all five ids.
    target.first_serch = Utils.findRequiredViewAsType(source, R.id.first_serch, "field 'first_serch'", EditText.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.all_evaluate_root_view = Utils.findRequiredViewAsType(source, R.id.all_evaluate_root_view, "field 'all_evaluate_root_view'", LinearLayout.class);
    target.rv_dynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rv_dynamic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_serch = null;
    target.img_2 = null;
    target.sl = null;
    target.all_evaluate_root_view = null;
    target.rv_dynamic = null;
  }
}
