/*
 * Binds the five views that ProjectGrouping declares with @BindView to their layout ids, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view, so
 * the layout must already be set when it runs.
 */
package com.welberex.projectmanage.ui.event.activity.projectgrouping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class ProjectGrouping_ViewBinding implements Unbinder {
  private ProjectGrouping target;

  @UiThread
  public ProjectGrouping_ViewBinding(ProjectGrouping target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectGrouping_ViewBinding(ProjectGrouping target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is absent or the view has
    // another type, so a mismatched layout fails here rather than later.
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rv_grouping = Utils.findRequiredViewAsType(source, R.id.rv_grouping, "field 'rv_grouping'", RecyclerView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectGrouping target = this.target;
    // A second unbind finds target null and throws; on the first call the activity's references to
    // all five views are dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titles = null;
    target.iv_back = null;
    target.tv_right = null;
    target.rv_grouping = null;
    target.tv_add = null;
  }
}
