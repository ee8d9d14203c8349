/*
 * Fills the activity's four view fields by looking each id up in a source view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the
 * source. Each lookup is required and typed, so a missing view fails the binding, and the quoted
 * field name identifies which view it was.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport;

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

public class WorkSimpleReportActivity_ViewBinding implements Unbinder {
  private WorkSimpleReportActivity target;

  @UiThread
  public WorkSimpleReportActivity_ViewBinding(WorkSimpleReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkSimpleReportActivity_ViewBinding(WorkSimpleReportActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_work_simple = Utils.findRequiredViewAsType(source, R.id.rv_work_simple, "field 'rv_work_simple'", RecyclerView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.sl_briefing = Utils.findRequiredViewAsType(source, R.id.sl_briefing, "field 'sl_briefing'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkSimpleReportActivity target = this.target;
    // Unbinding is allowed only once, and a second call throws. The target is dropped before its
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind, and this is the null
    // that finishAll checks for on sl_briefing.
    target.iv_back = null;
    target.rv_work_simple = null;
    target.tv_titles = null;
    target.sl_briefing = null;
  }
}
