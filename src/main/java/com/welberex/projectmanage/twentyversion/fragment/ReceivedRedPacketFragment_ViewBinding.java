/*
 * Connects the fragment's eight @BindView fields to views found by id in the inflated layout, and
 * clears them again in unbind.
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

public class ReceivedRedPacketFragment_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can null the same fragment's fields; it is set to null after the
   * first unbind.
   */
  private ReceivedRedPacketFragment target;

  @UiThread
  public ReceivedRedPacketFragment_ViewBinding(ReceivedRedPacketFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is of
    // another type, so a layout change shows up as soon as the fragment binds.
    target.rv_redpacketer = Utils.findRequiredViewAsType(source, R.id.rv_redpacketer, "field 'rv_redpacketer'", RecyclerView.class);
    target.ll_drawal_year = Utils.findRequiredViewAsType(source, R.id.ll_drawal_year, "field 'll_drawal_year'", LinearLayout.class);
    target.tv_drawal_year = Utils.findRequiredViewAsType(source, R.id.tv_drawal_year, "field 'tv_drawal_year'", TextView.class);
    target.sl_recive = Utils.findRequiredViewAsType(source, R.id.sl_recive, "field 'sl_recive'", SmartRefreshLayout.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    target.tv_receive_rpnum = Utils.findRequiredViewAsType(source, R.id.tv_receive_rpnum, "field 'tv_receive_rpnum'", TextView.class);
    target.tv_get_my_cash = Utils.findRequiredViewAsType(source, R.id.tv_get_my_cash, "field 'tv_get_my_cash'", TextView.class);
    target.tv_surplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tv_surplus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedRedPacketFragment target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_redpacketer = null;
    target.ll_drawal_year = null;
    target.tv_drawal_year = null;
    target.sl_recive = null;
    target.tv_receive = null;
    target.tv_receive_rpnum = null;
    target.tv_get_my_cash = null;
    target.tv_surplus = null;
  }
}
