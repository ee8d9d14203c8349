/*
 * Binds the back button and the project RecyclerView of ProjectDisplayActivity to their views by
 * id, searching the window's decor view when no source view is given. Calling unbind clears the
 * target and both fields.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class ProjectDisplayActivity_ViewBinding implements Unbinder {
  private ProjectDisplayActivity target;

  @UiThread
  public ProjectDisplayActivity_ViewBinding(ProjectDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDisplayActivity_ViewBinding(ProjectDisplayActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rv_projectdisplay = Utils.findRequiredViewAsType(source, R.id.rv_projectdisplay, "field 'rv_projectdisplay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDisplayActivity target = this.target;
    // A second unbind call throws, because the target reference was already set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rv_projectdisplay = null;
  }
}
