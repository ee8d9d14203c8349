/*
 * Binds the thirty-one view fields of a Pro_BaseInfoActivity to views in its layout, and releases
 * them on unbind. The one-argument constructor uses the window's decor view as the search root, so
 * it can only run after the activity's content view is set. The two-argument constructor resolves
 * every field by id against the root it is given. Any missing id or mismatched class stops binding
 * with an exception. unbind drops the activity reference first, then nulls every field, so a later
 * call throws rather than touching a released screen.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Pro_BaseInfoActivity_ViewBinding implements Unbinder {
  private Pro_BaseInfoActivity target;

  @UiThread
  public Pro_BaseInfoActivity_ViewBinding(Pro_BaseInfoActivity target) {
    // The decor view is the top of the window's hierarchy, so ids anywhere in the inflated layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pro_BaseInfoActivity_ViewBinding(Pro_BaseInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class. The quoted text
    // is only used in the error message when the view is absent or of the wrong class.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    // et_man is looked up as a TextView, unlike the EditText inputs around it, so the target
    // field's declared type has to accept a TextView.
    target.et_man = Utils.findRequiredViewAsType(source, R.id.et_man, "field 'et_man'", TextView.class);
    target.et_full_name = Utils.findRequiredViewAsType(source, R.id.et_full_name, "field 'et_full_name'", EditText.class);
    target.et_add = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'et_add'", EditText.class);
    target.et_summary = Utils.findRequiredViewAsType(source, R.id.et_summary, "field 'et_summary'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_pro_name = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tv_pro_name'", TextView.class);
    target.tv_typename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tv_typename'", TextView.class);
    target.tv_st_time = Utils.findRequiredViewAsType(source, R.id.tv_st_time, "field 'tv_st_time'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_man = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tv_man'", TextView.class);
    target.tv_vis = Utils.findRequiredViewAsType(source, R.id.tv_vis, "field 'tv_vis'", TextView.class);
    target.rl_none = Utils.findRequiredViewAsType(source, R.id.rl_none, "field 'rl_none'", RelativeLayout.class);
    // The field name and the layout id differ here. rl_refresh is bound to R.id.rl, so renaming
    // either one means changing this line, or the lookup fails.
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl_refresh'", RelativeLayout.class);
    target.tv_tovis = Utils.findRequiredViewAsType(source, R.id.tv_tovis, "field 'tv_tovis'", TextView.class);
    // view_1 to view_8 are found without a class argument, so they bind as plain View with no type
    // check. Only the id's presence is enforced.
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.view_3 = Utils.findRequiredView(source, R.id.view_3, "field 'view_3'");
    target.view_4 = Utils.findRequiredView(source, R.id.view_4, "field 'view_4'");
    target.view_5 = Utils.findRequiredView(source, R.id.view_5, "field 'view_5'");
    target.view_6 = Utils.findRequiredView(source, R.id.view_6, "field 'view_6'");
    target.view_7 = Utils.findRequiredView(source, R.id.view_7, "field 'view_7'");
    target.view_8 = Utils.findRequiredView(source, R.id.view_8, "field 'view_8'");
    target.tv_regular_report = Utils.findRequiredViewAsType(source, R.id.tv_regular_report, "field 'tv_regular_report'", TextView.class);
    target.tv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tv_report'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pro_BaseInfoActivity target = this.target;
    // this.target is set only in the constructor and cleared just below, so the null case means
    // unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the constructor's assignments. Any field bound above but left out here
    // would keep its view alive after unbind.
    target.iv_back = null;
    target.tv_titles = null;
    target.tv_right = null;
    target.et_name = null;
    target.tv_type = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.et_man = null;
    target.et_full_name = null;
    target.et_add = null;
    target.et_summary = null;
    target.tv_save = null;
    target.tv_pro_name = null;
    target.tv_typename = null;
    target.tv_st_time = null;
    target.tv_endtime = null;
    target.tv_man = null;
    target.tv_vis = null;
    target.rl_none = null;
    target.rl_refresh = null;
    target.tv_tovis = null;
    target.view_1 = null;
    target.view_2 = null;
    target.view_3 = null;
    target.view_4 = null;
    target.view_5 = null;
    target.view_6 = null;
    target.view_7 = null;
    target.view_8 = null;
    target.tv_regular_report = null;
    target.tv_report = null;
  }
}
