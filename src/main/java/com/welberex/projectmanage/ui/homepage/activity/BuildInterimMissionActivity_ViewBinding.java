/*
 * Binds BuildInterimMissionActivity's nine @BindView fields. Each view id is looked up in a root
 * view, and the result is cast to the field's declared type. The one-argument constructor uses the
 * activity window's decor view as that root. unbind clears every field and the stored target, and
 * it may run only once.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.spiner.NiceSpinner;

public class BuildInterimMissionActivity_ViewBinding implements Unbinder {
  private BuildInterimMissionActivity target;

  @UiThread
  public BuildInterimMissionActivity_ViewBinding(BuildInterimMissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildInterimMissionActivity_ViewBinding(BuildInterimMissionActivity target, View source) {
    this.target = target;

    // The Utils lookup fails with an exception naming the field if the id is absent or the view
    // has another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", AppCompatButton.class);
    target.et_mission_name = Utils.findRequiredViewAsType(source, R.id.et_mission_name, "field 'et_mission_name'", EditText.class);
    target.et_about = Utils.findRequiredViewAsType(source, R.id.et_about, "field 'et_about'", EditText.class);
    target.ll_project = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'll_project'", LinearLayout.class);
    target.spinner_project = Utils.findRequiredViewAsType(source, R.id.spinner_project, "field 'spinner_project'", NiceSpinner.class);
    target.spinner_handle_mission = Utils.findRequiredViewAsType(source, R.id.spinner_handle_mission, "field 'spinner_handle_mission'", NiceSpinner.class);
    target.spinner_event = Utils.findRequiredViewAsType(source, R.id.spinner_event, "field 'spinner_event'", NiceSpinner.class);
    target.ll_event = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'll_event'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and cleared before the fields are nulled. A second unbind
    // call therefore sees null and throws.
    BuildInterimMissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.back = null;
    target.btn_send = null;
    target.et_mission_name = null;
    target.et_about = null;
    target.ll_project = null;
    target.spinner_project = null;
    target.spinner_handle_mission = null;
    target.spinner_event = null;
    target.ll_event = null;
  }
}
