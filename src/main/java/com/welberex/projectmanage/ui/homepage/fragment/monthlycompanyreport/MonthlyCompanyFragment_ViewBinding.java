/*
 * Connects MonthlyCompanyFragment's three @BindView fields to views found under a given root view,
 * and clears them again on unbind.
 */
package com.welberex.projectmanage.ui.homepage.fragment.monthlycompanyreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class MonthlyCompanyFragment_ViewBinding implements Unbinder {
  private MonthlyCompanyFragment target;

  @UiThread
  public MonthlyCompanyFragment_ViewBinding(MonthlyCompanyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all three views.
    target.rv_company = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rv_company'", RecyclerView.class);
    target.rv_person = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rv_person'", RecyclerView.class);
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyCompanyFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.rv_company = null;
    target.rv_person = null;
    target.ll_company = null;
  }
}
