/*
 * Generated ButterKnife binding for AssignSimpleFragment. The constructor finds the refresh layout
 * and the list by id in the given view and assigns them to the fragment's fields. unbind sets both
 * fields back to null so later callbacks can tell the views are gone.
 */
package com.welberex.projectmanage.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class AssignSimpleFragment_ViewBinding implements Unbinder {
  private AssignSimpleFragment target;

  @UiThread
  public AssignSimpleFragment_ViewBinding(AssignSimpleFragment target, View source) {
    this.target = target;

    target.sl_delay = Utils.findRequiredViewAsType(source, R.id.sl_delay, "field 'sl_delay'", SmartRefreshLayout.class);
    target.rv_mydelay = Utils.findRequiredViewAsType(source, R.id.rv_mydelay, "field 'rv_mydelay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignSimpleFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_delay = null;
    target.rv_mydelay = null;
  }
}
