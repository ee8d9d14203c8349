/*
 * Butter Knife binder for Pro_BaseInfo_Activity: it finds each bound view by id in a source view
 * and stores it in the matching activity field, and unbind sets those fields back to null. The
 * one-argument constructor uses the window's decor view as the source, so the content view must
 * already be set. findRequiredViewAsType and findRequiredView fail when an id is missing or the
 * view has the wrong type, with the quoted field name in the message.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Pro_BaseInfo_Activity_ViewBinding implements Unbinder {
  private Pro_BaseInfo_Activity target;

  @UiThread
  public Pro_BaseInfo_Activity_ViewBinding(Pro_BaseInfo_Activity target) {
    // Searches the whole window, so this must run after the layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pro_BaseInfo_Activity_ViewBinding(Pro_BaseInfo_Activity target, View source) {
    this.target = target;

    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'", RecyclerView.class);
    // Uses findRequiredView without a type because the field is a plain View.
    target.view_base_line = Utils.findRequiredView(source, R.id.view_base_line, "field 'view_base_line'");
    target.iv_edit_pro_info = Utils.findRequiredViewAsType(source, R.id.iv_edit_pro_info, "field 'iv_edit_pro_info'", ImageView.class);
    target.tv_pro_name = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tv_pro_name'", TextView.class);
    target.tv_full_name = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tv_full_name'", TextView.class);
    target.tv_pro_date = Utils.findRequiredViewAsType(source, R.id.tv_pro_date, "field 'tv_pro_date'", TextView.class);
    target.tv_pro_manager = Utils.findRequiredViewAsType(source, R.id.tv_pro_manager, "field 'tv_pro_manager'", TextView.class);
    target.tv_pro_info = Utils.findRequiredViewAsType(source, R.id.tv_pro_info, "field 'tv_pro_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pro_BaseInfo_Activity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before nulling the fields, so the binder holds no reference to the
    // activity afterwards.
    this.target = null;

    target.rl_title_bar = null;
    target.iv_back = null;
    target.rv_label = null;
    target.view_base_line = null;
    target.iv_edit_pro_info = null;
    target.tv_pro_name = null;
    target.tv_full_name = null;
    target.tv_pro_date = null;
    target.tv_pro_manager = null;
    target.tv_pro_info = null;
  }
}
