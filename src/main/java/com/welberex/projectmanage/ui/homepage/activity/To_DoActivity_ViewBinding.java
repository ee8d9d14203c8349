/*
 * Finds the activity's RecyclerView by ID and stores it in rv_todo, and nulls that field in
 * unbind(), which throws if it has already run. Binding from the activity uses its decor view as
 * the search root.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class To_DoActivity_ViewBinding implements Unbinder {
  private To_DoActivity target;

  @UiThread
  public To_DoActivity_ViewBinding(To_DoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public To_DoActivity_ViewBinding(To_DoActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException when rv_todo is absent from the layout or is not a
    // RecyclerView.
    target.rv_todo = Utils.findRequiredViewAsType(source, R.id.rv_todo, "field 'rv_todo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    To_DoActivity target = this.target;
    // A repeated unbind() call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_todo = null;
  }
}
