/*
 * Connects the refresh layout, back button and list fields of a MyCompleteMissionActivity to its
 * layout views, and clears them again on unbind. Lookups run from the window decor view unless
 * another root is given. They fail with an exception if an id is missing or has another view type.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class MyCompleteMissionActivity_ViewBinding implements Unbinder {
  private MyCompleteMissionActivity target;

  @UiThread
  public MyCompleteMissionActivity_ViewBinding(MyCompleteMissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompleteMissionActivity_ViewBinding(MyCompleteMissionActivity target, View source) {
    this.target = target;

    // The refresh layout field is bound to id sl; the activity relies on it for autoRefresh and
    // both of its listeners.
    target.SmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sl, "field 'SmartRefreshLayout'", SmartRefreshLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rv_mcpltmsion = Utils.findRequiredViewAsType(source, R.id.rv_mcpltmsion, "field 'rv_mcpltmsion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompleteMissionActivity target = this.target;
    // unbind works only once: a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SmartRefreshLayout = null;
    target.back = null;
    target.rv_mcpltmsion = null;
  }
}
