/*
 * Binds the project-classification activity's four view fields by id and nulls them on unbind. The
 * decor-view constructor needs the layout already set. A missing view or wrong type throws with
 * the field's name.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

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

public class TyProjectClassificationActivity_ViewBinding implements Unbinder {
  private TyProjectClassificationActivity target;

  @UiThread
  public TyProjectClassificationActivity_ViewBinding(TyProjectClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TyProjectClassificationActivity_ViewBinding(TyProjectClassificationActivity target,
      View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.sl_dynamic = Utils.findRequiredViewAsType(source, R.id.sl_dynamic, "field 'sl_dynamic'", SmartRefreshLayout.class);
    // Field rv_tv is bound to the rv_projectclassification id, not an id of its own name.
    target.rv_tv = Utils.findRequiredViewAsType(source, R.id.rv_projectclassification, "field 'rv_tv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyProjectClassificationActivity target = this.target;
    // Guards against a second unbind; the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.sl_dynamic = null;
    target.rv_tv = null;
  }
}
