/*
 * Fills four view fields of a ProTypeActivity from its inflated layout, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so it needs the content
 * view to be set already. The two-argument constructor does the lookups against any root view it
 * is given. unbind nulls the fields and works only once.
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

import com.welberex.projectmanage.R;

public class ProTypeActivity_ViewBinding implements Unbinder {
  private ProTypeActivity target;

  @UiThread
  public ProTypeActivity_ViewBinding(ProTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProTypeActivity_ViewBinding(ProTypeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing under source or
    // the view is of another class, so every id here must exist in the layout.
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.add_type = Utils.findRequiredViewAsType(source, R.id.add_type, "field 'add_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProTypeActivity target = this.target;
    // A second unbind reaches this check with target already nulled below, so it throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titles = null;
    target.rv_type = null;
    target.iv_back = null;
    target.add_type = null;
  }
}
