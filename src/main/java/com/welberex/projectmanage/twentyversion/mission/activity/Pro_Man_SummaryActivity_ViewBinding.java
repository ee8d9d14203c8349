/*
 * Binds eight view fields of a Pro_Man_SummaryActivity, among them a RecyclerView and a
 * RichEditText input, and nulls them on unbind. The one-argument constructor searches the activity
 * window's decor view, and the two-argument one searches any given root. Every lookup is required,
 * so binding throws if any id is absent or has the wrong class. A second unbind throws, because
 * the first clears the stored target.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.textutillib.RichEditText;
import com.welberex.projectmanage.R;

public class Pro_Man_SummaryActivity_ViewBinding implements Unbinder {
  private Pro_Man_SummaryActivity target;

  @UiThread
  public Pro_Man_SummaryActivity_ViewBinding(Pro_Man_SummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pro_Man_SummaryActivity_ViewBinding(Pro_Man_SummaryActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_add_summary = Utils.findRequiredViewAsType(source, R.id.tv_add_summary, "field 'tv_add_summary'", TextView.class);
    target.rv_mansummary = Utils.findRequiredViewAsType(source, R.id.rv_mansummary, "field 'rv_mansummary'", RecyclerView.class);
    // The input field richEditTextComent comes from R.id.edit_inputs. It is cast to RichEditText,
    // so the layout must declare that widget class under this id.
    target.richEditTextComent = Utils.findRequiredViewAsType(source, R.id.edit_inputs, "field 'richEditTextComent'", RichEditText.class);
    // tv_send and rl_at are bound to ids with a trailing s (tv_sends, rl_ats). These ids, not the
    // field names, must match the layout.
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_sends, "field 'tv_send'", TextView.class);
    target.rl_at = Utils.findRequiredViewAsType(source, R.id.rl_ats, "field 'rl_at'", RelativeLayout.class);
    target.ll_bt = Utils.findRequiredViewAsType(source, R.id.ll_bt, "field 'll_bt'", LinearLayout.class);
    target.tv_mission_remind = Utils.findRequiredViewAsType(source, R.id.tv_mission_remind, "field 'tv_mission_remind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pro_Man_SummaryActivity target = this.target;
    // A null target shows the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tv_add_summary = null;
    target.rv_mansummary = null;
    target.richEditTextComent = null;
    target.tv_send = null;
    target.rl_at = null;
    target.ll_bt = null;
    target.tv_mission_remind = null;
  }
}
