/*
 * Binds the back icon and the title text of the task detail screen, and clears both on unbind. The
 * one-argument constructor searches the window's decor view, so the layout must be set first. Both
 * lookups are required and throw when an id is missing.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class SingImWaitingTaskMileActivity_ViewBinding implements Unbinder {
  private SingImWaitingTaskMileActivity target;

  @UiThread
  public SingImWaitingTaskMileActivity_ViewBinding(SingImWaitingTaskMileActivity target) {
    // Uses the whole window as the search root for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingImWaitingTaskMileActivity_ViewBinding(SingImWaitingTaskMileActivity target,
      View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingImWaitingTaskMileActivity target = this.target;
    // Repeating unbind throws, since the activity reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
  }
}
