/*
 * Ties Perfect_ProInfoActivity's six view fields (three inputs, two actions and a back icon) to
 * views found by id, and clears them again. The one-argument constructor searches from the
 * window's decor view. unbind nulls each field and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Perfect_ProInfoActivity_ViewBinding implements Unbinder {
  private Perfect_ProInfoActivity target;

  @UiThread
  public Perfect_ProInfoActivity_ViewBinding(Perfect_ProInfoActivity target) {
    // Using the decor view as the root lets the lookups reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Perfect_ProInfoActivity_ViewBinding(Perfect_ProInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another class,
    // so the form layout must define all six ids.
    target.et_full_name = Utils.findRequiredViewAsType(source, R.id.et_full_name, "field 'et_full_name'", EditText.class);
    target.et_add = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'et_add'", EditText.class);
    target.et_summary = Utils.findRequiredViewAsType(source, R.id.et_summary, "field 'et_summary'", EditText.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Perfect_ProInfoActivity target = this.target;
    // Once the target has been cleared by a first unbind, any repeat call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_full_name = null;
    target.et_add = null;
    target.et_summary = null;
    target.tv_next = null;
    target.tv_save = null;
    target.iv_back = null;
  }
}
