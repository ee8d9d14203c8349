/*
 * Binds TeamRedPacket's four annotated views from the inflated layout and clears them again. The
 * constructor looks up each view by id in the source view and stores it in the fragment field with
 * the matching name. unbind sets those fields back to null and can run only once for each binding.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class TeamRedPacket_ViewBinding implements Unbinder {
  private TeamRedPacket target;

  @UiThread
  public TeamRedPacket_ViewBinding(TeamRedPacket target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted field name appears in that error.
    target.rv_team_rp = Utils.findRequiredViewAsType(source, R.id.rv_team_rp, "field 'rv_team_rp'", RecyclerView.class);
    target.ll_team_year = Utils.findRequiredViewAsType(source, R.id.ll_team_year, "field 'll_team_year'", LinearLayout.class);
    target.tv_team_year = Utils.findRequiredViewAsType(source, R.id.tv_team_year, "field 'tv_team_year'", TextView.class);
    target.sl_team_rp = Utils.findRequiredViewAsType(source, R.id.sl_team_rp, "field 'sl_team_rp'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRedPacket target = this.target;
    // Clearing target first makes any second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's views are null, which is why hidePro checks sl_team_rp before
    // using it.
    target.rv_team_rp = null;
    target.ll_team_year = null;
    target.tv_team_year = null;
    target.sl_team_rp = null;
  }
}
