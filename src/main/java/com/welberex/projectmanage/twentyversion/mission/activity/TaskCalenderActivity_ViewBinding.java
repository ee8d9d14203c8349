/*
 * Connects TaskCalenderActivity's view fields to the views in its layout and disconnects them
 * again. Each field is looked up by id in a root view and checked against its expected type, and
 * unbind sets every field back to null.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.edit.ClearEditText;

public class TaskCalenderActivity_ViewBinding implements Unbinder {
  private TaskCalenderActivity target;

  @UiThread
  public TaskCalenderActivity_ViewBinding(TaskCalenderActivity target) {
    // With only the activity given, its window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCalenderActivity_ViewBinding(TaskCalenderActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view has a different type.
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.rv_month = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rv_month'", RecyclerView.class);
    target.tv_choose_date = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tv_choose_date'", TextView.class);
    target.first_serch = Utils.findRequiredViewAsType(source, R.id.first_serch, "field 'first_serch'", ClearEditText.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_taskcontent = Utils.findRequiredViewAsType(source, R.id.tv_taskcontent, "field 'tv_taskcontent'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_rate = Utils.findRequiredViewAsType(source, R.id.iv_rate, "field 'iv_rate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCalenderActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl = null;
    target.rv_month = null;
    target.tv_choose_date = null;
    target.first_serch = null;
    target.tv_content = null;
    target.tv_name = null;
    target.tv_taskcontent = null;
    target.iv_back = null;
    target.iv_rate = null;
  }
}
