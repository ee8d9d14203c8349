/*
 * Binds four views of ProjectClassificationActivity's layout into its fields and clears them on
 * unbind. Two fields reuse names seen elsewhere but are looked up by different ids. sl_dynamic
 * comes from sl_type_dynamic and rv_dynamic_all from rv_type_dynamic. unbind may be called only
 * once.
 */
package com.welberex.projectmanage.ui.dynamic.activity.projectclassification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class ProjectClassificationActivity_ViewBinding implements Unbinder {
  private ProjectClassificationActivity target;

  @UiThread
  public ProjectClassificationActivity_ViewBinding(ProjectClassificationActivity target) {
    // Searching from the decor view reaches every id in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectClassificationActivity_ViewBinding(ProjectClassificationActivity target,
      View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    // The field name and the resource id differ here. A change to the layout id must be matched in
    // this lookup, not in the field name.
    target.sl_dynamic = Utils.findRequiredViewAsType(source, R.id.sl_type_dynamic, "field 'sl_dynamic'", SmartRefreshLayout.class);
    target.rv_dynamic_all = Utils.findRequiredViewAsType(source, R.id.rv_type_dynamic, "field 'rv_dynamic_all'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectClassificationActivity target = this.target;
    // target is null after the first unbind, so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity keeps no references to views from the cleared layout.
    target.iv_back = null;
    target.tv_titles = null;
    target.sl_dynamic = null;
    target.rv_dynamic_all = null;
  }
}
