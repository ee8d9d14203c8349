/*
 * Binds four view fields of Mission_completeActivity, among them a SmartRefreshLayout, from the
 * activity's decor view or a given root. It nulls them on unbind, which can succeed only once.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class Mission_completeActivity_ViewBinding implements Unbinder {
  private Mission_completeActivity target;

  @UiThread
  public Mission_completeActivity_ViewBinding(Mission_completeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mission_completeActivity_ViewBinding(Mission_completeActivity target, View source) {
    this.target = target;

    // The field back is filled from the id iv_back; the quoted description uses the field name, so
    // a missing iv_back is reported as field 'back'.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mission_completeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than repeat the nulling.
    this.target = null;

    target.back = null;
    target.tv_titles = null;
    target.sl = null;
    target.rl_empty = null;
  }
}
