/*
 * Binds the nineteen views of the BuildingNewMission form onto that screen's fields by id. These
 * include a file picker image, a RecyclerView for files, title and description inputs, and texts
 * for executor, dates, project and reporting. unbind clears each of them and forgets the target.
 * The target's fields are assigned directly, so they cannot be private. Binding must finish before
 * the screen reads any of them, and unbind can run only once.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class BuildingNewMission_ViewBinding implements Unbinder {
  private BuildingNewMission target;

  @UiThread
  public BuildingNewMission_ViewBinding(BuildingNewMission target) {
    // The root is the window's decor view, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingNewMission_ViewBinding(BuildingNewMission target, View source) {
    this.target = target;

    // A required lookup throws, naming the field from the quoted text, when the id is absent or
    // the view has a different class. Fields listed after the failing one stay unset.
    target.iv_select_file = Utils.findRequiredViewAsType(source, R.id.iv_select_file, "field 'iv_select_file'", ImageView.class);
    // Only the RecyclerView itself is bound; its adapter and layout manager are not set here.
    target.rv_getfiles = Utils.findRequiredViewAsType(source, R.id.rv_getfiles, "field 'rv_getfiles'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_mission_executor = Utils.findRequiredViewAsType(source, R.id.tv_mission_executor, "field 'tv_mission_executor'", TextView.class);
    target.tv_regular_report = Utils.findRequiredViewAsType(source, R.id.tv_regular_report, "field 'tv_regular_report'", TextView.class);
    target.tv_mission_enclosure = Utils.findRequiredViewAsType(source, R.id.tv_mission_enclosure, "field 'tv_mission_enclosure'", TextView.class);
    target.tv_mission_st = Utils.findRequiredViewAsType(source, R.id.tv_mission_st, "field 'tv_mission_st'", TextView.class);
    target.tv_mission_et = Utils.findRequiredViewAsType(source, R.id.tv_mission_et, "field 'tv_mission_et'", TextView.class);
    target.tv_mission_project = Utils.findRequiredViewAsType(source, R.id.tv_mission_project, "field 'tv_mission_project'", TextView.class);
    target.btn_distribution = Utils.findRequiredViewAsType(source, R.id.btn_distribution, "field 'btn_distribution'", Button.class);
    target.et_mission_title = Utils.findRequiredViewAsType(source, R.id.et_mission_title, "field 'et_mission_title'", EditText.class);
    target.et_mission_des = Utils.findRequiredViewAsType(source, R.id.et_mission_des, "field 'et_mission_des'", EditText.class);
    target.tv_s_bt = Utils.findRequiredViewAsType(source, R.id.tv_s_bt, "field 'tv_s_bt'", TextView.class);
    target.tv_s_project = Utils.findRequiredViewAsType(source, R.id.tv_s_project, "field 'tv_s_project'", TextView.class);
    target.tv_s_end_time = Utils.findRequiredViewAsType(source, R.id.tv_s_end_time, "field 'tv_s_end_time'", TextView.class);
    target.tv_s_report = Utils.findRequiredViewAsType(source, R.id.tv_s_report, "field 'tv_s_report'", TextView.class);
    target.tv_s_reporter = Utils.findRequiredViewAsType(source, R.id.tv_s_reporter, "field 'tv_s_reporter'", TextView.class);
    target.tv_sttime = Utils.findRequiredViewAsType(source, R.id.tv_sttime, "field 'tv_sttime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingNewMission target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so any later use of them by the screen will find
    // null.
    target.iv_select_file = null;
    target.rv_getfiles = null;
    target.iv_back = null;
    target.tv_titles = null;
    target.tv_mission_executor = null;
    target.tv_regular_report = null;
    target.tv_mission_enclosure = null;
    target.tv_mission_st = null;
    target.tv_mission_et = null;
    target.tv_mission_project = null;
    target.btn_distribution = null;
    target.et_mission_title = null;
    target.et_mission_des = null;
    target.tv_s_bt = null;
    target.tv_s_project = null;
    target.tv_s_end_time = null;
    target.tv_s_report = null;
    target.tv_s_reporter = null;
    target.tv_sttime = null;
  }
}
