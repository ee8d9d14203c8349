/*
 * Connects Add_ManagerReportActivity's annotated view fields to views found by id, and releases
 * them again. The one-argument constructor searches the whole activity window, and the
 * two-argument one searches a given root view. unbind clears every field it set and may be called
 * only once per binding.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Add_ManagerReportActivity_ViewBinding implements Unbinder {
  private Add_ManagerReportActivity target;

  @UiThread
  public Add_ManagerReportActivity_ViewBinding(Add_ManagerReportActivity target) {
    // The window's decor view is used as the root, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Add_ManagerReportActivity_ViewBinding(Add_ManagerReportActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type, and
    // the quoted field description goes into the error. tv_isdemo is not bound here; the activity
    // looks it up itself.
    target.tv_progrss = Utils.findRequiredViewAsType(source, R.id.tv_progrss, "field 'tv_progrss'", TextView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.rb_no = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rb_no'", RadioButton.class);
    target.rb_yes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rb_yes'", RadioButton.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_proname = Utils.findRequiredViewAsType(source, R.id.tv_proname, "field 'tv_proname'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.et_progress = Utils.findRequiredViewAsType(source, R.id.et_progress, "field 'et_progress'", EditText.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Add_ManagerReportActivity target = this.target;
    // A second unbind fails fast. target is nulled before the fields, so the binding gives up its
    // reference even while it clears them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null stops the activity from holding these views after unbinding.
    target.tv_progrss = null;
    target.tv_titles = null;
    target.rb_no = null;
    target.rb_yes = null;
    target.et_content = null;
    target.tv_proname = null;
    target.iv_back = null;
    target.et_progress = null;
    target.tv_add = null;
    target.tv_error = null;
  }
}
