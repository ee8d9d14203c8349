/*
 * Connects TyHomePageFragment's fields to the views of its layout. These are text and image views,
 * linear and relative layouts, cards, a ScrollView, a ViewPager with a SlidingTabLayout,
 * RecyclerViews, a SmartRefreshLayout, and the app's RingBar and CircleProgressBar widgets. The
 * constructor resolves each field from the source view by resource id. unbind clears the saved
 * target and then nulls the same fields in the same order. Construction comes first and unbind may
 * run once, since a null target marks the cleared state.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.CircleProgressBar;
import com.welberex.projectmanage.widget.RingBar;

public class TyHomePageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind. Clearing it lets unbind detect a
   * repeated call.
   */
  private TyHomePageFragment target;

  /**
   * Called with the fragment and the root of its inflated layout. Every lookup below searches only
   * inside source, so each id must belong to that hierarchy. These calls touch views, so the
   * constructor is marked for the UI thread.
   */
  @UiThread
  public TyHomePageFragment_ViewBinding(TyHomePageFragment target, View source) {
    // Stored before any lookup. If a lookup throws partway, the target reference and the fields
    // bound so far stay set.
    this.target = target;

    // Every lookup is required. For example, if the layout lacks R.id.tv_task_est, this call
    // throws at once and no later field is assigned; the error names field 'tv_task_est'.
    target.tv_task_est = Utils.findRequiredViewAsType(source, R.id.tv_task_est, "field 'tv_task_est'", TextView.class);
    target.tv_task_comlated = Utils.findRequiredViewAsType(source, R.id.tv_task_comlated, "field 'tv_task_comlated'", TextView.class);
    target.tv_is_building_num = Utils.findRequiredViewAsType(source, R.id.tv_is_building_num, "field 'tv_is_building_num'", TextView.class);
    target.tv_project_num = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tv_project_num'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_user_num = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tv_user_num'", TextView.class);
    // The requested class must match the layout element or be one of its superclasses. A
    // ProgressBar subclass in the layout is accepted here, while an unrelated view type makes the
    // call throw.
    target.pb_progressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pb_progressbar'", ProgressBar.class);
    target.tv_task_trend_rate = Utils.findRequiredViewAsType(source, R.id.tv_task_trend_rate, "field 'tv_task_trend_rate'", TextView.class);
    target.tv_com_trend_task = Utils.findRequiredViewAsType(source, R.id.tv_com_trend_task, "field 'tv_com_trend_task'", TextView.class);
    target.tv_trend_task_all = Utils.findRequiredViewAsType(source, R.id.tv_trend_task_all, "field 'tv_trend_task_all'", TextView.class);
    target.tv_com_rate_per_person = Utils.findRequiredViewAsType(source, R.id.tv_com_rate_per_person, "field 'tv_com_rate_per_person'", TextView.class);
    target.tv_today_task_per_person = Utils.findRequiredViewAsType(source, R.id.tv_today_task_per_person, "field 'tv_today_task_per_person'", TextView.class);
    target.tv_more_task_per_person = Utils.findRequiredViewAsType(source, R.id.tv_more_task_per_person, "field 'tv_more_task_per_person'", TextView.class);
    // Bound as the app's own RingBar type, so the layout element under this id must be that widget
    // or a subclass of it.
    target.rb_task_per_person = Utils.findRequiredViewAsType(source, R.id.rb_task_per_person, "field 'rb_task_per_person'", RingBar.class);
    target.ll_height = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'll_height'", LinearLayout.class);
    target.cv_person = Utils.findRequiredViewAsType(source, R.id.cv_person, "field 'cv_person'", CardView.class);
    // Looked up as CardView, not LinearLayout, so the element with this id must be a CardView.
    // Changing the layout element means changing both this class argument and the field type.
    target.ll_noclick = Utils.findRequiredViewAsType(source, R.id.ll_noclick, "field 'll_noclick'", CardView.class);
    // The two CircleProgressBar fields, pb_task and pb_pro, follow the same rule as the RingBar
    // fields: the layout must use that widget type under these ids.
    target.pb_task = Utils.findRequiredViewAsType(source, R.id.pb_task, "field 'pb_task'", CircleProgressBar.class);
    target.tv_ranks = Utils.findRequiredViewAsType(source, R.id.tv_ranks, "field 'tv_ranks'", TextView.class);
    // RecyclerViews are bound here only as views; adapters and layout managers are left to the
    // fragment.
    target.rv_rank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rv_rank'", RecyclerView.class);
    target.ll_rank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'll_rank'", LinearLayout.class);
    target.ll_taskcalender = Utils.findRequiredViewAsType(source, R.id.ll_taskcalender, "field 'll_taskcalender'", LinearLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_week_title = Utils.findRequiredViewAsType(source, R.id.tv_week_title, "field 'tv_week_title'", TextView.class);
    target.tv_person_tasknum = Utils.findRequiredViewAsType(source, R.id.tv_person_tasknum, "field 'tv_person_tasknum'", TextView.class);
    target.tv_person_tasknum_nodel = Utils.findRequiredViewAsType(source, R.id.tv_person_tasknum_nodel, "field 'tv_person_tasknum_nodel'", TextView.class);
    target.tv_les = Utils.findRequiredViewAsType(source, R.id.tv_les, "field 'tv_les'", TextView.class);
    target.tv_person_pronum = Utils.findRequiredViewAsType(source, R.id.tv_person_pronum, "field 'tv_person_pronum'", TextView.class);
    target.tv_person_pronum_nodel = Utils.findRequiredViewAsType(source, R.id.tv_person_pronum_nodel, "field 'tv_person_pronum_nodel'", TextView.class);
    target.tv_com_tasknum = Utils.findRequiredViewAsType(source, R.id.tv_com_tasknum, "field 'tv_com_tasknum'", TextView.class);
    target.tv_com_tasknum_nodel = Utils.findRequiredViewAsType(source, R.id.tv_com_tasknum_nodel, "field 'tv_com_tasknum_nodel'", TextView.class);
    target.tv_com_pronum = Utils.findRequiredViewAsType(source, R.id.tv_com_pronum, "field 'tv_com_pronum'", TextView.class);
    target.tv_com_pronum_nodel = Utils.findRequiredViewAsType(source, R.id.tv_com_pronum_nodel, "field 'tv_com_pronum_nodel'", TextView.class);
    target.pb_pro = Utils.findRequiredViewAsType(source, R.id.pb_pro, "field 'pb_pro'", CircleProgressBar.class);
    target.tv_yesday_msg = Utils.findRequiredViewAsType(source, R.id.tv_yesday_msg, "field 'tv_yesday_msg'", TextView.class);
    target.tv_protrendmsg = Utils.findRequiredViewAsType(source, R.id.tv_protrendmsg, "field 'tv_protrendmsg'", TextView.class);
    target.tv_tasktrendmsg = Utils.findRequiredViewAsType(source, R.id.tv_tasktrendmsg, "field 'tv_tasktrendmsg'", TextView.class);
    target.tv_usertrendmsg = Utils.findRequiredViewAsType(source, R.id.tv_usertrendmsg, "field 'tv_usertrendmsg'", TextView.class);
    target.tv_typetrendmsg = Utils.findRequiredViewAsType(source, R.id.tv_typetrendmsg, "field 'tv_typetrendmsg'", TextView.class);
    target.rl_yesterday_msg = Utils.findRequiredViewAsType(source, R.id.rl_yesterday_msg, "field 'rl_yesterday_msg'", RelativeLayout.class);
    target.ll_com_task = Utils.findRequiredViewAsType(source, R.id.ll_com_task, "field 'll_com_task'", LinearLayout.class);
    target.rl_xiaozhi = Utils.findRequiredViewAsType(source, R.id.rl_xiaozhi, "field 'rl_xiaozhi'", RelativeLayout.class);
    target.ll_pro_tssk = Utils.findRequiredViewAsType(source, R.id.ll_pro_tssk, "field 'll_pro_tssk'", LinearLayout.class);
    target.ll_user_type = Utils.findRequiredViewAsType(source, R.id.ll_user_type, "field 'll_user_type'", LinearLayout.class);
    target.tv_week_content = Utils.findRequiredViewAsType(source, R.id.tv_week_content, "field 'tv_week_content'", TextView.class);
    target.card_week = Utils.findRequiredViewAsType(source, R.id.card_week, "field 'card_week'", CardView.class);
    target.tv_month_content = Utils.findRequiredViewAsType(source, R.id.tv_month_content, "field 'tv_month_content'", TextView.class);
    target.card_month = Utils.findRequiredViewAsType(source, R.id.card_month, "field 'card_month'", CardView.class);
    target.ll_pro_type = Utils.findRequiredViewAsType(source, R.id.ll_pro_type, "field 'll_pro_type'", LinearLayout.class);
    target.rl_weekly = Utils.findRequiredViewAsType(source, R.id.rl_weekly, "field 'rl_weekly'", RelativeLayout.class);
    target.rl_monthly = Utils.findRequiredViewAsType(source, R.id.rl_monthly, "field 'rl_monthly'", RelativeLayout.class);
    target.ll_pro_trend = Utils.findRequiredViewAsType(source, R.id.ll_pro_trend, "field 'll_pro_trend'", LinearLayout.class);
    target.ll_task_trend = Utils.findRequiredViewAsType(source, R.id.ll_task_trend, "field 'll_task_trend'", LinearLayout.class);
    target.tv_leave_name = Utils.findRequiredViewAsType(source, R.id.tv_leave_name, "field 'tv_leave_name'", TextView.class);
    target.tv_senior_task = Utils.findRequiredViewAsType(source, R.id.tv_senior_task, "field 'tv_senior_task'", TextView.class);
    // The refresh container comes from the SmartRefreshLayout library and is bound like any other
    // view; its id must also be present, or construction fails.
    target.sl_homePage = Utils.findRequiredViewAsType(source, R.id.sl_homePage, "field 'sl_homePage'", SmartRefreshLayout.class);
    target.tv_usermsg = Utils.findRequiredViewAsType(source, R.id.tv_usermsg, "field 'tv_usermsg'", TextView.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.rl_head_all = Utils.findRequiredViewAsType(source, R.id.rl_head_all, "field 'rl_head_all'", RelativeLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    // Bound as ScrollView, so the layout element must be a ScrollView or a subclass; a different
    // scrolling container with this id would make the lookup throw.
    target.ns_head = Utils.findRequiredViewAsType(source, R.id.ns_head, "field 'ns_head'", ScrollView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tv_mail'", TextView.class);
    target.ll_wm = Utils.findRequiredViewAsType(source, R.id.ll_wm, "field 'll_wm'", LinearLayout.class);
    target.rb_task = Utils.findRequiredViewAsType(source, R.id.rb_task, "field 'rb_task'", RingBar.class);
    target.rb_pro = Utils.findRequiredViewAsType(source, R.id.rb_pro, "field 'rb_pro'", RingBar.class);
    // vp_home and tl_home are bound separately; pairing the tab layout with the pager is left to
    // the fragment.
    target.vp_home = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vp_home'", ViewPager.class);
    target.tl_home = Utils.findRequiredViewAsType(source, R.id.tl_home, "field 'tl_home'", SlidingTabLayout.class);
    // A second RecyclerView besides rv_rank; both ids must exist in the same layout.
    target.rv_ph = Utils.findRequiredViewAsType(source, R.id.rv_ph, "field 'rv_ph'", RecyclerView.class);
    target.ll_pro_next = Utils.findRequiredViewAsType(source, R.id.ll_pro_next, "field 'll_pro_next'", LinearLayout.class);
    target.ll_mission = Utils.findRequiredViewAsType(source, R.id.ll_mission, "field 'll_mission'", LinearLayout.class);
    target.cv_user = Utils.findRequiredViewAsType(source, R.id.cv_user, "field 'cv_user'", CardView.class);
    target.ll_ranks = Utils.findRequiredViewAsType(source, R.id.ll_ranks, "field 'll_ranks'", LinearLayout.class);
    target.cv_weekly = Utils.findRequiredViewAsType(source, R.id.cv_weekly, "field 'cv_weekly'", CardView.class);
    target.cv_monthly = Utils.findRequiredViewAsType(source, R.id.cv_monthly, "field 'cv_monthly'", CardView.class);
    target.tv_yes_msg = Utils.findRequiredViewAsType(source, R.id.tv_yes_msg, "field 'tv_yes_msg'", TextView.class);
    target.ll_person_task = Utils.findRequiredViewAsType(source, R.id.ll_person_task, "field 'll_person_task'", LinearLayout.class);
    target.rl_com_task = Utils.findRequiredViewAsType(source, R.id.rl_com_task, "field 'rl_com_task'", RelativeLayout.class);
    target.tv_task_num = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'tv_task_num'", TextView.class);
    target.iv_compalate = Utils.findRequiredViewAsType(source, R.id.iv_compalate, "field 'iv_compalate'", ImageView.class);
    target.tv_complate = Utils.findRequiredViewAsType(source, R.id.tv_complate, "field 'tv_complate'", TextView.class);
    target.iv_intensity = Utils.findRequiredViewAsType(source, R.id.iv_intensity, "field 'iv_intensity'", ImageView.class);
    target.tv_intensity = Utils.findRequiredViewAsType(source, R.id.tv_intensity, "field 'tv_intensity'", TextView.class);
    target.iv_overdue = Utils.findRequiredViewAsType(source, R.id.iv_overdue, "field 'iv_overdue'", ImageView.class);
    target.tv_overdue = Utils.findRequiredViewAsType(source, R.id.tv_overdue, "field 'tv_overdue'", TextView.class);
    target.iv_txl = Utils.findRequiredViewAsType(source, R.id.iv_txl, "field 'iv_txl'", ImageView.class);
    target.tv_month_date = Utils.findRequiredViewAsType(source, R.id.tv_month_date, "field 'tv_month_date'", TextView.class);
    target.tv_week_date = Utils.findRequiredViewAsType(source, R.id.tv_week_date, "field 'tv_week_date'", TextView.class);
    // findRequiredView performs no cast, so any view type is accepted under these two ids. The
    // fragment's fields must therefore be declared as View, or the assignment would not compile.
    target.view_uncheck = Utils.findRequiredView(source, R.id.view_uncheck, "field 'view_uncheck'");
    target.view_check = Utils.findRequiredView(source, R.id.view_check, "field 'view_check'");
  }

  /**
   * Releases every view reference the constructor set, so the fragment no longer points at its
   * view hierarchy. An overriding subclass must call super to keep this.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the method null this.target and still clear the fragment's
    // fields through the local.
    TyHomePageFragment target = this.target;
    // A second unbind, or one after the target was already cleared, ends here with an exception
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The list must cover every field bound in the constructor. A field left out would keep its
    // view reachable from the fragment after unbind; the order of these assignments has no effect.
    target.tv_task_est = null;
    target.tv_task_comlated = null;
    target.tv_is_building_num = null;
    target.tv_project_num = null;
    target.tv_date = null;
    target.tv_user_num = null;
    target.pb_progressbar = null;
    target.tv_task_trend_rate = null;
    target.tv_com_trend_task = null;
    target.tv_trend_task_all = null;
    target.tv_com_rate_per_person = null;
    target.tv_today_task_per_person = null;
    target.tv_more_task_per_person = null;
    target.rb_task_per_person = null;
    target.ll_height = null;
    target.cv_person = null;
    target.ll_noclick = null;
    target.pb_task = null;
    target.tv_ranks = null;
    target.rv_rank = null;
    target.ll_rank = null;
    target.ll_taskcalender = null;
    target.iv_head = null;
    target.tv_username = null;
    target.tv_week_title = null;
    target.tv_person_tasknum = null;
    target.tv_person_tasknum_nodel = null;
    target.tv_les = null;
    target.tv_person_pronum = null;
    target.tv_person_pronum_nodel = null;
    target.tv_com_tasknum = null;
    target.tv_com_tasknum_nodel = null;
    target.tv_com_pronum = null;
    target.tv_com_pronum_nodel = null;
    target.pb_pro = null;
    target.tv_yesday_msg = null;
    target.tv_protrendmsg = null;
    target.tv_tasktrendmsg = null;
    target.tv_usertrendmsg = null;
    target.tv_typetrendmsg = null;
    target.rl_yesterday_msg = null;
    target.ll_com_task = null;
    target.rl_xiaozhi = null;
    target.ll_pro_tssk = null;
    target.ll_user_type = null;
    target.tv_week_content = null;
    target.card_week = null;
    target.tv_month_content = null;
    target.card_month = null;
    target.ll_pro_type = null;
    target.rl_weekly = null;
    target.rl_monthly = null;
    target.ll_pro_trend = null;
    target.ll_task_trend = null;
    target.tv_leave_name = null;
    target.tv_senior_task = null;
    target.sl_homePage = null;
    target.tv_usermsg = null;
    target.rl_head = null;
    target.rl_head_all = null;
    target.ll_head = null;
    target.ns_head = null;
    target.rl_empty = null;
    target.tv_tj = null;
    target.rl_bg = null;
    target.tv_mail = null;
    target.ll_wm = null;
    // Only the fragment's references are cleared. The views themselves, and any listeners or data
    // set on them, are left as they are.
    target.rb_task = null;
    target.rb_pro = null;
    // Nulling the pager and tab fields does not detach any adapter or listener the fragment
    // attached; that stays the fragment's job.
    target.vp_home = null;
    target.tl_home = null;
    target.rv_ph = null;
    target.ll_pro_next = null;
    target.ll_mission = null;
    target.cv_user = null;
    target.ll_ranks = null;
    target.cv_weekly = null;
    target.cv_monthly = null;
    target.tv_yes_msg = null;
    target.ll_person_task = null;
    target.rl_com_task = null;
    target.tv_task_num = null;
    target.iv_compalate = null;
    target.tv_complate = null;
    target.iv_intensity = null;
    target.tv_intensity = null;
    target.iv_overdue = null;
    target.tv_overdue = null;
    target.iv_txl = null;
    target.tv_month_date = null;
    target.tv_week_date = null;
    // The two untyped View fields are cleared like the rest. After this line the fragment holds no
    // binding from this object, and calling unbind again throws.
    target.view_uncheck = null;
    target.view_check = null;
  }
}
