/*
 * Connects an RpFragment to its layout. The constructor finds two RecyclerViews and two TextViews
 * in the source view by id and stores them in the fragment's fields. unbind later sets those same
 * fields back to null.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class RpFragment_ViewBinding implements Unbinder {
  private RpFragment target;

  @UiThread
  public RpFragment_ViewBinding(RpFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class. The quoted field name appears in that error.
    target.rv_rp = Utils.findRequiredViewAsType(source, R.id.rv_rp, "field 'rv_rp'", RecyclerView.class);
    target.rv_person = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rv_person'", RecyclerView.class);
    target.tv_swich = Utils.findRequiredViewAsType(source, R.id.tv_swich, "field 'tv_swich'", TextView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the check above instead of
    // repeating.
    this.target = null;

    target.rv_rp = null;
    target.rv_person = null;
    target.tv_swich = null;
    target.tv_rank = null;
  }
}
