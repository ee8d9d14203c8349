/*
 * Binds the project search screen's list, search box and back icon to the activity's fields, and
 * later clears them. Each lookup throws when its id is missing or the view has the wrong type.
 * unbind may be called only once, and afterwards the fields are null.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class ProjectQueryActivity_ViewBinding implements Unbinder {
  private ProjectQueryActivity target;

  @UiThread
  public ProjectQueryActivity_ViewBinding(ProjectQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectQueryActivity_ViewBinding(ProjectQueryActivity target, View source) {
    this.target = target;

    target.rv_serch = Utils.findRequiredViewAsType(source, R.id.rv_serch, "field 'rv_serch'", RecyclerView.class);
    target.et_search_key = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'et_search_key'", EditText.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectQueryActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_serch = null;
    target.et_search_key = null;
    target.back = null;
  }
}
