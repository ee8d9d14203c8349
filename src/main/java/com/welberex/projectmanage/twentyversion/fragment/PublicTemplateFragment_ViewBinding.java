/*
 * Binds the grid RecyclerView and the SmartRefreshLayout from a root view into a
 * PublicTemplateFragment and clears both on unbind; a missing or mistyped view throws during
 * binding.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class PublicTemplateFragment_ViewBinding implements Unbinder {
  private PublicTemplateFragment target;

  @UiThread
  public PublicTemplateFragment_ViewBinding(PublicTemplateFragment target, View source) {
    this.target = target;

    target.rv_public = Utils.findRequiredViewAsType(source, R.id.rv_public, "field 'rv_public'", RecyclerView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicTemplateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw, and the nulled sl is what finishAll in
    // the fragment checks for.
    this.target = null;

    target.rv_public = null;
    target.sl = null;
  }
}
