/*
 * Binds the views of OzoOritationActivity's layout into its fields and releases them again. Either
 * constructor assigns two ImageViews, a RecyclerView and five TextViews found under a root view;
 * unbind() clears them, and may run only once per binding.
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

public class OzoOritationActivity_ViewBinding implements Unbinder {
  private OzoOritationActivity target;

  @UiThread
  public OzoOritationActivity_ViewBinding(OzoOritationActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OzoOritationActivity_ViewBinding(OzoOritationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the tree or the view is not of the requested
    // class; the quoted field name is used in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_small = Utils.findRequiredViewAsType(source, R.id.iv_small, "field 'iv_small'", ImageView.class);
    target.rv_oritation = Utils.findRequiredViewAsType(source, R.id.rv_oritation, "field 'rv_oritation'", RecyclerView.class);
    target.tv_oro_five = Utils.findRequiredViewAsType(source, R.id.tv_oro_five, "field 'tv_oro_five'", TextView.class);
    target.tv_oro_four = Utils.findRequiredViewAsType(source, R.id.tv_oro_four, "field 'tv_oro_four'", TextView.class);
    target.tv_oro_three = Utils.findRequiredViewAsType(source, R.id.tv_oro_three, "field 'tv_oro_three'", TextView.class);
    target.tv_oro_two = Utils.findRequiredViewAsType(source, R.id.tv_oro_two, "field 'tv_oro_two'", TextView.class);
    target.tv_oro_one = Utils.findRequiredViewAsType(source, R.id.tv_oro_one, "field 'tv_oro_one'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OzoOritationActivity target = this.target;
    // A second unbind() fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_small = null;
    target.rv_oritation = null;
    target.tv_oro_five = null;
    target.tv_oro_four = null;
    target.tv_oro_three = null;
    target.tv_oro_two = null;
    target.tv_oro_one = null;
  }
}
