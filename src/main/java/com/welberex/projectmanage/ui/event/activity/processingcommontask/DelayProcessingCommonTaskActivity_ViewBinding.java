/*
 * Wires a DelayProcessingCommonTaskActivity to its layout. The two-argument constructor finds
 * thirteen views by id under a root view, casts each to the type of its matching field and assigns
 * it, and unbind later sets the same fields back to null. The one-argument constructor passes the
 * window's decor view as that root. The binding holds the activity in target until unbind, which
 * may be called only once.
 */
package com.welberex.projectmanage.ui.event.activity.processingcommontask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class DelayProcessingCommonTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private DelayProcessingCommonTaskActivity target;

  @UiThread
  public DelayProcessingCommonTaskActivity_ViewBinding(DelayProcessingCommonTaskActivity target) {
    // The decor view spans the whole window, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelayProcessingCommonTaskActivity_ViewBinding(DelayProcessingCommonTaskActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view is not of the given class, so a layout change breaks construction instead of
    // leaving a null field.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_delay = Utils.findRequiredViewAsType(source, R.id.ll_delay, "field 'll_delay'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.rb_com = Utils.findRequiredViewAsType(source, R.id.rb_com, "field 'rb_com'", AppCompatRadioButton.class);
    target.rb_user = Utils.findRequiredViewAsType(source, R.id.rb_user, "field 'rb_user'", AppCompatRadioButton.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_limiet_time = Utils.findRequiredViewAsType(source, R.id.tv_limiet_time, "field 'tv_limiet_time'", TextView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_delay_reason = Utils.findRequiredViewAsType(source, R.id.tv_delay_reason, "field 'tv_delay_reason'", TextView.class);
    target.tv_yj = Utils.findRequiredViewAsType(source, R.id.tv_yj, "field 'tv_yj'", TextView.class);
    target.tv_yq = Utils.findRequiredViewAsType(source, R.id.tv_yq, "field 'tv_yq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelayProcessingCommonTaskActivity target = this.target;
    // A second unbind is rejected, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ll_content = null;
    target.ll_delay = null;
    target.iv_back = null;
    target.tv_start_time = null;
    target.tv_submit = null;
    target.rb_com = null;
    target.rb_user = null;
    target.et_content = null;
    target.tv_limiet_time = null;
    target.tv_titles = null;
    target.tv_delay_reason = null;
    target.tv_yj = null;
    target.tv_yq = null;
  }
}
