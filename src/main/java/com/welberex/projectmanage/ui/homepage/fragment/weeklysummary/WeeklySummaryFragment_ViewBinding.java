/*
 * Connects WeeklySummaryFragment's four TextView fields and its RecyclerView to the views with
 * matching ids in the inflated layout, and nulls them all again on unbind. Each lookup requires
 * the view to exist and to have the declared class.
 */
package com.welberex.projectmanage.ui.homepage.fragment.weeklysummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class WeeklySummaryFragment_ViewBinding implements Unbinder {
  /**
   * References the bound fragment until unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private WeeklySummaryFragment target;

  @UiThread
  public WeeklySummaryFragment_ViewBinding(WeeklySummaryFragment target, View source) {
    this.target = target;

    // Throws with the field name in its message when the id is absent or the found view has
    // another type.
    target.tv_latest_name = Utils.findRequiredViewAsType(source, R.id.tv_latest_name, "field 'tv_latest_name'", TextView.class);
    target.tv_com_num = Utils.findRequiredViewAsType(source, R.id.tv_com_num, "field 'tv_com_num'", TextView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.tv_playing = Utils.findRequiredViewAsType(source, R.id.tv_playing, "field 'tv_playing'", TextView.class);
    target.rv_weekly = Utils.findRequiredViewAsType(source, R.id.rv_weekly, "field 'rv_weekly'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeklySummaryFragment target = this.target;
    // Unbinding twice fails here, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound view field so the fragment holds no references to the detached views.
    target.tv_latest_name = null;
    target.tv_com_num = null;
    target.tv_error = null;
    target.tv_playing = null;
    target.rv_weekly = null;
  }
}
