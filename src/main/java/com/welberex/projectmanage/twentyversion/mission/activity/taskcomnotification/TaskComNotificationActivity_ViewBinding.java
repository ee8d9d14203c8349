/*
 * Connects the four view fields of TaskComNotificationActivity to views found by id, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the root to
 * search. Each lookup requires the view to exist with the stated type, or binding fails.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification;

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

public class TaskComNotificationActivity_ViewBinding implements Unbinder {
  private TaskComNotificationActivity target;

  @UiThread
  public TaskComNotificationActivity_ViewBinding(TaskComNotificationActivity target) {
    // Searching from the decor view needs the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskComNotificationActivity_ViewBinding(TaskComNotificationActivity target, View source) {
    this.target = target;

    // The quoted field names are only used to describe a failed lookup.
    target.rv_com_task = Utils.findRequiredViewAsType(source, R.id.rv_com_task, "field 'rv_com_task'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.sl_com = Utils.findRequiredViewAsType(source, R.id.sl_com, "field 'sl_com'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskComNotificationActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_com_task = null;
    target.iv_back = null;
    target.tv_titles = null;
    target.sl_com = null;
  }
}
