/*
 * Binds the four views of ModifyProjectFollowFragment. The constructor looks up each id in the
 * given root view and assigns it to the matching field, and unbind sets those fields back to null
 * and drops its own reference to the fragment. A second unbind throws IllegalStateException,
 * because target is already null by then.
 */
package com.welberex.projectmanage.ui.event.fragment.modifyprojectfollow;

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

public class ModifyProjectFollowFragment_ViewBinding implements Unbinder {
  private ModifyProjectFollowFragment target;

  @UiThread
  public ModifyProjectFollowFragment_ViewBinding(ModifyProjectFollowFragment target, View source) {
    this.target = target;

    // Fails if the id is missing or the view has another type, naming the field in its message.
    target.magic_indicator_all_follow = Utils.findRequiredViewAsType(source, R.id.magic_indicator_all_follow, "field 'magic_indicator_all_follow'", MagicIndicator.class);
    target.vp_all_follow = Utils.findRequiredViewAsType(source, R.id.vp_all_follow, "field 'vp_all_follow'", ViewPager.class);
    target.iv_choose_type_follow = Utils.findRequiredViewAsType(source, R.id.iv_choose_type_follow, "field 'iv_choose_type_follow'", ImageView.class);
    target.rv_all_modify_follow = Utils.findRequiredViewAsType(source, R.id.rv_all_modify_follow, "field 'rv_all_modify_follow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyProjectFollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator_all_follow = null;
    target.vp_all_follow = null;
    target.iv_choose_type_follow = null;
    target.rv_all_modify_follow = null;
  }
}
