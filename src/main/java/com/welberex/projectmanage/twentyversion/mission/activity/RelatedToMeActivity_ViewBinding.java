/*
 * Connects RelatedToMeActivity's four view fields to views found by id and nulls them on unbind,
 * following the Butter Knife Unbinder contract. The one-argument constructor searches the window
 * decor view, so the content view must already be set.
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

public class RelatedToMeActivity_ViewBinding implements Unbinder {
  private RelatedToMeActivity target;

  @UiThread
  public RelatedToMeActivity_ViewBinding(RelatedToMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelatedToMeActivity_ViewBinding(RelatedToMeActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    // Field and id names differ here: sl_dynamic comes from R.id.sl and rv_tv from
    // R.id.rv_related.
    target.sl_dynamic = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl_dynamic'", SmartRefreshLayout.class);
    target.rv_tv = Utils.findRequiredViewAsType(source, R.id.rv_related, "field 'rv_tv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedToMeActivity target = this.target;
    // A second unbind() throws, because the first one has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.sl_dynamic = null;
    target.rv_tv = null;
  }
}
