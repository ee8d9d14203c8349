/*
 * Binds views for OzoHomeFragment. The constructor finds each required view in the given root by
 * id, checks its type and assigns it to the matching field of the fragment, and unbind sets the
 * same fields back to null. The binding holds the target until unbind, which may run only once.
 */
package com.welberex.projectmanage.ui.homepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class OzoHomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null to mark the binding as cleared.
   */
  private OzoHomeFragment target;

  /**
   * Runs on the UI thread; source is the root view that holds every id looked up below.
   */
  @UiThread
  public OzoHomeFragment_ViewBinding(OzoHomeFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field from the quoted description when the id
    // is missing from source or the view is not of the requested class. The layout must therefore
    // contain every one of these views with matching types.
    target.sl_ozo = Utils.findRequiredViewAsType(source, R.id.sl_ozo, "field 'sl_ozo'", SmartRefreshLayout.class);
    target.iv_bo = Utils.findRequiredViewAsType(source, R.id.iv_bo, "field 'iv_bo'", ImageView.class);
    target.iv_big_icon = Utils.findRequiredViewAsType(source, R.id.iv_big_icon, "field 'iv_big_icon'", ImageView.class);
    target.ll_jd = Utils.findRequiredViewAsType(source, R.id.ll_jd, "field 'll_jd'", LinearLayout.class);
    target.rl_qushi = Utils.findRequiredViewAsType(source, R.id.rl_qushi, "field 'rl_qushi'", RelativeLayout.class);
    target.tv_bs = Utils.findRequiredViewAsType(source, R.id.tv_bs, "field 'tv_bs'", TextView.class);
    target.tv_ym = Utils.findRequiredViewAsType(source, R.id.tv_ym, "field 'tv_ym'", TextView.class);
    target.rv_fenlei = Utils.findRequiredViewAsType(source, R.id.rv_fenlei, "field 'rv_fenlei'", RecyclerView.class);
    target.rv_guanzhu = Utils.findRequiredViewAsType(source, R.id.rv_guanzhu, "field 'rv_guanzhu'", RecyclerView.class);
    target.tv_zaijian = Utils.findRequiredViewAsType(source, R.id.tv_zaijian, "field 'tv_zaijian'", TextView.class);
    target.tv_yichang = Utils.findRequiredViewAsType(source, R.id.tv_yichang, "field 'tv_yichang'", TextView.class);
    target.rv_complete = Utils.findRequiredViewAsType(source, R.id.rv_complete, "field 'rv_complete'", RecyclerView.class);
    target.rv_ozo_trend = Utils.findRequiredViewAsType(source, R.id.rv_ozo_trend, "field 'rv_ozo_trend'", RecyclerView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tv_five = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tv_five'", TextView.class);
    target.ll_qushi = Utils.findRequiredViewAsType(source, R.id.ll_qushi, "field 'll_qushi'", LinearLayout.class);
    target.cv_all_project = Utils.findRequiredViewAsType(source, R.id.cv_all_project, "field 'cv_all_project'", CardView.class);
    target.cv_warning_project = Utils.findRequiredViewAsType(source, R.id.cv_warning_project, "field 'cv_warning_project'", CardView.class);
    target.rv_bm = Utils.findRequiredViewAsType(source, R.id.rv_bm, "field 'rv_bm'", RelativeLayout.class);
    target.tv_month_detail = Utils.findRequiredViewAsType(source, R.id.tv_month_detail, "field 'tv_month_detail'", TextView.class);
    target.iv_sec = Utils.findRequiredViewAsType(source, R.id.iv_sec, "field 'iv_sec'", ImageView.class);
    target.ll_fir = Utils.findRequiredViewAsType(source, R.id.ll_fir, "field 'll_fir'", LinearLayout.class);
    target.iv_gt_dynamani = Utils.findRequiredViewAsType(source, R.id.iv_gt_dynamani, "field 'iv_gt_dynamani'", ImageView.class);
  }

  /**
   * Subclasses overriding this must call super so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    OzoHomeFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment.
    this.target = null;

    // Dropping the view references lets the views be collected while the fragment object lives on;
    // any later access to these fields sees null.
    target.sl_ozo = null;
    target.iv_bo = null;
    target.iv_big_icon = null;
    target.ll_jd = null;
    target.rl_qushi = null;
    target.tv_bs = null;
    target.tv_ym = null;
    target.rv_fenlei = null;
    target.rv_guanzhu = null;
    target.tv_zaijian = null;
    target.tv_yichang = null;
    target.rv_complete = null;
    target.rv_ozo_trend = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;
    target.tv_five = null;
    target.ll_qushi = null;
    target.cv_all_project = null;
    target.cv_warning_project = null;
    target.rv_bm = null;
    target.tv_month_detail = null;
    target.iv_sec = null;
    target.ll_fir = null;
    target.iv_gt_dynamani = null;
  }
}
