/*
 * Butter Knife binder for RequestDelayActivity: it looks up the activity's twelve bound views by
 * id in a source view and assigns them to its fields, and unbind nulls them all. The one-argument
 * constructor uses the window's decor view as the source, so the activity's layout must already be
 * set. Each lookup fails when its id is missing or the view is not of the stated class, and the
 * quoted field name in the call appears in that error. unbind may run only once per binder.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class RequestDelayActivity_ViewBinding implements Unbinder {
  private RequestDelayActivity target;

  @UiThread
  public RequestDelayActivity_ViewBinding(RequestDelayActivity target) {
    // Binds against the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestDelayActivity_ViewBinding(RequestDelayActivity target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_plan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tv_plan'", TextView.class);
    target.rv_record = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rv_record'", RecyclerView.class);
    target.rl_time_picker = Utils.findRequiredViewAsType(source, R.id.rl_time_picker, "field 'rl_time_picker'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The id and field names differ here: pic_recycler fills pic_recyclerView, and the next two
    // lines do the same for the video and file lists, so renaming either side means updating this
    // line.
    target.pic_recyclerView = Utils.findRequiredViewAsType(source, R.id.pic_recycler, "field 'pic_recyclerView'", RecyclerView.class);
    target.vedio_recyclerView = Utils.findRequiredViewAsType(source, R.id.vedio_recycler, "field 'vedio_recyclerView'", RecyclerView.class);
    target.file_recyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'file_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestDelayActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binder no longer keeps the activity reachable.
    this.target = null;

    target.tv_content = null;
    target.btn_submit = null;
    target.tv_start_time = null;
    target.tv_project_name = null;
    target.tv_plan = null;
    target.rv_record = null;
    target.rl_time_picker = null;
    target.back = null;
    target.tv_time = null;
    target.pic_recyclerView = null;
    target.vedio_recyclerView = null;
    target.file_recyclerView = null;
  }
}
