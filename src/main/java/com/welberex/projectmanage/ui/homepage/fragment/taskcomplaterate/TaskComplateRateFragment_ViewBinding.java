/*
 * Connects the fragment's @BindView fields to views in an inflated layout and clears them again.
 * The constructor looks up each id in source and casts the view to the field's type, and
 * ButterKnife's Utils throws if a view is missing or of another type. unbind nulls the same
 * fields, and it may run only once after construction.
 */
package com.welberex.projectmanage.ui.homepage.fragment.taskcomplaterate;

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

public class TaskComplateRateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; its null state is what makes a second unbind
   * throw.
   */
  private TaskComplateRateFragment target;

  @UiThread
  public TaskComplateRateFragment_ViewBinding(TaskComplateRateFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is absent or the view
    // has another type.
    target.rv_rate = Utils.findRequiredViewAsType(source, R.id.rv_rate, "field 'rv_rate'", RecyclerView.class);
    target.iv_com_champion = Utils.findRequiredViewAsType(source, R.id.iv_com_champion, "field 'iv_com_champion'", ImageView.class);
    target.tv_com_champion = Utils.findRequiredViewAsType(source, R.id.tv_com_champion, "field 'tv_com_champion'", TextView.class);
    target.tv_com_champion_dep = Utils.findRequiredViewAsType(source, R.id.tv_com_champion_dep, "field 'tv_com_champion_dep'", TextView.class);
    target.tv_com_champion_num = Utils.findRequiredViewAsType(source, R.id.tv_com_champion_num, "field 'tv_com_champion_num'", TextView.class);
    target.iv_runnerup_headimg = Utils.findRequiredViewAsType(source, R.id.iv_runnerup_headimg, "field 'iv_runnerup_headimg'", ImageView.class);
    target.tv_runnerup_name = Utils.findRequiredViewAsType(source, R.id.tv_runnerup_name, "field 'tv_runnerup_name'", TextView.class);
    target.tv_runnerup_dep = Utils.findRequiredViewAsType(source, R.id.tv_runnerup_dep, "field 'tv_runnerup_dep'", TextView.class);
    target.tv_runnerup_num = Utils.findRequiredViewAsType(source, R.id.tv_runnerup_num, "field 'tv_runnerup_num'", TextView.class);
    target.iv_third_headimg = Utils.findRequiredViewAsType(source, R.id.iv_third_headimg, "field 'iv_third_headimg'", ImageView.class);
    target.tv_third_name = Utils.findRequiredViewAsType(source, R.id.tv_third_name, "field 'tv_third_name'", TextView.class);
    target.tv_third_dep = Utils.findRequiredViewAsType(source, R.id.tv_third_dep, "field 'tv_third_dep'", TextView.class);
    target.tv_third_num = Utils.findRequiredViewAsType(source, R.id.tv_third_num, "field 'tv_third_num'", TextView.class);
    target.ll_com_bg = Utils.findRequiredViewAsType(source, R.id.ll_com_bg, "field 'll_com_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskComplateRateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call stop at the check above rather than
    // clear twice.
    this.target = null;

    // After this, any code in the fragment that reads these fields sees null.
    target.rv_rate = null;
    target.iv_com_champion = null;
    target.tv_com_champion = null;
    target.tv_com_champion_dep = null;
    target.tv_com_champion_num = null;
    target.iv_runnerup_headimg = null;
    target.tv_runnerup_name = null;
    target.tv_runnerup_dep = null;
    target.tv_runnerup_num = null;
    target.iv_third_headimg = null;
    target.tv_third_name = null;
    target.tv_third_dep = null;
    target.tv_third_num = null;
    target.ll_com_bg = null;
  }
}
