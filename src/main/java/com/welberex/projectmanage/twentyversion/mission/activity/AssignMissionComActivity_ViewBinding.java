/*
 * Binds the four views that AssignMissionComActivity uses (a back image, a title text, an
 * empty-state layout and a SmartRefreshLayout) onto that activity's fields by id, and clears them
 * again in unbind. The binder holds the activity until unbind, which may run only once.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class AssignMissionComActivity_ViewBinding implements Unbinder {
  private AssignMissionComActivity target;

  @UiThread
  public AssignMissionComActivity_ViewBinding(AssignMissionComActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignMissionComActivity_ViewBinding(AssignMissionComActivity target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the given class.
    // The quoted text names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignMissionComActivity target = this.target;
    // Reading and then nulling target makes a second unbind throw, instead of quietly clearing an
    // activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tv_titles = null;
    target.rl_empty = null;
    target.sl = null;
  }
}
