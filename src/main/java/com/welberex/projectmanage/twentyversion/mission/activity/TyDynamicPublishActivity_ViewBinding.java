/*
 * Connects the dynamic publish screen's views to the fields of a TyDynamicPublishActivity by
 * resource id and empties those fields again in unbind(). The one-argument constructor searches
 * the window's decor view, while the two-argument one accepts any root view and looks up all ten
 * views in one pass. A binding is used once: unbind() clears target before nulling the fields and
 * throws if target is already gone.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class TyDynamicPublishActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind(); a null here means the fields have already
   * been released.
   */
  private TyDynamicPublishActivity target;

  @UiThread
  public TyDynamicPublishActivity_ViewBinding(TyDynamicPublishActivity target) {
    // The activity's layout must be set before this runs, since every lookup below is required and
    // the decor view is the only place searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TyDynamicPublishActivity_ViewBinding(TyDynamicPublishActivity target, View source) {
    this.target = target;

    target.iv_select_file = Utils.findRequiredViewAsType(source, R.id.iv_select_file, "field 'iv_select_file'", ImageView.class);
    target.tv_s_project = Utils.findRequiredViewAsType(source, R.id.tv_s_project, "field 'tv_s_project'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_mission_project = Utils.findRequiredViewAsType(source, R.id.tv_mission_project, "field 'tv_mission_project'", TextView.class);
    // et_deal_task must be an EditText and, further down, btn_send a Button; a view of another
    // class under these ids fails the lookup just as a missing view does.
    target.et_deal_task = Utils.findRequiredViewAsType(source, R.id.et_deal_task, "field 'et_deal_task'", EditText.class);
    target.tv_mission_executor = Utils.findRequiredViewAsType(source, R.id.tv_mission_executor, "field 'tv_mission_executor'", TextView.class);
    target.rv_getfiles = Utils.findRequiredViewAsType(source, R.id.rv_getfiles, "field 'rv_getfiles'", RecyclerView.class);
    target.tv_mission_enclosure = Utils.findRequiredViewAsType(source, R.id.tv_mission_enclosure, "field 'tv_mission_enclosure'", TextView.class);
    target.btn_send = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btn_send'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TyDynamicPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind() is caught by the check above
    // rather than nulling the fields twice.
    this.target = null;

    target.iv_select_file = null;
    target.tv_s_project = null;
    target.iv_back = null;
    target.tv_titles = null;
    target.tv_mission_project = null;
    target.et_deal_task = null;
    target.tv_mission_executor = null;
    target.rv_getfiles = null;
    target.tv_mission_enclosure = null;
    target.btn_send = null;
  }
}
