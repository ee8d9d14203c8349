/*
 * Binds the views of MineTaskDetailsActivity's layout into the activity's fields and releases them
 * in unbind. These cover the delete and reminder controls, the milestone list, the back button and
 * title, and the task's name, project, description and time labels. They also cover the assigner
 * and executor labels, the attachment list and its layout, the next-report row, a hint view and a
 * logo. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches a given root. Every lookup is required, so a missing id or wrong type
 * throws before the activity can use any field.
 */
package com.welberex.projectmanage.ui.event.activity.minetaskdetails;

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

import com.welberex.projectmanage.R;

public class MineTaskDetailsActivity_ViewBinding implements Unbinder {
  private MineTaskDetailsActivity target;

  @UiThread
  public MineTaskDetailsActivity_ViewBinding(MineTaskDetailsActivity target) {
    // Searches the whole window, so the content view must be set before binding or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineTaskDetailsActivity_ViewBinding(MineTaskDetailsActivity target, View source) {
    // Kept so unbind can null these same fields and detect a second call.
    this.target = target;

    // btn_del_mission is bound as a TextView, not a Button, so the layout must declare a TextView
    // or a subclass of it under that id.
    target.btn_del_mission = Utils.findRequiredViewAsType(source, R.id.btn_del_mission, "field 'btn_del_mission'", TextView.class);
    // rl_del_msg and rl_del_tx must be RelativeLayouts, or the type check throws.
    target.rl_del_msg = Utils.findRequiredViewAsType(source, R.id.rl_del_msg, "field 'rl_del_msg'", RelativeLayout.class);
    target.rl_del_tx = Utils.findRequiredViewAsType(source, R.id.rl_del_tx, "field 'rl_del_tx'", RelativeLayout.class);
    target.btn_tx = Utils.findRequiredViewAsType(source, R.id.btn_tx, "field 'btn_tx'", TextView.class);
    target.ll_del_mission = Utils.findRequiredViewAsType(source, R.id.ll_del_mission, "field 'll_del_mission'", LinearLayout.class);
    target.tv_processing_common_task = Utils.findRequiredViewAsType(source, R.id.tv_processing_common_task, "field 'tv_processing_common_task'", TextView.class);
    // The field name and the id differ here: the view with id rv_md_milepost fills rvList.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_md_milepost, "field 'rvList'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
    target.ll_task_type = Utils.findRequiredViewAsType(source, R.id.ll_task_type, "field 'll_task_type'", LinearLayout.class);
    target.tv_pro_name = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tv_pro_name'", TextView.class);
    target.tv_task_des = Utils.findRequiredViewAsType(source, R.id.tv_task_des, "field 'tv_task_des'", TextView.class);
    target.tv_next_report_time = Utils.findRequiredViewAsType(source, R.id.tv_next_report_time, "field 'tv_next_report_time'", TextView.class);
    target.tv_limit_time = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'tv_limit_time'", TextView.class);
    target.tv_report_time = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tv_report_time'", TextView.class);
    target.tv_assign = Utils.findRequiredViewAsType(source, R.id.tv_assign, "field 'tv_assign'", TextView.class);
    target.tv_exe_user = Utils.findRequiredViewAsType(source, R.id.tv_exe_user, "field 'tv_exe_user'", TextView.class);
    target.rv_details_files = Utils.findRequiredViewAsType(source, R.id.rv_details_files, "field 'rv_details_files'", RecyclerView.class);
    // ll_fj and ll_next_time are LinearLayouts, so code that changes them gets layout containers,
    // not labels.
    target.ll_fj = Utils.findRequiredViewAsType(source, R.id.ll_fj, "field 'll_fj'", LinearLayout.class);
    target.ll_next_time = Utils.findRequiredViewAsType(source, R.id.ll_next_time, "field 'll_next_time'", LinearLayout.class);
    // view_hint is looked up without a class, so any View type is accepted and only its absence
    // throws.
    target.view_hint = Utils.findRequiredView(source, R.id.view_hint, "field 'view_hint'");
    target.iv_logo_com = Utils.findRequiredViewAsType(source, R.id.iv_logo_com, "field 'iv_logo_com'", ImageView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTaskDetailsActivity target = this.target;
    // A second unbind finds target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so the activity keeps no view
    // references after unbinding.
    target.btn_del_mission = null;
    target.rl_del_msg = null;
    target.rl_del_tx = null;
    target.btn_tx = null;
    target.ll_del_mission = null;
    target.tv_processing_common_task = null;
    target.rvList = null;
    target.iv_back = null;
    target.tv_titles = null;
    target.tv_task_name = null;
    target.ll_task_type = null;
    target.tv_pro_name = null;
    target.tv_task_des = null;
    target.tv_next_report_time = null;
    target.tv_limit_time = null;
    target.tv_report_time = null;
    target.tv_assign = null;
    target.tv_exe_user = null;
    target.rv_details_files = null;
    target.ll_fj = null;
    target.ll_next_time = null;
    target.view_hint = null;
    target.iv_logo_com = null;
    target.tv_start_time = null;
  }
}
