/*
 * Connects DelayApprovalActivity's annotated view fields to views looked up by id in a given root
 * view, and clears them again on unbind. Each lookup is required, so a missing id or a wrong type
 * fails at bind time rather than later when the field is used.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

/**
 * Holds its target only between construction and unbind.
 */
public class DelayApprovalActivity_ViewBinding implements Unbinder {
  private DelayApprovalActivity target;

  @UiThread
  public DelayApprovalActivity_ViewBinding(DelayApprovalActivity target) {
    // Uses the window's decor view as the search root for an activity that has already set its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelayApprovalActivity_ViewBinding(DelayApprovalActivity target, View source) {
    this.target = target;

    // Each description string names the field, so a failed lookup reports which field was
    // affected.
    target.tv_pic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tv_pic'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_file = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tv_file'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_plan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tv_plan'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.rl_time_picker = Utils.findRequiredViewAsType(source, R.id.rl_time_picker, "field 'rl_time_picker'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rb_disagree = Utils.findRequiredViewAsType(source, R.id.rb_disagree, "field 'rb_disagree'", AppCompatRadioButton.class);
    target.rb_agree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rb_agree'", AppCompatRadioButton.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.pic_recyclerView = Utils.findRequiredViewAsType(source, R.id.pic_recycler, "field 'pic_recyclerView'", RecyclerView.class);
    target.vedio_recyclerView = Utils.findRequiredViewAsType(source, R.id.vedio_recycler, "field 'vedio_recyclerView'", RecyclerView.class);
    target.file_recyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'file_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelayApprovalActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer keeps the activity alive.
    this.target = null;

    // Nulling every view field stops the activity from holding views past unbind.
    target.tv_pic = null;
    target.tv_video = null;
    target.tv_file = null;
    target.tv_project_name = null;
    target.tv_plan = null;
    target.tv_content = null;
    target.tv_start_time = null;
    target.btn_submit = null;
    target.back = null;
    target.rl_time_picker = null;
    target.tv_time = null;
    target.rb_disagree = null;
    target.rb_agree = null;
    target.et_remark = null;
    target.pic_recyclerView = null;
    target.vedio_recyclerView = null;
    target.file_recyclerView = null;
  }
}
