/*
 * Connects ProjectComActivity's annotated view fields to the views in its layout. Each required id
 * is looked up under a root view and cast to the field's type. unbind() later clears those
 * references once, and only once.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.ProjectCom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class ProjectComActivity_ViewBinding implements Unbinder {
  private ProjectComActivity target;

  @UiThread
  public ProjectComActivity_ViewBinding(ProjectComActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectComActivity_ViewBinding(ProjectComActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails at once, with a message naming the field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_com = Utils.findRequiredViewAsType(source, R.id.tv_com, "field 'tv_com'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.et_com_content = Utils.findRequiredViewAsType(source, R.id.et_com_content, "field 'et_com_content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectComActivity target = this.target;
    // A second unbind call is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets code that outlives the view, such as late callbacks, detect that the
    // views are gone.
    target.iv_back = null;
    target.tv_titles = null;
    target.tv_com = null;
    target.tv_submit = null;
    target.et_com_content = null;
  }
}
