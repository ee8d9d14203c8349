/*
 * Connects MyDelayDetail's view fields to the views of its layout. Each constructor looks every
 * bound id up under a root view and writes the typed view straight into the activity's fields, and
 * unbind clears them again. The one-argument constructor uses the activity window's decor view as
 * that root.
 */
package com.welberex.projectmanage.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class MyDelayDetail_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks bindings that were already cleared.
   */
  private MyDelayDetail target;

  @UiThread
  public MyDelayDetail_ViewBinding(MyDelayDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDelayDetail_ViewBinding(MyDelayDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or its view is not of
    // the requested class, and the quoted field name goes into that error message.
    target.tv_pic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tv_pic'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_file = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tv_file'", TextView.class);
    target.tv_delay_name = Utils.findRequiredViewAsType(source, R.id.tv_delay_name, "field 'tv_delay_name'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_plan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tv_plan'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    // R.id.tv_time goes into rl_time_picker, matching the annotation on the activity field.
    target.rl_time_picker = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'rl_time_picker'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.ed_bz = Utils.findRequiredViewAsType(source, R.id.ed_bz, "field 'ed_bz'", TextView.class);
    target.pic_recyclerView = Utils.findRequiredViewAsType(source, R.id.pic_recycler, "field 'pic_recyclerView'", RecyclerView.class);
    target.vedio_recyclerView = Utils.findRequiredViewAsType(source, R.id.vedio_recycler, "field 'vedio_recyclerView'", RecyclerView.class);
    target.file_recyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'file_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDelayDetail target = this.target;
    // A second unbind finds target null and throws, so each binder can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the activity holding no view references after unbinding.
    target.tv_pic = null;
    target.tv_video = null;
    target.tv_file = null;
    target.tv_delay_name = null;
    target.back = null;
    target.tv_project_name = null;
    target.tv_plan = null;
    target.tv_content = null;
    target.tv_start_time = null;
    target.rl_time_picker = null;
    target.tv_result = null;
    target.ed_bz = null;
    target.pic_recyclerView = null;
    target.vedio_recyclerView = null;
    target.file_recyclerView = null;
  }
}
