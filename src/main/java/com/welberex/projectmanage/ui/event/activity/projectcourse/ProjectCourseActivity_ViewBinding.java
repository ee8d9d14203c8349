/*
 * Looks up the title text, back arrow and course list of a ProjectCourseActivity by id, casts each
 * to its field's type, and nulls the three fields again on unbind. The one-argument constructor
 * searches the window's decor view. A missing or mistyped view throws during construction, and a
 * second unbind throws IllegalStateException.
 */
package com.welberex.projectmanage.ui.event.activity.projectcourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class ProjectCourseActivity_ViewBinding implements Unbinder {
  private ProjectCourseActivity target;

  @UiThread
  public ProjectCourseActivity_ViewBinding(ProjectCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCourseActivity_ViewBinding(ProjectCourseActivity target, View source) {
    this.target = target;

    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titles = null;
    target.iv_back = null;
    target.rv_course = null;
  }
}
