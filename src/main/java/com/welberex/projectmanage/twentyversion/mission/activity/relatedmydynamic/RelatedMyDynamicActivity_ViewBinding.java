/*
 * Looks up four views of the related-dynamic screen by id and stores them in the activity's
 * fields, then clears those fields on unbind. The one-argument constructor delegates to the
 * two-argument one, using the window's decor view as the search root. Each lookup throws if the id
 * is absent or the view has another type, so the layout must hold all four. unbind works once per
 * binding, and a second call throws.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic;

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

public class RelatedMyDynamicActivity_ViewBinding implements Unbinder {
  private RelatedMyDynamicActivity target;

  @UiThread
  public RelatedMyDynamicActivity_ViewBinding(RelatedMyDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelatedMyDynamicActivity_ViewBinding(RelatedMyDynamicActivity target, View source) {
    this.target = target;

    target.sl_dynamic =
        Utils.findRequiredViewAsType(
            source, R.id.sl_related_dynamic, "field 'sl_dynamic'", SmartRefreshLayout.class);
    target.rv_dynamic_all =
        Utils.findRequiredViewAsType(source, R.id.rv_related_dynamic,
            "field 'rv_dynamic_all'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'",
        ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedMyDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind hit the check above and throw.
    this.target = null;

    target.sl_dynamic = null;
    target.rv_dynamic_all = null;
    target.iv_back = null;
    target.tv_titles = null;
  }
}
