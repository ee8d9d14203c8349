/*
 * Connects the project detail screen's view fields to their layout views, and later releases them.
 * The constructor looks up each id under a root view with Butter Knife's Utils and writes each
 * result straight into the activity's fields, so those fields are usable only after construction.
 * unbind nulls the same fields and clears the stored activity, and it may run only once per
 * binding. The one-argument constructor needs the activity's content view to be set already,
 * because it searches the window's decor view.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.CircleProgressBar;

/**
 * Implements Unbinder so the owner can release every bound view reference through a single unbind
 * call.
 */
public class ProjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private ProjectDetailActivity target;

  @UiThread
  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    // Uses the whole window's decor view as the search root, so any view in the activity's layout
    // can be found; if the content view is not set yet, the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in its message, when the id is
    // missing under source or the view is not of the requested class; a failure part-way leaves
    // the earlier fields already assigned.
    target.rl_milepost = Utils.findRequiredViewAsType(source, R.id.rl_milepost, "field 'rl_milepost'", RelativeLayout.class);
    // The field name differs from its layout id here: circleProgressBar is bound to pb_detail.
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_detail, "field 'circleProgressBar'", CircleProgressBar.class);
    target.tv_waitting_work = Utils.findRequiredViewAsType(source, R.id.tv_waitting_work, "field 'tv_waitting_work'", TextView.class);
    target.tv_project_more = Utils.findRequiredViewAsType(source, R.id.tv_project_more, "field 'tv_project_more'", TextView.class);
    target.tv_plan_more = Utils.findRequiredViewAsType(source, R.id.tv_plan_more, "field 'tv_plan_more'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_curent_name = Utils.findRequiredViewAsType(source, R.id.tv_curent_name, "field 'tv_curent_name'", TextView.class);
    target.tv_usernums = Utils.findRequiredViewAsType(source, R.id.tv_usernums, "field 'tv_usernums'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_fzr = Utils.findRequiredViewAsType(source, R.id.tv_fzr, "field 'tv_fzr'", TextView.class);
    target.tv_manager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tv_manager'", TextView.class);
    target.num_progress = Utils.findRequiredViewAsType(source, R.id.num_progress, "field 'num_progress'", NumberProgressBar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_warning_num = Utils.findRequiredViewAsType(source, R.id.tv_warning_num, "field 'tv_warning_num'", TextView.class);
    target.tv_currentPlans = Utils.findRequiredViewAsType(source, R.id.tv_currentPlans, "field 'tv_currentPlans'", TextView.class);
    target.iv_attention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'iv_attention'", ImageView.class);
    target.tv_waiting_report = Utils.findRequiredViewAsType(source, R.id.tv_waiting_report, "field 'tv_waiting_report'", TextView.class);
    // Both RecyclerViews are only located here; their layout managers and adapters are left to the
    // activity.
    target.rv_waitting_work = Utils.findRequiredViewAsType(source, R.id.rv_waitting_work, "field 'rv_waitting_work'", RecyclerView.class);
    target.rv_milepost = Utils.findRequiredViewAsType(source, R.id.rv_milepost, "field 'rv_milepost'", RecyclerView.class);
    target.tv_times = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tv_times'", TextView.class);
    target.tv_latest_content = Utils.findRequiredViewAsType(source, R.id.tv_latest_content, "field 'tv_latest_content'", TextView.class);
    target.tv_latest_time = Utils.findRequiredViewAsType(source, R.id.tv_latest_time, "field 'tv_latest_time'", TextView.class);
    target.tv_next_plan_name = Utils.findRequiredViewAsType(source, R.id.tv_next_plan_name, "field 'tv_next_plan_name'", TextView.class);
    target.tv_project_content = Utils.findRequiredViewAsType(source, R.id.tv_project_content, "field 'tv_project_content'", TextView.class);
    target.tv_mail_list = Utils.findRequiredViewAsType(source, R.id.tv_mail_list, "field 'tv_mail_list'", TextView.class);
    target.rl_c_detail = Utils.findRequiredViewAsType(source, R.id.rl_c_detail, "field 'rl_c_detail'", RelativeLayout.class);
    target.rl_nc_detail = Utils.findRequiredViewAsType(source, R.id.rl_nc_detail, "field 'rl_nc_detail'", RelativeLayout.class);
    target.ll_all_dynamic = Utils.findRequiredViewAsType(source, R.id.ll_all_dynamic, "field 'll_all_dynamic'", LinearLayout.class);
    target.ll_project_plan = Utils.findRequiredViewAsType(source, R.id.ll_project_plan, "field 'll_project_plan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the activity's fields can still be cleared after the binding
    // has forgotten it.
    ProjectDetailActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; the order matches
    // the constructor's and has no effect.
    target.rl_milepost = null;
    target.circleProgressBar = null;
    target.tv_waitting_work = null;
    target.tv_project_more = null;
    target.tv_plan_more = null;
    target.back = null;
    target.tv_curent_name = null;
    target.tv_usernums = null;
    target.tv_address = null;
    target.tv_fzr = null;
    target.tv_manager = null;
    target.num_progress = null;
    target.tv_title = null;
    target.tv_warning_num = null;
    target.tv_currentPlans = null;
    target.iv_attention = null;
    target.tv_waiting_report = null;
    target.rv_waitting_work = null;
    target.rv_milepost = null;
    target.tv_times = null;
    target.tv_latest_content = null;
    target.tv_latest_time = null;
    target.tv_next_plan_name = null;
    target.tv_project_content = null;
    target.tv_mail_list = null;
    target.rl_c_detail = null;
    target.rl_nc_detail = null;
    target.ll_all_dynamic = null;
    target.ll_project_plan = null;
  }
}
