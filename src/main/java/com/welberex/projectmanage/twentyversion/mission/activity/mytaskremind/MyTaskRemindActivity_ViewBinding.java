/*
 * Binds the four view fields that MyTaskRemindActivity marks with @BindView and clears them again.
 * The one-argument constructor looks the views up from the activity window's decor view, so the
 * activity's layout must already be set. findRequiredViewAsType fails if an id is missing or the
 * view has the wrong type. unbind nulls its target before clearing the fields, so a second call
 * throws IllegalStateException, and afterwards the activity's view fields are null, which is why
 * finishAll checks sl_task.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.mytaskremind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class MyTaskRemindActivity_ViewBinding implements Unbinder {
  private MyTaskRemindActivity target;

  @UiThread
  public MyTaskRemindActivity_ViewBinding(MyTaskRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTaskRemindActivity_ViewBinding(MyTaskRemindActivity target, View source) {
    this.target = target;

    target.sl_task = Utils.findRequiredViewAsType(source, R.id.sl_task, "field 'sl_task'", SmartRefreshLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.rv_sys_notification = Utils.findRequiredViewAsType(source, R.id.rv_sys_notification, "field 'rv_sys_notification'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskRemindActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_task = null;
    target.iv_back = null;
    target.tv_titles = null;
    target.rv_sys_notification = null;
  }
}
