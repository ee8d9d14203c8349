/*
 * Connects AboutMyDynamic's view fields to the views in its layout, and clears them again on
 * unbind. The one-argument constructor looks the views up in the activity's decor view. The
 * two-argument one searches the given root and fails on a missing id or wrong view type.
 */
package com.welberex.projectmanage.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.spiner.NiceSpinner;

public class AboutMyDynamic_ViewBinding implements Unbinder {
  private AboutMyDynamic target;

  @UiThread
  public AboutMyDynamic_ViewBinding(AboutMyDynamic target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMyDynamic_ViewBinding(AboutMyDynamic target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class. The
    // quoted field name appears in that error.
    target.tv_title_mydynamic = Utils.findRequiredViewAsType(source, R.id.tv_title_mydynamic, "field 'tv_title_mydynamic'", TextView.class);
    target.rl_mydynamic = Utils.findRequiredViewAsType(source, R.id.rl_mydynamic, "field 'rl_mydynamic'", RelativeLayout.class);
    target.spinner_project = Utils.findRequiredViewAsType(source, R.id.spinner_project, "field 'spinner_project'", NiceSpinner.class);
    target.rv_dynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rv_dynamic'", RecyclerView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutMyDynamic target = this.target;
    // Unbinding is allowed once. The first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets callbacks such as the activity's onFinish null check see that the
    // views are gone.
    target.tv_title_mydynamic = null;
    target.rl_mydynamic = null;
    target.spinner_project = null;
    target.rv_dynamic = null;
    target.sl = null;
    target.back = null;
  }
}
