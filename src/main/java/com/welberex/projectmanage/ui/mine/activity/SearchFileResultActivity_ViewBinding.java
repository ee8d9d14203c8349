/*
 * Binds nine views of SearchFileResultActivity's layout to its fields and later clears them. The
 * one-argument constructor passes the window's decor view as the root, and the two-argument one
 * looks up each id with Utils.findRequiredViewAsType, which fails if the view is missing or of
 * another type. unbind may run only once per binding.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class SearchFileResultActivity_ViewBinding implements Unbinder {
  private SearchFileResultActivity target;

  @UiThread
  public SearchFileResultActivity_ViewBinding(SearchFileResultActivity target) {
    // The decor view is searched, so the activity's content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFileResultActivity_ViewBinding(SearchFileResultActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when this id cannot be bound.
    target.rl_downloadfile = Utils.findRequiredViewAsType(source, R.id.rl_downloadfile, "field 'rl_downloadfile'", RelativeLayout.class);
    target.rv_file_result = Utils.findRequiredViewAsType(source, R.id.rv_file_result, "field 'rv_file_result'", RecyclerView.class);
    target.et_ordinary = Utils.findRequiredViewAsType(source, R.id.et_ordinary, "field 'et_ordinary'", EditText.class);
    target.tv_ordinary_search = Utils.findRequiredViewAsType(source, R.id.tv_ordinary_search, "field 'tv_ordinary_search'", TextView.class);
    target.ll_select_num = Utils.findRequiredViewAsType(source, R.id.ll_select_num, "field 'll_select_num'", LinearLayout.class);
    target.tv_select_num = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tv_select_num'", TextView.class);
    target.rl_download = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'rl_download'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.sl_file = Utils.findRequiredViewAsType(source, R.id.sl_file, "field 'sl_file'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFileResultActivity target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the activity even before its fields are reset.
    this.target = null;

    target.rl_downloadfile = null;
    target.rv_file_result = null;
    target.et_ordinary = null;
    target.tv_ordinary_search = null;
    target.ll_select_num = null;
    target.tv_select_num = null;
    target.rl_download = null;
    target.iv_back = null;
    target.sl_file = null;
  }
}
