/*
 * Binds the eleven view fields of ProMan_Summary to views found under a root view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Utils.findRequiredViewAsType looks up each id and casts the view, and it fails with the
 * quoted field name in its message when a view is missing or has the wrong type. unbind works
 * once: it drops the stored target first, so a second call throws IllegalStateException.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class ProMan_Summary_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null to mark the bindings as cleared.
   */
  private ProMan_Summary target;

  @UiThread
  public ProMan_Summary_ViewBinding(ProMan_Summary target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProMan_Summary_ViewBinding(ProMan_Summary target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_diamond_title = Utils.findRequiredViewAsType(source, R.id.tv_diamond_title, "field 'tv_diamond_title'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_next_reporttime = Utils.findRequiredViewAsType(source, R.id.tv_next_reporttime, "field 'tv_next_reporttime'", TextView.class);
    target.tv_timing_report = Utils.findRequiredViewAsType(source, R.id.tv_timing_report, "field 'tv_timing_report'", TextView.class);
    target.tv_Assignor = Utils.findRequiredViewAsType(source, R.id.tv_Assignor, "field 'tv_Assignor'", EditText.class);
    target.btn_gt_report = Utils.findRequiredViewAsType(source, R.id.btn_gt_report, "field 'btn_gt_report'", Button.class);
    target.rb_no = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rb_no'", RadioButton.class);
    target.rb_yes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rb_yes'", RadioButton.class);
    target.tv_abnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tv_abnormal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProMan_Summary target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before the view fields are nulled, so a repeated unbind fails at the
    // check above instead of clearing fields again.
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.tv_diamond_title = null;
    target.tv_project_name = null;
    target.tv_next_reporttime = null;
    target.tv_timing_report = null;
    target.tv_Assignor = null;
    target.btn_gt_report = null;
    target.rb_no = null;
    target.rb_yes = null;
    target.tv_abnormal = null;
  }
}
