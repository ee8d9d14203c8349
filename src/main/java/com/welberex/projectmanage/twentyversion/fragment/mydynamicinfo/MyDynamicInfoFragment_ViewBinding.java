/*
 * Butter Knife binding for MyDynamicInfoFragment: the constructor looks up the refresh layout and
 * the recycler view by id in source and assigns them on the target, and unbind nulls both fields
 * once.
 */
package com.welberex.projectmanage.twentyversion.fragment.mydynamicinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class MyDynamicInfoFragment_ViewBinding implements Unbinder {
  private MyDynamicInfoFragment target;

  @UiThread
  public MyDynamicInfoFragment_ViewBinding(MyDynamicInfoFragment target, View source) {
    this.target = target;

    target.sl_dynamic = Utils.findRequiredViewAsType(source, R.id.sl_dynamic, "field 'sl_dynamic'", SmartRefreshLayout.class);
    target.rv_dynamic_all = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_all, "field 'rv_dynamic_all'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicInfoFragment target = this.target;
    // Clearing target before nulling the fields means any later unbind fails fast with this
    // exception rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_dynamic = null;
    target.rv_dynamic_all = null;
  }
}
