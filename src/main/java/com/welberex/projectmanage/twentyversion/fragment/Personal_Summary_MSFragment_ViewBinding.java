/*
 * Binds tv_names and rv_personal_summary of Personal_Summary_MSFragment by id and nulls them on
 * unbind.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Personal_Summary_MSFragment_ViewBinding implements Unbinder {
  private Personal_Summary_MSFragment target;

  @UiThread
  public Personal_Summary_MSFragment_ViewBinding(Personal_Summary_MSFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent from source or the view found has
    // another type.
    target.tv_names = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tv_names'", TextView.class);
    target.rv_personal_summary = Utils.findRequiredViewAsType(source, R.id.rv_personal_summary, "field 'rv_personal_summary'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_Summary_MSFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these views finds null fields.
    target.tv_names = null;
    target.rv_personal_summary = null;
  }
}
