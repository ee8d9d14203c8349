/*
 * Connects a ModifyProjectFragment to its inflated layout. The constructor looks up each view by
 * id in the source view and stores it in the matching fragment field, and unbind clears those
 * fields again. The two must run in that order, and unbind can run only once, because the binder
 * forgets its target on the first unbind.
 */
package com.welberex.projectmanage.ui.event.fragment.modifyproject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ModifyProjectFragment_ViewBinding implements Unbinder {
  private ModifyProjectFragment target;

  /**
   * Every lookup is required: Utils.findRequiredViewAsType throws IllegalStateException when an id
   * is absent from source or the view is not of the named class, so the layout must hold all
   * eighteen views.
   */
  @UiThread
  public ModifyProjectFragment_ViewBinding(ModifyProjectFragment target, View source) {
    this.target = target;

    target.tv_select_end_time = Utils.findRequiredViewAsType(source, R.id.tv_select_end_time, "field 'tv_select_end_time'", TextView.class);
    target.tv_select_start_time = Utils.findRequiredViewAsType(source, R.id.tv_select_start_time, "field 'tv_select_start_time'", TextView.class);
    target.cb_yujing = Utils.findRequiredViewAsType(source, R.id.cb_yujing, "field 'cb_yujing'", CheckBox.class);
    target.cb_yanqi = Utils.findRequiredViewAsType(source, R.id.cb_yanqi, "field 'cb_yanqi'", CheckBox.class);
    target.cb_yuqi = Utils.findRequiredViewAsType(source, R.id.cb_yuqi, "field 'cb_yuqi'", CheckBox.class);
    target.cb_zhengchang = Utils.findRequiredViewAsType(source, R.id.cb_zhengchang, "field 'cb_zhengchang'", CheckBox.class);
    target.cb_wancheng = Utils.findRequiredViewAsType(source, R.id.cb_wancheng, "field 'cb_wancheng'", CheckBox.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    target.cb_guanzhu_join = Utils.findRequiredViewAsType(source, R.id.cb_guanzhu_join, "field 'cb_guanzhu_join'", CheckBox.class);
    target.cb_guanzhu_creat = Utils.findRequiredViewAsType(source, R.id.cb_guanzhu_creat, "field 'cb_guanzhu_creat'", CheckBox.class);
    target.determine = Utils.findRequiredViewAsType(source, R.id.determine, "field 'determine'", TextView.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.magic_indicator1 = Utils.findRequiredViewAsType(source, R.id.magic_indicator1, "field 'magic_indicator1'", MagicIndicator.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tv_search_key = Utils.findRequiredViewAsType(source, R.id.tv_search_key, "field 'tv_search_key'", TextView.class);
    // The field ll_modify is filled from the view with id in_modify, not from an id with its own
    // name.
    target.ll_modify = Utils.findRequiredViewAsType(source, R.id.in_modify, "field 'll_modify'", LinearLayout.class);
    target.iv_modify = Utils.findRequiredViewAsType(source, R.id.iv_modify, "field 'iv_modify'", ImageView.class);
    target.rv_modify = Utils.findRequiredViewAsType(source, R.id.rv_modify, "field 'rv_modify'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind fails with the
    // exception above instead of touching the fragment again.
    this.target = null;

    // After these assignments the fragment holds no reference to any of the old views.
    target.tv_select_end_time = null;
    target.tv_select_start_time = null;
    target.cb_yujing = null;
    target.cb_yanqi = null;
    target.cb_yuqi = null;
    target.cb_zhengchang = null;
    target.cb_wancheng = null;
    target.cb_all = null;
    target.cb_guanzhu_join = null;
    target.cb_guanzhu_creat = null;
    target.determine = null;
    target.tv_reset = null;
    target.magic_indicator1 = null;
    target.view_pager = null;
    target.tv_search_key = null;
    target.ll_modify = null;
    target.iv_modify = null;
    target.rv_modify = null;
  }
}
