/*
 * Connects WorkIntensityFragment's annotated fields to views in an inflated layout and later
 * releases them. The constructor looks up each id in source and assigns the typed view to the
 * matching field on the fragment. unbind sets all of those fields to null and can run only once,
 * because it throws if the bindings were already cleared. Both methods cover the same fourteen
 * fields, so a new bound field needs a line in each.
 */
package com.welberex.projectmanage.ui.homepage.fragment.workintensity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class WorkIntensityFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and serves as the guard against unbinding twice.
   */
  private WorkIntensityFragment target;

  @UiThread
  public WorkIntensityFragment_ViewBinding(WorkIntensityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not the
    // requested class. The quoted string names the field in that failure message.
    target.rv_rate = Utils.findRequiredViewAsType(source, R.id.rv_task_indensity, "field 'rv_rate'", RecyclerView.class);
    target.iv_work_champion_headimg = Utils.findRequiredViewAsType(source, R.id.iv_work_champion_headimg, "field 'iv_work_champion_headimg'", ImageView.class);
    target.tv_work_champion_name = Utils.findRequiredViewAsType(source, R.id.tv_work_champion_name, "field 'tv_work_champion_name'", TextView.class);
    target.tv_work_champion_dep = Utils.findRequiredViewAsType(source, R.id.tv_work_champion_dep, "field 'tv_work_champion_dep'", TextView.class);
    target.tv_work_champion_num = Utils.findRequiredViewAsType(source, R.id.tv_work_champion_num, "field 'tv_work_champion_num'", TextView.class);
    target.iv_work_runnerup_headimg = Utils.findRequiredViewAsType(source, R.id.iv_work_runnerup_headimg, "field 'iv_work_runnerup_headimg'", ImageView.class);
    // This field is bound as a TextView, which matches how the fragment declares and uses it.
    target.iv_work_runnerup_name = Utils.findRequiredViewAsType(source, R.id.iv_work_runnerup_name, "field 'iv_work_runnerup_name'", TextView.class);
    target.tv_work_runnerup_dep = Utils.findRequiredViewAsType(source, R.id.tv_work_runnerup_dep, "field 'tv_work_runnerup_dep'", TextView.class);
    target.tv_work_runnerup_num = Utils.findRequiredViewAsType(source, R.id.tv_work_runnerup_num, "field 'tv_work_runnerup_num'", TextView.class);
    target.iv_work_third_headimg = Utils.findRequiredViewAsType(source, R.id.iv_work_third_headimg, "field 'iv_work_third_headimg'", ImageView.class);
    target.tv_work_third_name = Utils.findRequiredViewAsType(source, R.id.tv_work_third_name, "field 'tv_work_third_name'", TextView.class);
    target.tv_work_third_dep = Utils.findRequiredViewAsType(source, R.id.tv_work_third_dep, "field 'tv_work_third_dep'", TextView.class);
    target.tv_work_third_num = Utils.findRequiredViewAsType(source, R.id.tv_work_third_num, "field 'tv_work_third_num'", TextView.class);
    // The header container whose visibility showWorkIntensity toggles.
    target.ll_rate_bg = Utils.findRequiredViewAsType(source, R.id.ll_rate_bg, "field 'll_rate_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkIntensityFragment target = this.target;
    // A second call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points at the fragment.
    this.target = null;

    // After this, the fragment holds no view references, and any use of these fields until the
    // next binding sees null.
    target.rv_rate = null;
    target.iv_work_champion_headimg = null;
    target.tv_work_champion_name = null;
    target.tv_work_champion_dep = null;
    target.tv_work_champion_num = null;
    target.iv_work_runnerup_headimg = null;
    target.iv_work_runnerup_name = null;
    target.tv_work_runnerup_dep = null;
    target.tv_work_runnerup_num = null;
    target.iv_work_third_headimg = null;
    target.tv_work_third_name = null;
    target.tv_work_third_dep = null;
    target.tv_work_third_num = null;
    target.ll_rate_bg = null;
  }
}
