/*
 * Connects SelectTaskUsersActivity's view fields to the views in its layout, and releases them
 * again. The constructor finds each view by id under a root view, using the decor view when none
 * is passed, and assigns it to the matching field. unbind clears the fields and throws if it is
 * called a second time.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class SelectTaskUsersActivity_ViewBinding implements Unbinder {
  private SelectTaskUsersActivity target;

  @UiThread
  public SelectTaskUsersActivity_ViewBinding(SelectTaskUsersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTaskUsersActivity_ViewBinding(SelectTaskUsersActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the field in its message, if the id is missing or the view is not
    // of the requested class, so all seven views must exist in the layout.
    target.rv_tsaknums = Utils.findRequiredViewAsType(source, R.id.rv_tsaknums, "field 'rv_tsaknums'", RecyclerView.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", ExpandableListView.class);
    target.et_ordinary = Utils.findRequiredViewAsType(source, R.id.et_ordinary, "field 'et_ordinary'", EditText.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.rl_none = Utils.findRequiredViewAsType(source, R.id.rl_none, "field 'rl_none'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTaskUsersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes any later unbind call reach the
    // exception above.
    this.target = null;

    target.rv_tsaknums = null;
    target.mLv = null;
    target.et_ordinary = null;
    target.tv_confirm = null;
    target.iv_back = null;
    target.rv_type = null;
    target.rl_none = null;
  }
}
