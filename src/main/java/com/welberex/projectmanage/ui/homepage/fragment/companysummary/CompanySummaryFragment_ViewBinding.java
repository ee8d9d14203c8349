/*
 * Attaches CompanySummaryFragment's company list, person list and company block to their views by
 * id when bound, and nulls them on unbind. Every lookup is required and typed, so binding fails if
 * the layout lacks one of these ids or uses another view class. A second unbind throws because the
 * first one clears the target reference.
 */
package com.welberex.projectmanage.ui.homepage.fragment.companysummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class CompanySummaryFragment_ViewBinding implements Unbinder {
  private CompanySummaryFragment target;

  @UiThread
  public CompanySummaryFragment_ViewBinding(CompanySummaryFragment target, View source) {
    this.target = target;

    target.rv_company = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rv_company'", RecyclerView.class);
    target.rv_person = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rv_person'", RecyclerView.class);
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_company = null;
    target.rv_person = null;
    target.ll_company = null;
  }
}
