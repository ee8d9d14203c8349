/*
 * Binds the team red packet detail screen's nine views into the fields of a
 * TeamRedPacketDetailActivity and clears them again in unbind(). Each lookup must find a view of
 * the stated type under its id, and unbind() can be called only once, after which all nine of the
 * activity's view fields are null.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class TeamRedPacketDetailActivity_ViewBinding implements Unbinder {
  private TeamRedPacketDetailActivity target;

  @UiThread
  public TeamRedPacketDetailActivity_ViewBinding(TeamRedPacketDetailActivity target) {
    // Passes the window's decor view on, so the search covers the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamRedPacketDetailActivity_ViewBinding(TeamRedPacketDetailActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.ll_drawal_year = Utils.findRequiredViewAsType(source, R.id.ll_drawal_year, "field 'll_drawal_year'", LinearLayout.class);
    target.tv_drawal_year = Utils.findRequiredViewAsType(source, R.id.tv_drawal_year, "field 'tv_drawal_year'", TextView.class);
    target.rv_team_redpacket = Utils.findRequiredViewAsType(source, R.id.rv_team_redpacket, "field 'rv_team_redpacket'", RecyclerView.class);
    // sl must be a SmartRefreshLayout; the activity starts and ends its refresh and load-more
    // animations through it.
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    target.tv_raady_monney = Utils.findRequiredViewAsType(source, R.id.tv_raady_monney, "field 'tv_raady_monney'", TextView.class);
    target.tv_totle_num = Utils.findRequiredViewAsType(source, R.id.tv_totle_num, "field 'tv_totle_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamRedPacketDetailActivity target = this.target;
    // Throws on a second call, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.ll_drawal_year = null;
    target.tv_drawal_year = null;
    target.rv_team_redpacket = null;
    // From here on sl is null, which is why the activity's finishSl() checks it before use.
    target.sl = null;
    target.tv_team_name = null;
    target.tv_raady_monney = null;
    target.tv_totle_num = null;
  }
}
