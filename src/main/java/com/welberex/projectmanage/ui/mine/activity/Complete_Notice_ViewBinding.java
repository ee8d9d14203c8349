/*
 * Binds the list, back button and title text of the dynamic list screen by id, and clears them on
 * unbind.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Complete_Notice_ViewBinding implements Unbinder {
  private Complete_Notice target;

  @UiThread
  public Complete_Notice_ViewBinding(Complete_Notice target) {
    // The decor view is the search root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Complete_Notice_ViewBinding(Complete_Notice target, View source) {
    this.target = target;

    // A view missing under source or of another type makes this throw IllegalStateException.
    target.rv_complete_notice = Utils.findRequiredViewAsType(source, R.id.rv_complete_notice, "field 'rv_complete_notice'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Complete_Notice target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_complete_notice = null;
    target.back = null;
    target.tv_titles = null;
  }
}
