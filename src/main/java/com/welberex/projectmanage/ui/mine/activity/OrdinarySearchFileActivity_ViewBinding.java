/*
 * Binds each view field of OrdinarySearchFileActivity to the view with its id under a given root
 * view, and sets those fields back to null in unbind. The one-argument constructor uses the
 * window's decor view as that root.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class OrdinarySearchFileActivity_ViewBinding implements Unbinder {
  private OrdinarySearchFileActivity target;

  @UiThread
  public OrdinarySearchFileActivity_ViewBinding(OrdinarySearchFileActivity target) {
    // The decor view holds the whole window, so any id from the activity layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdinarySearchFileActivity_ViewBinding(OrdinarySearchFileActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // a different type.
    target.iv_noromtofl = Utils.findRequiredViewAsType(source, R.id.iv_noromtofl, "field 'iv_noromtofl'", ImageView.class);
    target.et_ordinary = Utils.findRequiredViewAsType(source, R.id.et_ordinary, "field 'et_ordinary'", EditText.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.rv_ordinary = Utils.findRequiredViewAsType(source, R.id.rv_ordinary, "field 'rv_ordinary'", RecyclerView.class);
    target.rv_ordinary_his = Utils.findRequiredViewAsType(source, R.id.rv_ordinary_his, "field 'rv_ordinary_his'", RecyclerView.class);
    // The id here is back, while the field is named iv_back.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.back, "field 'iv_back'", ImageView.class);
    target.tv_ordinary_search = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_search, "field 'tv_ordinary_search'", TextView.class);
    target.tv_cyxm = Utils.findRequiredViewAsType(source, R.id.tv_cyxm, "field 'tv_cyxm'", TextView.class);
    target.cb_ordinary_all = Utils.findRequiredViewAsType(source, R.id.cb_ordinary_all, "field 'cb_ordinary_all'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdinarySearchFileActivity target = this.target;
    // The target is set to null before the fields are cleared, so a second unbind throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.iv_noromtofl = null;
    target.et_ordinary = null;
    target.ll_search = null;
    target.rv_ordinary = null;
    target.rv_ordinary_his = null;
    target.iv_back = null;
    target.tv_ordinary_search = null;
    target.tv_cyxm = null;
    target.cb_ordinary_all = null;
  }
}
