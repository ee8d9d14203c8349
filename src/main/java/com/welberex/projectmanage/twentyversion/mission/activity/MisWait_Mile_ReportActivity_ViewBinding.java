/*
 * Connects MisWait_Mile_ReportActivity's view fields to the views in its layout. These cover the
 * time label, title bar, agree and disagree rows with their tick icons, a request section,
 * end-time label, attachment list and label, send button and two XEditText inputs. The
 * one-argument constructor searches from the activity window's decor view, and unbind clears every
 * field again.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.edit.XEditText;

public class MisWait_Mile_ReportActivity_ViewBinding implements Unbinder {
  private MisWait_Mile_ReportActivity target;

  @UiThread
  public MisWait_Mile_ReportActivity_ViewBinding(MisWait_Mile_ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MisWait_Mile_ReportActivity_ViewBinding(MisWait_Mile_ReportActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id under source or a view of another type stops binding
    // with a message naming the field.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.rl_examine_agree = Utils.findRequiredViewAsType(source, R.id.rl_examine_agree, "field 'rl_examine_agree'", RelativeLayout.class);
    target.rl_examine_disagree = Utils.findRequiredViewAsType(source, R.id.rl_examine_disagree, "field 'rl_examine_disagree'", RelativeLayout.class);
    target.iv_examine_agree = Utils.findRequiredViewAsType(source, R.id.iv_examine_agree, "field 'iv_examine_agree'", ImageView.class);
    target.iv_examine_disagree = Utils.findRequiredViewAsType(source, R.id.iv_examine_disagree, "field 'iv_examine_disagree'", ImageView.class);
    target.ll_request = Utils.findRequiredViewAsType(source, R.id.ll_request, "field 'll_request'", LinearLayout.class);
    target.tv_examine_end_time = Utils.findRequiredViewAsType(source, R.id.tv_examine_end_time, "field 'tv_examine_end_time'", TextView.class);
    target.tv_lx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tv_lx'", TextView.class);
    // The field rv_getfiles is bound to the id rv_detailgetfiles, so renaming either the field or
    // the layout id breaks this line.
    target.rv_getfiles = Utils.findRequiredViewAsType(source, R.id.rv_detailgetfiles, "field 'rv_getfiles'", RecyclerView.class);
    target.tv_mission_enclosure = Utils.findRequiredViewAsType(source, R.id.tv_mission_enclosure, "field 'tv_mission_enclosure'", TextView.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
    // Both inputs are bound as the project's XEditText, so the layout must declare that class for
    // these ids.
    target.et_deal_task = Utils.findRequiredViewAsType(source, R.id.et_deal_task, "field 'et_deal_task'", XEditText.class);
    target.et_deal_delay = Utils.findRequiredViewAsType(source, R.id.et_deal_delay, "field 'et_deal_delay'", XEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MisWait_Mile_ReportActivity target = this.target;
    // A null target means unbind already ran; the reference is cleared first so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all fields releases the views from the activity after unbinding.
    target.tv_time = null;
    target.iv_back = null;
    target.tv_titles = null;
    target.rl_examine_agree = null;
    target.rl_examine_disagree = null;
    target.iv_examine_agree = null;
    target.iv_examine_disagree = null;
    target.ll_request = null;
    target.tv_examine_end_time = null;
    target.tv_lx = null;
    target.rv_getfiles = null;
    target.tv_mission_enclosure = null;
    target.btn_send = null;
    target.et_deal_task = null;
    target.et_deal_delay = null;
  }
}
