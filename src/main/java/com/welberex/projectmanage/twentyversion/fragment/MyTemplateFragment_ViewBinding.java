/*
 * Binds the two views of MyTemplateFragment by id and clears them again on unbind.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class MyTemplateFragment_ViewBinding implements Unbinder {
  private MyTemplateFragment target;

  @UiThread
  public MyTemplateFragment_ViewBinding(MyTemplateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.rv_person = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rv_person'", RecyclerView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTemplateFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling sl is what lets the null check in finishAll skip late callbacks.
    target.rv_person = null;
    target.sl = null;
  }
}
