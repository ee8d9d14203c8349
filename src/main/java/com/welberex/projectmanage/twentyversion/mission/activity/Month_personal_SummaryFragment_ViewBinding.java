/*
 * Ties the summary fragment's ten view fields to views found by id under a given root, and
 * releases them again. The constructor looks up each id in source and requires that the view
 * exists and has the declared class. unbind nulls every field and the stored target. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Month_personal_SummaryFragment_ViewBinding implements Unbinder {
  private Month_personal_SummaryFragment target;

  @UiThread
  public Month_personal_SummaryFragment_ViewBinding(Month_personal_SummaryFragment target,
      View source) {
    // The target is kept so that unbind can later clear the same fragment's fields.
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view has another class, so the layout must contain all ten views.
    target.iv_headimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'iv_headimg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_task_com_progress = Utils.findRequiredViewAsType(source, R.id.tv_task_com_progress, "field 'tv_task_com_progress'", TextView.class);
    target.tv_task_pro = Utils.findRequiredViewAsType(source, R.id.tv_task_pro, "field 'tv_task_pro'", TextView.class);
    target.tv_add_pro = Utils.findRequiredViewAsType(source, R.id.tv_add_pro, "field 'tv_add_pro'", TextView.class);
    target.tv_com_pro = Utils.findRequiredViewAsType(source, R.id.tv_com_pro, "field 'tv_com_pro'", TextView.class);
    target.tv_pronum = Utils.findRequiredViewAsType(source, R.id.tv_pronum, "field 'tv_pronum'", TextView.class);
    target.tv_overdue_pronum = Utils.findRequiredViewAsType(source, R.id.tv_overdue_pronum, "field 'tv_overdue_pronum'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.ll_senior = Utils.findRequiredViewAsType(source, R.id.ll_senior, "field 'll_senior'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Month_personal_SummaryFragment target = this.target;
    // This guard makes unbind one-shot; a second call finds the target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's own reference is cleared first, so the binder no longer holds the fragment even
    // though the fields are nulled afterwards.
    this.target = null;

    target.iv_headimg = null;
    target.tv_name = null;
    target.tv_task_com_progress = null;
    target.tv_task_pro = null;
    target.tv_add_pro = null;
    target.tv_com_pro = null;
    target.tv_pronum = null;
    target.tv_overdue_pronum = null;
    target.tv_msg = null;
    target.ll_senior = null;
  }
}
