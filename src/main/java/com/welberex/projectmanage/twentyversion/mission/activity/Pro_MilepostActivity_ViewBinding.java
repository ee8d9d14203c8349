/*
 * Binds four view fields of a Pro_MilepostActivity to views found by id, and nulls them on unbind.
 * The single-argument constructor uses the window's decor view as the search root. Each lookup
 * throws if its view is missing or of another class, so Pro_MilepostActivity's initEventAndData
 * can use these fields without null checks.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Pro_MilepostActivity_ViewBinding implements Unbinder {
  private Pro_MilepostActivity target;

  @UiThread
  public Pro_MilepostActivity_ViewBinding(Pro_MilepostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pro_MilepostActivity_ViewBinding(Pro_MilepostActivity target, View source) {
    this.target = target;

    // rv_milepost must be a RecyclerView in the layout, because the activity sets its layout
    // manager and adapter on it.
    target.rv_milepost = Utils.findRequiredViewAsType(source, R.id.rv_milepost, "field 'rv_milepost'", RecyclerView.class);
    target.tv_pro_name = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tv_pro_name'", TextView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_create_milepost = Utils.findRequiredViewAsType(source, R.id.tv_create_milepost, "field 'tv_create_milepost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pro_MilepostActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_milepost = null;
    target.tv_pro_name = null;
    target.tv_titles = null;
    target.tv_create_milepost = null;
  }
}
