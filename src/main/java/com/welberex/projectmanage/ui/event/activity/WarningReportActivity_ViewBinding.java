/*
 * Binds the views of WarningReportActivity's layout into the activity's fields and clears them
 * again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root view it is given. Each required lookup throws if its id is
 * not found or the view has another type. unbind may run once only, because it clears target and a
 * second call then throws.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class WarningReportActivity_ViewBinding implements Unbinder {
  private WarningReportActivity target;

  @UiThread
  public WarningReportActivity_ViewBinding(WarningReportActivity target) {
    // Searches the whole window, so the activity's content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarningReportActivity_ViewBinding(WarningReportActivity target, View source) {
    // Keeping the activity here lets unbind null the same fields later.
    this.target = target;

    // The quoted field description only goes into the exception message when the id is absent, and
    // the class argument checks the view's type before the cast.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", EditText.class);
    // The layout id and the field name differ here: pic_recycler fills pic_recyclerView, and the
    // same pattern follows for vedio_recycler and file_recycler.
    target.pic_recyclerView = Utils.findRequiredViewAsType(source, R.id.pic_recycler, "field 'pic_recyclerView'", RecyclerView.class);
    target.vedio_recyclerView = Utils.findRequiredViewAsType(source, R.id.vedio_recycler, "field 'vedio_recyclerView'", RecyclerView.class);
    target.file_recyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'file_recyclerView'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    target.tv_mission = Utils.findRequiredViewAsType(source, R.id.tv_mission, "field 'tv_mission'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningReportActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target first, so the binding counts as released before the fields are reset.
    this.target = null;

    // Nulling each field drops the activity's references to these views.
    target.btn_submit = null;
    target.tv_content = null;
    target.pic_recyclerView = null;
    target.vedio_recyclerView = null;
    target.file_recyclerView = null;
    target.back = null;
    target.tv_project = null;
    target.tv_mission = null;
    target.tv_show = null;
  }
}
