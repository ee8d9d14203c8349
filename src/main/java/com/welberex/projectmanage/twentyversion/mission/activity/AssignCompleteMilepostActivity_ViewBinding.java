/*
 * Connects AssignCompleteMilepostActivity's view fields to views found by id, and nulls them again
 * in unbind. The views are title and project labels, report and stop times, the assignor, three
 * RecyclerViews for milestones, report files and detail files, an attachment section, like and
 * red-packet controls, an empty-state layout and the scroll container. Binding happens once in a
 * constructor, and unbind may run only once.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class AssignCompleteMilepostActivity_ViewBinding implements Unbinder {
  private AssignCompleteMilepostActivity target;

  @UiThread
  public AssignCompleteMilepostActivity_ViewBinding(AssignCompleteMilepostActivity target) {
    // The window's decor view is used as the search root, so any id in the activity's layout can
    // be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignCompleteMilepostActivity_ViewBinding(AssignCompleteMilepostActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is of another type, and the quoted field
    // description is used in the message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_diamond_title = Utils.findRequiredViewAsType(source, R.id.tv_diamond_title, "field 'tv_diamond_title'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_next_reporttime = Utils.findRequiredViewAsType(source, R.id.tv_next_reporttime, "field 'tv_next_reporttime'", TextView.class);
    target.tv_stoptime = Utils.findRequiredViewAsType(source, R.id.tv_stoptime, "field 'tv_stoptime'", TextView.class);
    target.tv_timing_report = Utils.findRequiredViewAsType(source, R.id.tv_timing_report, "field 'tv_timing_report'", TextView.class);
    target.tv_Assignor = Utils.findRequiredViewAsType(source, R.id.tv_Assignor, "field 'tv_Assignor'", TextView.class);
    // The field name differs from its id: rvList is bound to rv_md_milepost.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_md_milepost, "field 'rvList'", RecyclerView.class);
    target.tv_report_content = Utils.findRequiredViewAsType(source, R.id.tv_report_content, "field 'tv_report_content'", TextView.class);
    target.tv_report_time = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tv_report_time'", TextView.class);
    // Report files and detail files are separate lists, each with its own RecyclerView.
    target.rv_report_files = Utils.findRequiredViewAsType(source, R.id.rv_report_files, "field 'rv_report_files'", RecyclerView.class);
    target.rv_details_files = Utils.findRequiredViewAsType(source, R.id.rv_details_files, "field 'rv_details_files'", RecyclerView.class);
    target.ll_fj = Utils.findRequiredViewAsType(source, R.id.ll_fj, "field 'll_fj'", LinearLayout.class);
    target.tv_text_fj = Utils.findRequiredViewAsType(source, R.id.tv_text_fj, "field 'tv_text_fj'", TextView.class);
    target.iv_addlikes = Utils.findRequiredViewAsType(source, R.id.iv_addlikes, "field 'iv_addlikes'", ImageView.class);
    // This lookup has no type argument, so view_lz is kept as a plain View with no cast.
    target.view_lz = Utils.findRequiredView(source, R.id.view_lz, "field 'view_lz'");
    target.iv_red_packet = Utils.findRequiredViewAsType(source, R.id.iv_red_packet, "field 'iv_red_packet'", ImageView.class);
    target.tv_mycontent = Utils.findRequiredViewAsType(source, R.id.tv_mycontent, "field 'tv_mycontent'", TextView.class);
    target.rl_none = Utils.findRequiredViewAsType(source, R.id.rl_none, "field 'rl_none'", RelativeLayout.class);
    target.ll_addlike = Utils.findRequiredViewAsType(source, R.id.ll_addlike, "field 'll_addlike'", LinearLayout.class);
    target.ns_all = Utils.findRequiredViewAsType(source, R.id.ns_all, "field 'ns_all'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignCompleteMilepostActivity target = this.target;
    // A second unbind throws. target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no views after
    // unbinding.
    target.iv_back = null;
    target.tv_titles = null;
    target.tv_diamond_title = null;
    target.tv_project_name = null;
    target.tv_next_reporttime = null;
    target.tv_stoptime = null;
    target.tv_timing_report = null;
    target.tv_Assignor = null;
    target.rvList = null;
    target.tv_report_content = null;
    target.tv_report_time = null;
    target.rv_report_files = null;
    target.rv_details_files = null;
    target.ll_fj = null;
    target.tv_text_fj = null;
    target.iv_addlikes = null;
    target.view_lz = null;
    target.iv_red_packet = null;
    target.tv_mycontent = null;
    target.rl_none = null;
    target.ll_addlike = null;
    target.ns_all = null;
  }
}
