/*
 * Connects ExamineActivity's annotated view fields to the views in its layout and clears them
 * again. The one-argument constructor searches from the activity window's decor view, while the
 * two-argument constructor accepts any root view. Each field is looked up by its id and cast to
 * its declared type. unbind drops the activity reference first, so a second call throws instead of
 * clearing the fields twice.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class ExamineActivity_ViewBinding implements Unbinder {
  private ExamineActivity target;

  @UiThread
  public ExamineActivity_ViewBinding(ExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineActivity_ViewBinding(ExamineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent under
    // source or the view has another type; the quoted text is used only in that message.
    target.tv_delay_content = Utils.findRequiredViewAsType(source, R.id.tv_delay_content, "field 'tv_delay_content'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_examine_end_time = Utils.findRequiredViewAsType(source, R.id.tv_examine_end_time, "field 'tv_examine_end_time'", TextView.class);
    target.iv_examine_agree = Utils.findRequiredViewAsType(source, R.id.iv_examine_agree, "field 'iv_examine_agree'", ImageView.class);
    target.iv_examine_disagree = Utils.findRequiredViewAsType(source, R.id.iv_examine_disagree, "field 'iv_examine_disagree'", ImageView.class);
    target.rl_examine_agree = Utils.findRequiredViewAsType(source, R.id.rl_examine_agree, "field 'rl_examine_agree'", RelativeLayout.class);
    target.rl_examine_disagree = Utils.findRequiredViewAsType(source, R.id.rl_examine_disagree, "field 'rl_examine_disagree'", RelativeLayout.class);
    target.tv_delay_time = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'tv_delay_time'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineActivity target = this.target;
    // A null target means unbind already ran; the reference is cleared before the fields so a
    // repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding its views after unbinding.
    target.tv_delay_content = null;
    target.iv_back = null;
    target.tv_titles = null;
    target.tv_examine_end_time = null;
    target.iv_examine_agree = null;
    target.iv_examine_disagree = null;
    target.rl_examine_agree = null;
    target.rl_examine_disagree = null;
    target.tv_delay_time = null;
    target.et_content = null;
    target.btn_send = null;
  }
}
