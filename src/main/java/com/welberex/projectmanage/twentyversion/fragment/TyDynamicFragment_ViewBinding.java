/*
 * Binds TyDynamicFragment's view fields to the views of its inflated layout, and later clears
 * them. The constructor finds each view by resource id under the given root, casts it to the
 * field's type and stores it on the fragment. unbind drops the saved fragment reference and then
 * nulls the same fields. The constructor must run first, and unbind may run only once.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class TyDynamicFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here is the only sign that bindings were
   * already cleared.
   */
  private TyDynamicFragment target;

  /**
   * Each lookup throws if the id is absent under source or the view has another type. The quoted
   * field text goes into the error message, so a layout change fails here, not later as a null
   * field.
   */
  @UiThread
  public TyDynamicFragment_ViewBinding(TyDynamicFragment target, View source) {
    this.target = target;

    target.tv_projectclassification = Utils.findRequiredViewAsType(source, R.id.tv_projectclassification, "field 'tv_projectclassification'", TextView.class);
    target.rv_tv = Utils.findRequiredViewAsType(source, R.id.rv_tv, "field 'rv_tv'", RecyclerView.class);
    target.tv_skip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tv_skip'", TextView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.sl_dynamic = Utils.findRequiredViewAsType(source, R.id.sl_dynamic, "field 'sl_dynamic'", SmartRefreshLayout.class);
    target.rl_lastest_dy = Utils.findRequiredViewAsType(source, R.id.rl_lastest_dy, "field 'rl_lastest_dy'", RelativeLayout.class);
    target.tv_relatedtome = Utils.findRequiredViewAsType(source, R.id.tv_relatedtome, "field 'tv_relatedtome'", TextView.class);
    target.first_serch = Utils.findRequiredViewAsType(source, R.id.first_serch, "field 'first_serch'", EditText.class);
    target.iv_notice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'iv_notice'", ImageView.class);
    target.tv_notice_num = Utils.findRequiredViewAsType(source, R.id.tv_notice_num, "field 'tv_notice_num'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyDynamicFragment target = this.target;
    // Taking and clearing this.target first makes a second unbind throw instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_projectclassification = null;
    target.rv_tv = null;
    target.tv_skip = null;
    target.img_2 = null;
    target.sl_dynamic = null;
    target.rl_lastest_dy = null;
    target.tv_relatedtome = null;
    target.first_serch = null;
    target.iv_notice = null;
    target.tv_notice_num = null;
    target.rl1 = null;
  }
}
