/*
 * Attaches OzoTrendActivity's back button, six axis-label TextViews and trend RecyclerView from a
 * root view, and nulls them again on unbind(). The label fields take ids ending in _full, so their
 * names differ from their ids.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class OzoTrendActivity_ViewBinding implements Unbinder {
  private OzoTrendActivity target;

  @UiThread
  public OzoTrendActivity_ViewBinding(OzoTrendActivity target) {
    // Uses the window's decor view as root, so this needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OzoTrendActivity_ViewBinding(OzoTrendActivity target, View source) {
    this.target = target;

    // Each call throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one_full, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two_full, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three_full, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four_full, "field 'tv_four'", TextView.class);
    target.tv_five = Utils.findRequiredViewAsType(source, R.id.tv_five_full, "field 'tv_five'", TextView.class);
    target.tv_six = Utils.findRequiredViewAsType(source, R.id.tv_six_full, "field 'tv_six'", TextView.class);
    target.rv_ozo_full = Utils.findRequiredViewAsType(source, R.id.rv_ozo_full, "field 'rv_ozo_full'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OzoTrendActivity target = this.target;
    // Only the first unbind() succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;
    target.tv_five = null;
    target.tv_six = null;
    target.rv_ozo_full = null;
  }
}
