/*
 * Binds the four views of ModifyProjectAllFragment's layout to its fields by id, and unbind clears
 * them. Each lookup throws IllegalStateException when the id is missing or the view has a
 * different type.
 */
package com.welberex.projectmanage.ui.event.fragment.modifyprojectall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ModifyProjectAllFragment_ViewBinding implements Unbinder {
  private ModifyProjectAllFragment target;

  @UiThread
  public ModifyProjectAllFragment_ViewBinding(ModifyProjectAllFragment target, View source) {
    this.target = target;

    target.magic_indicator_all = Utils.findRequiredViewAsType(source, R.id.magic_indicator_all, "field 'magic_indicator_all'", MagicIndicator.class);
    target.vp_all = Utils.findRequiredViewAsType(source, R.id.vp_all, "field 'vp_all'", ViewPager.class);
    target.iv_choose_type = Utils.findRequiredViewAsType(source, R.id.iv_choose_type, "field 'iv_choose_type'", ImageView.class);
    target.rv_all_modify = Utils.findRequiredViewAsType(source, R.id.rv_all_modify, "field 'rv_all_modify'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and dropped first, so a second unbind throws instead of clearing the
    // fields again.
    ModifyProjectAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment holds none of these views, so its fields must not be used
    // until a new binding is made.
    target.magic_indicator_all = null;
    target.vp_all = null;
    target.iv_choose_type = null;
    target.rv_all_modify = null;
  }
}
