/*
 * Looks up five views in a given root view and stores them in the fields of a
 * Project_Monthsummary_MS; unbind then nulls those fields and drops the target, so the layout's
 * views are no longer referenced. Each lookup fails with an exception naming the quoted field if
 * the id is absent or the view has another type.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Project_Monthsummary_MS_ViewBinding implements Unbinder {
  private Project_Monthsummary_MS target;

  @UiThread
  public Project_Monthsummary_MS_ViewBinding(Project_Monthsummary_MS target, View source) {
    this.target = target;

    // The rv_detail field is filled from the rv_pro_com id, not from an id of the same name.
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_pro_com, "field 'rv_detail'", RecyclerView.class);
    target.rv_pro_lastweek = Utils.findRequiredViewAsType(source, R.id.rv_pro_lastweek, "field 'rv_pro_lastweek'", RecyclerView.class);
    target.tv_com_notice = Utils.findRequiredViewAsType(source, R.id.tv_com_notice, "field 'tv_com_notice'", TextView.class);
    target.tv_pause_msg = Utils.findRequiredViewAsType(source, R.id.tv_pause_msg, "field 'tv_pause_msg'", TextView.class);
    target.tv_com = Utils.findRequiredViewAsType(source, R.id.tv_com, "field 'tv_com'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Project_Monthsummary_MS target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_detail = null;
    target.rv_pro_lastweek = null;
    target.tv_com_notice = null;
    target.tv_pause_msg = null;
    target.tv_com = null;
  }
}
