/*
 * Binds the views of ConmitInerimMissionActivity in the ButterKnife style. The constructor looks
 * up each id in a root view and assigns the result to the activity's matching field, and unbind
 * nulls those fields again. The one-argument constructor uses the window's decor view, which
 * exists only after the content view is set. Unlike the detail binder, the description and remarks
 * views are typed as EditText, a task-title view is bound, and no media section labels are bound.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class ConmitInerimMissionActivity_ViewBinding implements Unbinder {
  private ConmitInerimMissionActivity target;

  @UiThread
  public ConmitInerimMissionActivity_ViewBinding(ConmitInerimMissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConmitInerimMissionActivity_ViewBinding(ConmitInerimMissionActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so the layout must
    // contain every id listed here.
    target.rb_complete = Utils.findRequiredViewAsType(source, R.id.rb_complete, "field 'rb_complete'", RadioButton.class);
    target.rb_no_complete = Utils.findRequiredViewAsType(source, R.id.rb_no_complete, "field 'rb_no_complete'", RadioButton.class);
    // The description and remarks fields are cast to EditText here, so the layout must use
    // editable views for these two ids.
    target.et_describe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'et_describe'", EditText.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The field tv_time is bound to the tv_limit_time id.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'tv_time'", TextView.class);
    target.tv_task_title = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tv_task_title'", TextView.class);
    target.pic_recyclerView = Utils.findRequiredViewAsType(source, R.id.pic_recycler, "field 'pic_recyclerView'", RecyclerView.class);
    target.vedio_recyclerView = Utils.findRequiredViewAsType(source, R.id.vedio_recycler, "field 'vedio_recyclerView'", RecyclerView.class);
    target.file_recyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'file_recyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConmitInerimMissionActivity target = this.target;
    // Calling unbind a second time throws, because the target reference was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound by the constructor is nulled, in the same order the constructor assigned
    // them.
    target.rb_complete = null;
    target.rb_no_complete = null;
    target.et_describe = null;
    target.et_remarks = null;
    target.btn_submit = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_task_title = null;
    target.pic_recyclerView = null;
    target.vedio_recyclerView = null;
    target.file_recyclerView = null;
    target.back = null;
  }
}
