/*
 * Wires a ProcessingCommonTaskActivity to its layout. The two-argument constructor finds fourteen
 * views by id under a root view, among them a RecyclerView, two radio buttons and two EditText
 * fields, casts each to its field's type and assigns it, and unbind clears the same fields. The
 * one-argument constructor uses the window's decor view as the root. target is kept until unbind,
 * and unbind refuses to run twice.
 */
package com.welberex.projectmanage.ui.event.activity.processingcommontask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class ProcessingCommonTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means unbind already ran.
   */
  private ProcessingCommonTaskActivity target;

  @UiThread
  public ProcessingCommonTaskActivity_ViewBinding(ProcessingCommonTaskActivity target) {
    // Searching the decor view covers the whole window, so this must follow setting the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessingCommonTaskActivity_ViewBinding(ProcessingCommonTaskActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException naming the quoted
    // field, so every one of these views is required in the layout.
    target.rv_getfiles = Utils.findRequiredViewAsType(source, R.id.rv_getfiles, "field 'rv_getfiles'", RecyclerView.class);
    target.iv_select_file = Utils.findRequiredViewAsType(source, R.id.iv_select_file, "field 'iv_select_file'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.rb_com = Utils.findRequiredViewAsType(source, R.id.rb_com, "field 'rb_com'", AppCompatRadioButton.class);
    target.rb_user = Utils.findRequiredViewAsType(source, R.id.rb_user, "field 'rb_user'", AppCompatRadioButton.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_limiet_time = Utils.findRequiredViewAsType(source, R.id.tv_limiet_time, "field 'tv_limiet_time'", TextView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.ll_com = Utils.findRequiredViewAsType(source, R.id.ll_com, "field 'll_com'", LinearLayout.class);
    target.ll_my_delay = Utils.findRequiredViewAsType(source, R.id.ll_my_delay, "field 'll_my_delay'", LinearLayout.class);
    target.ll_com_content = Utils.findRequiredViewAsType(source, R.id.ll_com_content, "field 'll_com_content'", LinearLayout.class);
    target.et_com_content = Utils.findRequiredViewAsType(source, R.id.et_com_content, "field 'et_com_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessingCommonTaskActivity target = this.target;
    // Throws on a repeat call so that double unbinding is noticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared through the local copy before the fields are nulled, so the binding itself stops
    // referencing the activity.
    this.target = null;

    target.rv_getfiles = null;
    target.iv_select_file = null;
    target.iv_back = null;
    target.tv_start_time = null;
    target.tv_submit = null;
    target.rb_com = null;
    target.rb_user = null;
    target.et_content = null;
    target.tv_limiet_time = null;
    target.tv_titles = null;
    target.ll_com = null;
    target.ll_my_delay = null;
    target.ll_com_content = null;
    target.et_com_content = null;
  }
}
