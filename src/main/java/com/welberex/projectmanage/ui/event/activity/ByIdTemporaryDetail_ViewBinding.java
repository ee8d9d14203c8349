/*
 * Connects each BindView field of ByIdTemporaryDetail to its view and later releases them. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root. Every lookup is required and typed, so a missing id or a wrong view
 * class fails at bind time rather than at first use. unbind works once: it clears the stored
 * target and then nulls every bound field.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class ByIdTemporaryDetail_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private ByIdTemporaryDetail target;

  @UiThread
  public ByIdTemporaryDetail_ViewBinding(ByIdTemporaryDetail target) {
    // Delegates using the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ByIdTemporaryDetail_ViewBinding(ByIdTemporaryDetail target, View source) {
    this.target = target;

    // Each call passes the field name for the error message. tv_time is found under
    // R.id.tv_limit_time, so its field and id names differ.
    target.tv_title_task = Utils.findRequiredViewAsType(source, R.id.tv_title_task, "field 'tv_title_task'", TextView.class);
    target.tv_pic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tv_pic'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_file = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tv_file'", TextView.class);
    target.rb_complete = Utils.findRequiredViewAsType(source, R.id.rb_complete, "field 'rb_complete'", RadioButton.class);
    target.rb_no_complete = Utils.findRequiredViewAsType(source, R.id.rb_no_complete, "field 'rb_no_complete'", RadioButton.class);
    target.et_describe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'et_describe'", TextView.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'tv_time'", TextView.class);
    target.tv_sc_title = Utils.findRequiredViewAsType(source, R.id.tv_sc_title, "field 'tv_sc_title'", TextView.class);
    target.pic_recyclerView = Utils.findRequiredViewAsType(source, R.id.pic_recycler, "field 'pic_recyclerView'", RecyclerView.class);
    target.vedio_recyclerView = Utils.findRequiredViewAsType(source, R.id.vedio_recycler, "field 'vedio_recyclerView'", RecyclerView.class);
    target.file_recyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'file_recyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ByIdTemporaryDetail target = this.target;
    // A second unbind throws instead of touching an activity whose fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws a NullPointerException.
    target.tv_title_task = null;
    target.tv_pic = null;
    target.tv_video = null;
    target.tv_file = null;
    target.rb_complete = null;
    target.rb_no_complete = null;
    target.et_describe = null;
    target.et_remarks = null;
    target.btn_submit = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_sc_title = null;
    target.pic_recyclerView = null;
    target.vedio_recyclerView = null;
    target.file_recyclerView = null;
    target.back = null;
  }
}
