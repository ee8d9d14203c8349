/*
 * Connects WithDrawalsActivity's annotated view fields, including the refresh layout and list, to
 * the views found under a root view. Each id is looked up as required and cast to the field's
 * type. unbind() then clears every bound field exactly once. The activity's null check on the
 * refresh layout depends on that clearing.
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

public class WithDrawalsActivity_ViewBinding implements Unbinder {
  private WithDrawalsActivity target;

  @UiThread
  public WithDrawalsActivity_ViewBinding(WithDrawalsActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawalsActivity_ViewBinding(WithDrawalsActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at once, naming the field in the message.
    target.rv_redpacketer = Utils.findRequiredViewAsType(source, R.id.rv_redpacketer, "field 'rv_redpacketer'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.ll_drawal_year = Utils.findRequiredViewAsType(source, R.id.ll_drawal_year, "field 'll_drawal_year'", LinearLayout.class);
    target.tv_drawal_year = Utils.findRequiredViewAsType(source, R.id.tv_drawal_year, "field 'tv_drawal_year'", TextView.class);
    // The refresh layout is bound like the others; the activity relies on it being non-null until
    // unbind.
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.tv_pro_name = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tv_pro_name'", TextView.class);
    target.tv_raady_monney = Utils.findRequiredViewAsType(source, R.id.tv_raady_monney, "field 'tv_raady_monney'", TextView.class);
    target.tv_surplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tv_surplus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawalsActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first makes any later unbind call fail the check above.
    this.target = null;

    target.rv_redpacketer = null;
    target.iv_back = null;
    target.tv_titles = null;
    target.ll_drawal_year = null;
    target.tv_drawal_year = null;
    // After this, finishSl in the activity sees null and skips stopping the refresh.
    target.sl = null;
    target.tv_pro_name = null;
    target.tv_raady_monney = null;
    target.tv_surplus = null;
  }
}
