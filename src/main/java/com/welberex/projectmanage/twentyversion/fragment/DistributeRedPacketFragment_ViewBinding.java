/*
 * Connects DistributeRedPacketFragment to the six views of its layout. The constructor looks up
 * each view by id under source and stores it in the matching fragment field. unbind nulls those
 * fields and drops the target, so a binding can be cleared once.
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

public class DistributeRedPacketFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, which sets it to null.
   */
  private DistributeRedPacketFragment target;

  @UiThread
  public DistributeRedPacketFragment_ViewBinding(DistributeRedPacketFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing under source or the view has another
    // type; the quoted field text names the field in that error.
    target.ll_drawal_year = Utils.findRequiredViewAsType(source, R.id.ll_drawal_year, "field 'll_drawal_year'", LinearLayout.class);
    target.tv_drawal_year = Utils.findRequiredViewAsType(source, R.id.tv_drawal_year, "field 'tv_drawal_year'", TextView.class);
    target.rv_team_redpacket = Utils.findRequiredViewAsType(source, R.id.rv_team_redpacket, "field 'rv_team_redpacket'", RecyclerView.class);
    target.sl_send = Utils.findRequiredViewAsType(source, R.id.sl_send, "field 'sl_send'", SmartRefreshLayout.class);
    target.tv_raady_monney = Utils.findRequiredViewAsType(source, R.id.tv_raady_monney, "field 'tv_raady_monney'", TextView.class);
    target.tv_send_num = Utils.findRequiredViewAsType(source, R.id.tv_send_num, "field 'tv_send_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributeRedPacketFragment target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why finishSl checks sl_send before
    // using it.
    target.ll_drawal_year = null;
    target.tv_drawal_year = null;
    target.rv_team_redpacket = null;
    target.sl_send = null;
    target.tv_raady_monney = null;
    target.tv_send_num = null;
  }
}
