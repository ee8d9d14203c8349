/*
 * Binds four views of PersonsDynamicActivity's layout into its fields and clears them again. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor finds each id under the given root and assigns the view with its expected type.
 * unbind may run only once: it forgets the target and sets every bound field to null.
 */
package com.welberex.projectmanage.ui.dynamic.activity.personsdynamic;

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

public class PersonsDynamicActivity_ViewBinding implements Unbinder {
  private PersonsDynamicActivity target;

  @UiThread
  public PersonsDynamicActivity_ViewBinding(PersonsDynamicActivity target) {
    // getDecorView is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonsDynamicActivity_ViewBinding(PersonsDynamicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the requested class.
    // The quoted field name is what it reports.
    target.sl_dynamic = Utils.findRequiredViewAsType(source, R.id.sl_dynamic, "field 'sl_dynamic'", SmartRefreshLayout.class);
    target.rv_dynamic_all = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_all, "field 'rv_dynamic_all'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonsDynamicActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it no longer needs
    // them.
    target.sl_dynamic = null;
    target.rv_dynamic_all = null;
    target.iv_back = null;
    target.tv_titles = null;
  }
}
