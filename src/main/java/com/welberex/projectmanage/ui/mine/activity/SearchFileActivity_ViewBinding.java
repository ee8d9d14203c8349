/*
 * Binds eight view fields of SearchFileActivity to views by id: two RecyclerViews, two ImageViews,
 * a LinearLayout, an EditText, a TextView and a CheckBox. When no source is given, the views are
 * looked up under the activity window's decor view. unbind drops the target reference and nulls
 * each of the eight fields in turn.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class SearchFileActivity_ViewBinding implements Unbinder {
  private SearchFileActivity target;

  @UiThread
  public SearchFileActivity_ViewBinding(SearchFileActivity target) {
    // The one-argument form delegates to the two-argument one, using the whole window hierarchy as
    // the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFileActivity_ViewBinding(SearchFileActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the stated type; the quoted field name appears in
    // the error raised when it does not.
    target.rv_cb = Utils.findRequiredViewAsType(source, R.id.rv_cb, "field 'rv_cb'", RecyclerView.class);
    target.iv_seniorl = Utils.findRequiredViewAsType(source, R.id.iv_seniorl, "field 'iv_seniorl'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ll_search_files = Utils.findRequiredViewAsType(source, R.id.ll_search_files, "field 'll_search_files'", LinearLayout.class);
    target.ed_search_file = Utils.findRequiredViewAsType(source, R.id.ed_search_file, "field 'ed_search_file'", EditText.class);
    target.tv_serch_file = Utils.findRequiredViewAsType(source, R.id.tv_serch_file, "field 'tv_serch_file'", TextView.class);
    target.rv_ordinary_his = Utils.findRequiredViewAsType(source, R.id.rv_ordinary_his, "field 'rv_ordinary_his'", RecyclerView.class);
    target.cb_senir_all = Utils.findRequiredViewAsType(source, R.id.cb_senir_all, "field 'cb_senir_all'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFileActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a later unbind call detectable.
    this.target = null;

    target.rv_cb = null;
    target.iv_seniorl = null;
    target.back = null;
    target.ll_search_files = null;
    target.ed_search_file = null;
    target.tv_serch_file = null;
    target.rv_ordinary_his = null;
    target.cb_senir_all = null;
  }
}
