/*
 * Binds container, iv_back and tv_titles for a BrowseTempActivity and nulls them in unbind. A
 * missing or wrongly typed view makes the constructor throw, and a second unbind throws
 * IllegalStateException.
 */
package com.welberex.projectmanage.ui.event.activity.browstemp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class BrowseTempActivity_ViewBinding implements Unbinder {
  private BrowseTempActivity target;

  @UiThread
  public BrowseTempActivity_ViewBinding(BrowseTempActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseTempActivity_ViewBinding(BrowseTempActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseTempActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated release fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.iv_back = null;
    target.tv_titles = null;
  }
}
