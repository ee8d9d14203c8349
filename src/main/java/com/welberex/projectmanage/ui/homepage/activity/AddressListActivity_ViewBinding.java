/*
 * Assigns AddressListActivity's back button and recycler view from the layout, searching the
 * window's decor view when no root is given. unbind nulls both fields, and a second unbind throws
 * IllegalStateException.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    // A missing ID or a view of the wrong type makes the lookup throw, naming the quoted field in
    // the error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rv_addresslist = Utils.findRequiredViewAsType(source, R.id.rv_addresslist, "field 'rv_addresslist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rv_addresslist = null;
  }
}
