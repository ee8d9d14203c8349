/*
 * Wires up the project-creation form of BuildNewProActivity. The constructor looks up twenty-nine
 * views by id under a root view and stores each one in the matching field of the activity. unbind
 * sets every one of those fields back to null and drops the activity. The fields are written
 * directly on the target, so they cannot be private, and each field must be able to hold the class
 * named in its lookup. Both constructors are marked for the UI thread, and each binder can be
 * unbound only once.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class BuildNewProActivity_ViewBinding implements Unbinder {
  private BuildNewProActivity target;

  @UiThread
  public BuildNewProActivity_ViewBinding(BuildNewProActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // content, not just one subtree. This needs a window, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildNewProActivity_ViewBinding(BuildNewProActivity target, View source) {
    // The target is kept so that unbind can later clear the same fields it filled here.
    this.target = target;

    // Every lookup is required: a missing id or a view of another class stops binding with an
    // exception that names the field from the quoted text. The remaining fields are then left
    // unassigned.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    // et_man is looked up as a TextView, so its field type must be TextView or one of its
    // supertypes.
    target.et_man = Utils.findRequiredViewAsType(source, R.id.et_man, "field 'et_man'", TextView.class);
    // rb_com and rb_user are bound as two separate radio buttons. Any grouping or mutual exclusion
    // between them comes from the layout or the activity, not from this binding.
    target.rb_com = Utils.findRequiredViewAsType(source, R.id.rb_com, "field 'rb_com'", AppCompatRadioButton.class);
    target.rb_user = Utils.findRequiredViewAsType(source, R.id.rb_user, "field 'rb_user'", AppCompatRadioButton.class);
    target.tv_sub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tv_sub'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_short_name = Utils.findRequiredViewAsType(source, R.id.tv_short_name, "field 'tv_short_name'", TextView.class);
    target.tv_type_r = Utils.findRequiredViewAsType(source, R.id.tv_type_r, "field 'tv_type_r'", TextView.class);
    target.tv_start_r = Utils.findRequiredViewAsType(source, R.id.tv_start_r, "field 'tv_start_r'", TextView.class);
    target.tv_man_r = Utils.findRequiredViewAsType(source, R.id.tv_man_r, "field 'tv_man_r'", TextView.class);
    target.tv_pro_r = Utils.findRequiredViewAsType(source, R.id.tv_pro_r, "field 'tv_pro_r'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.et_full_name = Utils.findRequiredViewAsType(source, R.id.et_full_name, "field 'et_full_name'", EditText.class);
    target.et_add = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'et_add'", EditText.class);
    target.et_summary = Utils.findRequiredViewAsType(source, R.id.et_summary, "field 'et_summary'", EditText.class);
    target.tv_isdemo = Utils.findRequiredViewAsType(source, R.id.tv_isdemo, "field 'tv_isdemo'", TextView.class);
    target.tv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tv_report'", TextView.class);
    // rb_yes and rb_no are likewise bound one by one, with no link made between them here.
    target.rb_yes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rb_yes'", AppCompatRadioButton.class);
    target.rb_no = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rb_no'", AppCompatRadioButton.class);
    target.tv_regular_report = Utils.findRequiredViewAsType(source, R.id.tv_regular_report, "field 'tv_regular_report'", TextView.class);
    target.tv_range = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tv_range'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildNewProActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding its views after unbinding. Code that
    // touches these fields afterwards will see null.
    target.sv = null;
    target.ll_bg = null;
    target.iv_back = null;
    target.tv_titles = null;
    target.tv_type = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.et_man = null;
    target.rb_com = null;
    target.rb_user = null;
    target.tv_sub = null;
    target.et_name = null;
    target.tv_name = null;
    target.tv_save = null;
    target.tv_short_name = null;
    target.tv_type_r = null;
    target.tv_start_r = null;
    target.tv_man_r = null;
    target.tv_pro_r = null;
    target.tv_endtime = null;
    target.et_full_name = null;
    target.et_add = null;
    target.et_summary = null;
    target.tv_isdemo = null;
    target.tv_report = null;
    target.rb_yes = null;
    target.rb_no = null;
    target.tv_regular_report = null;
    target.tv_range = null;
  }
}
