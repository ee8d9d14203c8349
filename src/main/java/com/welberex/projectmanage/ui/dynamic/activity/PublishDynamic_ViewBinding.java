/*
 * Butter Knife binding for PublishDynamic: the constructor looks up each required view in the
 * layout and stores it in the matching field of the activity. unbind() later sets every one of
 * those fields back to null. The activity's fields are therefore usable only between construction
 * and unbind.
 */
package com.welberex.projectmanage.ui.dynamic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.widget.spiner.NiceSpinner;
import com.welberex.projectmanage.R;

public class PublishDynamic_ViewBinding implements Unbinder {
  private PublishDynamic target;

  @UiThread
  public PublishDynamic_ViewBinding(PublishDynamic target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDynamic_ViewBinding(PublishDynamic target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type; the quoted
    // text names the field in that error.
    target.spinner_project_name = Utils.findRequiredViewAsType(source, R.id.spinner_project_name, "field 'spinner_project_name'", NiceSpinner.class);
    target.spinner_project = Utils.findRequiredViewAsType(source, R.id.spinner_project, "field 'spinner_project'", NiceSpinner.class);
    target.ll_plan = Utils.findRequiredViewAsType(source, R.id.ll_plan, "field 'll_plan'", LinearLayout.class);
    target.ll_project = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'll_project'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // The ids and field names differ here (pic_recycler binds to pic_recyclerView), so a rename
    // must change both sides.
    target.pic_recyclerView = Utils.findRequiredViewAsType(source, R.id.pic_recycler, "field 'pic_recyclerView'", RecyclerView.class);
    target.file_recyclerView = Utils.findRequiredViewAsType(source, R.id.file_recycler, "field 'file_recyclerView'", RecyclerView.class);
    target.vedio_recyclerView = Utils.findRequiredViewAsType(source, R.id.vedio_recycler, "field 'vedio_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDynamic target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the check above.
    this.target = null;

    // Dropping the references lets the views be collected even if the activity object outlives its
    // layout.
    target.spinner_project_name = null;
    target.spinner_project = null;
    target.ll_plan = null;
    target.ll_project = null;
    target.back = null;
    target.btn_submit = null;
    target.et_content = null;
    target.pic_recyclerView = null;
    target.file_recyclerView = null;
    target.vedio_recyclerView = null;
  }
}
