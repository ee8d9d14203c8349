/*
 * Binds twelve views from the mile activity's layout into that activity's package-visible fields,
 * and clears them again on unbind. Each constructor looks up every view by id under a root view
 * and casts it to the field's type. The one-argument form uses the window's decor view as the
 * root, so it only succeeds after the activity's layout has been set. unbind nulls every field and
 * drops the held activity, so the activity no longer holds any of these views after teardown.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class SingImWaitingMileActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets it to null, and a null value here is how a
   * repeated unbind is detected.
   */
  private SingImWaitingMileActivity target;

  @UiThread
  public SingImWaitingMileActivity_ViewBinding(SingImWaitingMileActivity target) {
    // The decor view is the top of the window's view tree, so every id in the content layout can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingImWaitingMileActivity_ViewBinding(SingImWaitingMileActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception that names the quoted field when the id is missing
    // under source or the view has another type. A renamed or removed id therefore breaks
    // construction immediately instead of leaving a null field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_change_title = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'tv_change_title'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_next_reporttime = Utils.findRequiredViewAsType(source, R.id.tv_next_reporttime, "field 'tv_next_reporttime'", TextView.class);
    target.tv_stoptime = Utils.findRequiredViewAsType(source, R.id.tv_stoptime, "field 'tv_stoptime'", TextView.class);
    target.tv_timing_report = Utils.findRequiredViewAsType(source, R.id.tv_timing_report, "field 'tv_timing_report'", TextView.class);
    target.tv_Assignor = Utils.findRequiredViewAsType(source, R.id.tv_Assignor, "field 'tv_Assignor'", TextView.class);
    // This view is bound as a plain View with no cast, so a view of any type with this id is
    // accepted.
    target.view_lz = Utils.findRequiredView(source, R.id.view_lz, "field 'view_lz'");
    target.ll_fj = Utils.findRequiredViewAsType(source, R.id.ll_fj, "field 'll_fj'", LinearLayout.class);
    target.rv_details_files = Utils.findRequiredViewAsType(source, R.id.rv_details_files, "field 'rv_details_files'", RecyclerView.class);
    target.btn_gt_report = Utils.findRequiredViewAsType(source, R.id.btn_gt_report, "field 'btn_gt_report'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingImWaitingMileActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so even a partly finished unbind
    // counts as done.
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.tv_change_title = null;
    target.tv_project_name = null;
    target.tv_next_reporttime = null;
    target.tv_stoptime = null;
    target.tv_timing_report = null;
    target.tv_Assignor = null;
    target.view_lz = null;
    target.ll_fj = null;
    target.rv_details_files = null;
    target.btn_gt_report = null;
  }
}
