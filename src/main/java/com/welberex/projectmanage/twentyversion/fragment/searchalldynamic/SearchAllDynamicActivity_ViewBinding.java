/*
 * Butter Knife binding for SearchAllDynamicActivity: the constructor looks up five views by
 * resource id and stores them in the activity's fields, and unbind() sets those same fields back
 * to null. One binding serves one activity and can be unbound only once.
 */
package com.welberex.projectmanage.twentyversion.fragment.searchalldynamic;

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

public class SearchAllDynamicActivity_ViewBinding implements Unbinder {
  private SearchAllDynamicActivity target;

  @UiThread
  public SearchAllDynamicActivity_ViewBinding(SearchAllDynamicActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAllDynamicActivity_ViewBinding(SearchAllDynamicActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.sl_dynamic = Utils.findRequiredViewAsType(source, R.id.sl_search_dynamic, "field 'sl_dynamic'", SmartRefreshLayout.class);
    target.rv_dynamic_all = Utils.findRequiredViewAsType(source, R.id.rv_search_dynamic, "field 'rv_dynamic_all'", RecyclerView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.et_search_text = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'et_search_text'", ClearEditText.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind() fail at the check above instead of
    // running again.
    this.target = null;

    target.sl_dynamic = null;
    target.rv_dynamic_all = null;
    target.tv_cancel = null;
    target.et_search_text = null;
    target.iv_back = null;
  }
}
