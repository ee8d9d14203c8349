/*
 * Binds the seven ProDateFragment view fields to views found by id under a given root and releases
 * them again. The constructor looks up each id with findRequiredViewAsType, which throws if the
 * view is missing or of the wrong type. unbind nulls every field and the stored target.
 */
package com.welberex.projectmanage.twentyversion.mission.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.RingBar;

public class ProDateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks the bindings as cleared.
   */
  private ProDateFragment target;

  @UiThread
  public ProDateFragment_ViewBinding(ProDateFragment target, View source) {
    this.target = target;

    target.pb_task_one = Utils.findRequiredViewAsType(source, R.id.pb_task_one, "field 'pb_task_one'", RingBar.class);
    target.tv_date_one = Utils.findRequiredViewAsType(source, R.id.tv_date_one, "field 'tv_date_one'", TextView.class);
    target.tv_curent_plan_one = Utils.findRequiredViewAsType(source, R.id.tv_curent_plan_one, "field 'tv_curent_plan_one'", TextView.class);
    target.tv_next_plan_one = Utils.findRequiredViewAsType(source, R.id.tv_next_plan_one, "field 'tv_next_plan_one'", TextView.class);
    target.iv_attention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'iv_attention'", ImageView.class);
    target.tv_pro_com = Utils.findRequiredViewAsType(source, R.id.tv_pro_com, "field 'tv_pro_com'", TextView.class);
    target.tv_comed = Utils.findRequiredViewAsType(source, R.id.tv_comed, "field 'tv_comed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProDateFragment target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance is marked unbound from this point on.
    this.target = null;

    target.pb_task_one = null;
    target.tv_date_one = null;
    target.tv_curent_plan_one = null;
    target.tv_next_plan_one = null;
    target.iv_attention = null;
    target.tv_pro_com = null;
    target.tv_comed = null;
  }
}
