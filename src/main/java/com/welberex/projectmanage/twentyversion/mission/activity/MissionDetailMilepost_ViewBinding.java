/*
 * Binds the view fields of MissionDetailMilepost to views found by resource id in the activity's
 * layout, and clears them again. The one-argument constructor delegates to the two-argument one,
 * using the window's decor view as the search root. That constructor looks up each view, casts it
 * to the field's declared type and writes it straight into the target's fields, so those fields
 * cannot be private. The binding keeps the target until unbind nulls every bound field, and unbind
 * can succeed only once per binding.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class MissionDetailMilepost_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; it is null afterwards, which is how a
   * second unbind is detected.
   */
  private MissionDetailMilepost target;

  /**
   * Must run after the activity's content view is set, since every lookup searches the decor view
   * and a missing id throws.
   */
  @UiThread
  public MissionDetailMilepost_ViewBinding(MissionDetailMilepost target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Meant for the UI thread; source may be any view whose subtree holds all the ids below, such as
   * the decor view passed by the other constructor.
   */
  @UiThread
  public MissionDetailMilepost_ViewBinding(MissionDetailMilepost target, View source) {
    // Stored before the lookups so that unbind later clears this same object.
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and throws IllegalStateException
    // naming the quoted field if the view is absent. It also throws if the view is not of the
    // given class, and the first failure stops the remaining bindings.
    target.tv_text_fj = Utils.findRequiredViewAsType(source, R.id.tv_text_fj, "field 'tv_text_fj'", TextView.class);
    target.rl_del_msg = Utils.findRequiredViewAsType(source, R.id.rl_del_msg, "field 'rl_del_msg'", RelativeLayout.class);
    target.ll_del_mission = Utils.findRequiredViewAsType(source, R.id.ll_del_mission, "field 'll_del_mission'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.iv_diamond = Utils.findRequiredViewAsType(source, R.id.iv_diamond, "field 'iv_diamond'", ImageView.class);
    target.tv_diamond_title = Utils.findRequiredViewAsType(source, R.id.tv_diamond_title, "field 'tv_diamond_title'", TextView.class);
    target.ll_des = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'll_des'", LinearLayout.class);
    // findRequiredView only requires the id to be present, so any View class is accepted here;
    // view_lz is handled the same way.
    target.view_des = Utils.findRequiredView(source, R.id.view_des, "field 'view_des'");
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_next_reporttime = Utils.findRequiredViewAsType(source, R.id.tv_next_reporttime, "field 'tv_next_reporttime'", TextView.class);
    target.tv_stoptime = Utils.findRequiredViewAsType(source, R.id.tv_stoptime, "field 'tv_stoptime'", TextView.class);
    target.tv_timing_report = Utils.findRequiredViewAsType(source, R.id.tv_timing_report, "field 'tv_timing_report'", TextView.class);
    target.tv_Assignor = Utils.findRequiredViewAsType(source, R.id.tv_Assignor, "field 'tv_Assignor'", TextView.class);
    target.btn_gt_report = Utils.findRequiredViewAsType(source, R.id.btn_gt_report, "field 'btn_gt_report'", Button.class);
    target.tv_change_title = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'tv_change_title'", TextView.class);
    target.rv_details_files = Utils.findRequiredViewAsType(source, R.id.rv_details_files, "field 'rv_details_files'", RecyclerView.class);
    // btn_del_mission and btn_tx are checked against TextView, so either a TextView or a Button,
    // which extends TextView, satisfies the cast.
    target.btn_del_mission = Utils.findRequiredViewAsType(source, R.id.btn_del_mission, "field 'btn_del_mission'", TextView.class);
    target.btn_tx = Utils.findRequiredViewAsType(source, R.id.btn_tx, "field 'btn_tx'", TextView.class);
    target.iv_logo_com = Utils.findRequiredViewAsType(source, R.id.iv_logo_com, "field 'iv_logo_com'", ImageView.class);
    // rl_mis_com is checked against LinearLayout, so the view with this id must be a LinearLayout
    // or a subclass of it.
    target.rl_mis_com = Utils.findRequiredViewAsType(source, R.id.rl_mis_com, "field 'rl_mis_com'", LinearLayout.class);
    target.tv_report_content = Utils.findRequiredViewAsType(source, R.id.tv_report_content, "field 'tv_report_content'", TextView.class);
    target.tv_report_time = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tv_report_time'", TextView.class);
    target.rv_report_files = Utils.findRequiredViewAsType(source, R.id.rv_report_files, "field 'rv_report_files'", RecyclerView.class);
    target.view_lz = Utils.findRequiredView(source, R.id.view_lz, "field 'view_lz'");
    target.ll_fj = Utils.findRequiredViewAsType(source, R.id.ll_fj, "field 'll_fj'", LinearLayout.class);
    target.ll_addlike = Utils.findRequiredViewAsType(source, R.id.ll_addlike, "field 'll_addlike'", LinearLayout.class);
    target.ll_likes = Utils.findRequiredViewAsType(source, R.id.ll_likes, "field 'll_likes'", LinearLayout.class);
    target.et_mycontent = Utils.findRequiredViewAsType(source, R.id.et_mycontent, "field 'et_mycontent'", EditText.class);
    target.iv_addlikes = Utils.findRequiredViewAsType(source, R.id.iv_addlikes, "field 'iv_addlikes'", ImageView.class);
    target.iv_red_packet = Utils.findRequiredViewAsType(source, R.id.iv_red_packet, "field 'iv_red_packet'", ImageView.class);
    target.tv_determine = Utils.findRequiredViewAsType(source, R.id.tv_determine, "field 'tv_determine'", TextView.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.ns_all = Utils.findRequiredViewAsType(source, R.id.ns_all, "field 'ns_all'", NestedScrollView.class);
    target.rl_none = Utils.findRequiredViewAsType(source, R.id.rl_none, "field 'rl_none'", RelativeLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local and clears the field before nulling the views, so a repeated
    // call finds null and throws rather than silently doing nothing.
    MissionDetailMilepost target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; code that reads these
    // fields after unbind gets null.
    target.tv_text_fj = null;
    target.rl_del_msg = null;
    target.ll_del_mission = null;
    target.iv_back = null;
    target.tv_titles = null;
    target.iv_diamond = null;
    target.tv_diamond_title = null;
    target.ll_des = null;
    target.view_des = null;
    target.tv_project_name = null;
    target.tv_des = null;
    target.tv_next_reporttime = null;
    target.tv_stoptime = null;
    target.tv_timing_report = null;
    target.tv_Assignor = null;
    target.btn_gt_report = null;
    target.tv_change_title = null;
    target.rv_details_files = null;
    target.btn_del_mission = null;
    target.btn_tx = null;
    target.iv_logo_com = null;
    target.rl_mis_com = null;
    target.tv_report_content = null;
    target.tv_report_time = null;
    target.rv_report_files = null;
    target.view_lz = null;
    target.ll_fj = null;
    target.ll_addlike = null;
    target.ll_likes = null;
    target.et_mycontent = null;
    target.iv_addlikes = null;
    target.iv_red_packet = null;
    target.tv_determine = null;
    target.rl_all = null;
    target.ns_all = null;
    target.rl_none = null;
    target.iv_user = null;
  }
}
