/*
 * Binds RegularReporActivity's fourteen view fields to their views by id and sets them back to
 * null on unbind, in the Butter Knife Unbinder pattern. Construction must happen after the
 * activity's content view exists, because lookups go through the window decor view. Each lookup
 * fails if its id is missing or the view has another type, with the quoted field name in the
 * message. unbind() clears the target reference first, so a second call throws rather than
 * clearing twice.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.welberex.projectmanage.R;

public class RegularReporActivity_ViewBinding implements Unbinder {
  private RegularReporActivity target;

  @UiThread
  public RegularReporActivity_ViewBinding(RegularReporActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegularReporActivity_ViewBinding(RegularReporActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The field name differs from the id: tv_titlers is looked up under R.id.tv_titles, so
    // renaming either side must keep this pairing.
    target.tv_titlers = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titlers'", TextView.class);
    target.rv_week = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rv_week'", RecyclerView.class);
    target.tv_report_time = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tv_report_time'", TextView.class);
    target.rv_month = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rv_month'", RecyclerView.class);
    target.tv_select_days = Utils.findRequiredViewAsType(source, R.id.tv_select_days, "field 'tv_select_days'", TextView.class);
    target.btn_week = Utils.findRequiredViewAsType(source, R.id.btn_week, "field 'btn_week'", Button.class);
    target.btn_month = Utils.findRequiredViewAsType(source, R.id.btn_month, "field 'btn_month'", Button.class);
    target.rl_lastday = Utils.findRequiredViewAsType(source, R.id.rl_lastday, "field 'rl_lastday'", RelativeLayout.class);
    target.rl_weekend = Utils.findRequiredViewAsType(source, R.id.rl_weekend, "field 'rl_weekend'", RelativeLayout.class);
    target.cb_lastday = Utils.findRequiredViewAsType(source, R.id.cb_lastday, "field 'cb_lastday'", CheckBox.class);
    target.cb_single_check = Utils.findRequiredViewAsType(source, R.id.cb_single_check, "field 'cb_single_check'", CheckBox.class);
    // Both switch fields use ids whose names differ from the fields: isHiliday comes from R.id.ios
    // and isWeek from R.id.ios_week.
    target.isHiliday = Utils.findRequiredViewAsType(source, R.id.ios, "field 'isHiliday'", SwitchButton.class);
    target.isWeek = Utils.findRequiredViewAsType(source, R.id.ios_week, "field 'isWeek'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegularReporActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields are nulled is what makes a repeated unbind() reach
    // the check above.
    this.target = null;

    target.iv_back = null;
    target.tv_titlers = null;
    target.rv_week = null;
    target.tv_report_time = null;
    target.rv_month = null;
    target.tv_select_days = null;
    target.btn_week = null;
    target.btn_month = null;
    target.rl_lastday = null;
    target.rl_weekend = null;
    target.cb_lastday = null;
    target.cb_single_check = null;
    target.isHiliday = null;
    target.isWeek = null;
  }
}
