/*
 * Connects HomePageActivity's view fields, including the WaterWaveView, to the views in its
 * layout, and clears them again on unbind. The one-argument constructor looks the views up in the
 * activity's decor view. The two-argument one searches the given root and fails on a missing id or
 * wrong view type.
 */
package com.welberex.projectmanage.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.dialog.WaterWaveView;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted field name is used in that error.
    target.power = Utils.findRequiredViewAsType(source, R.id.power, "field 'power'", TextView.class);
    target.rl_update = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'rl_update'", RelativeLayout.class);
    target.rl_step14 = Utils.findRequiredViewAsType(source, R.id.rl_step14, "field 'rl_step14'", RelativeLayout.class);
    target.tv_skips = Utils.findRequiredViewAsType(source, R.id.tv_skips, "field 'tv_skips'", TextView.class);
    target.tv_14ok = Utils.findRequiredViewAsType(source, R.id.tv_14ok, "field 'tv_14ok'", TextView.class);
    target.wave_view = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'wave_view'", WaterWaveView.class);
    target.iv_showbuilding = Utils.findRequiredViewAsType(source, R.id.iv_showbuilding, "field 'iv_showbuilding'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    // Unbinding is allowed once. The first call nulls target, so a repeat throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, each of these fields in HomePageActivity is null, and code that runs later must
    // not use them.
    target.power = null;
    target.rl_update = null;
    target.rl_step14 = null;
    target.tv_skips = null;
    target.tv_14ok = null;
    target.wave_view = null;
    target.iv_showbuilding = null;
  }
}
