/*
 * Fills each of the 53 view fields of Ty_ProDetailsActivity with the view found by id under a root
 * view, checked against the expected class, and sets all of them to null again in unbind.
 * Construction must happen once the activity's layout is in place, because every lookup is
 * required and throws on an absent id or a wrong type. unbind may run at most once. Afterwards
 * every field is null, so code that touches these fields later meets null.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.CircleProgressBar;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

/**
 * Holds the activity only from construction until unbind. A null target marks the bindings as
 * cleared.
 */
public class Ty_ProDetailsActivity_ViewBinding implements Unbinder {
  private Ty_ProDetailsActivity target;

  @UiThread
  public Ty_ProDetailsActivity_ViewBinding(Ty_ProDetailsActivity target) {
    // Uses the window's decor view as the root so the whole window is searched. The content view
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Ty_ProDetailsActivity_ViewBinding(Ty_ProDetailsActivity target, View source) {
    // Stored before the lookups so that unbind later clears the same object.
    this.target = target;

    // Each findRequiredViewAsType finds the view by id under source and casts it to the given
    // class. The quoted "field '...'" text is used only in the error raised when the lookup or the
    // cast fails, so it should name the field being assigned.
    target.tv_compalate = Utils.findRequiredViewAsType(source, R.id.tv_compalate, "field 'tv_compalate'", TextView.class);
    // The field name does not match the id, clp_toolbar. The layout must use the multiline
    // CollapsingToolbarLayout class imported here, or the cast fails.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.clp_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.view_toolbar = Utils.findRequiredViewAsType(source, R.id.view_toolbar, "field 'view_toolbar'", Toolbar.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The layout element must be the project's CircleProgressBar or a subclass of it.
    target.pb_task = Utils.findRequiredViewAsType(source, R.id.pb_task, "field 'pb_task'", CircleProgressBar.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_curent_plan = Utils.findRequiredViewAsType(source, R.id.tv_curent_plan, "field 'tv_curent_plan'", TextView.class);
    // tv_next_planl is paired with the id tv_next_plan. Renaming either side needs the other
    // updated too.
    target.tv_next_planl = Utils.findRequiredViewAsType(source, R.id.tv_next_plan, "field 'tv_next_planl'", TextView.class);
    target.tv_manager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tv_manager'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.iv_man_headimg = Utils.findRequiredViewAsType(source, R.id.iv_man_headimg, "field 'iv_man_headimg'", ImageView.class);
    target.tv_man_name = Utils.findRequiredViewAsType(source, R.id.tv_man_name, "field 'tv_man_name'", TextView.class);
    target.tv_man_content = Utils.findRequiredViewAsType(source, R.id.tv_man_content, "field 'tv_man_content'", TextView.class);
    target.tv_man_date = Utils.findRequiredViewAsType(source, R.id.tv_man_date, "field 'tv_man_date'", TextView.class);
    target.tv_rp = Utils.findRequiredViewAsType(source, R.id.tv_rp, "field 'tv_rp'", TextView.class);
    // This counter and the three after it are separate required views. Each id must exist in the
    // layout even if the view is hidden.
    target.tv_waiting_num = Utils.findRequiredViewAsType(source, R.id.tv_waiting_num, "field 'tv_waiting_num'", TextView.class);
    target.tv_overdue_num = Utils.findRequiredViewAsType(source, R.id.tv_overdue_num, "field 'tv_overdue_num'", TextView.class);
    target.tv_completed_num = Utils.findRequiredViewAsType(source, R.id.tv_completed_num, "field 'tv_completed_num'", TextView.class);
    target.tv_delay_num = Utils.findRequiredViewAsType(source, R.id.tv_delay_num, "field 'tv_delay_num'", TextView.class);
    target.iv_ty_headimg = Utils.findRequiredViewAsType(source, R.id.iv_ty_headimg, "field 'iv_ty_headimg'", ImageView.class);
    target.tv_tyusername = Utils.findRequiredViewAsType(source, R.id.tv_tyusername, "field 'tv_tyusername'", TextView.class);
    target.tv_tycontent = Utils.findRequiredViewAsType(source, R.id.tv_tycontent, "field 'tv_tycontent'", TextView.class);
    // rl_base_info and the later rl_base_infos are different ids bound to different fields.
    target.rl_base_info = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rl_base_info'", RelativeLayout.class);
    target.rl_pro_milepost = Utils.findRequiredViewAsType(source, R.id.rl_pro_milepost, "field 'rl_pro_milepost'", RelativeLayout.class);
    target.rl_pro_user = Utils.findRequiredViewAsType(source, R.id.rl_pro_user, "field 'rl_pro_user'", RelativeLayout.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.rv_lastest = Utils.findRequiredViewAsType(source, R.id.rv_lastest, "field 'rv_lastest'", RecyclerView.class);
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    target.tv_com = Utils.findRequiredViewAsType(source, R.id.tv_com, "field 'tv_com'", TextView.class);
    target.ll_pro_man = Utils.findRequiredViewAsType(source, R.id.ll_pro_man, "field 'll_pro_man'", LinearLayout.class);
    target.ll_to_comment = Utils.findRequiredViewAsType(source, R.id.ll_to_comment, "field 'll_to_comment'", LinearLayout.class);
    // iv_setting here and iv_settings further down are separate views. Changing one does not
    // affect the other.
    target.iv_setting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    target.tv_no_summary = Utils.findRequiredViewAsType(source, R.id.tv_no_summary, "field 'tv_no_summary'", TextView.class);
    target.iv_no_summary = Utils.findRequiredViewAsType(source, R.id.iv_no_summary, "field 'iv_no_summary'", ImageView.class);
    // In this activity tv_isdemo is a bound field, unlike the search screen, which looks its label
    // up directly.
    target.tv_isdemo = Utils.findRequiredViewAsType(source, R.id.tv_isdemo, "field 'tv_isdemo'", TextView.class);
    // Must be a support-library ViewPager. Any other pager class in the layout fails the cast.
    target.vp_pro = Utils.findRequiredViewAsType(source, R.id.vp_pro, "field 'vp_pro'", ViewPager.class);
    target.iv_users = Utils.findRequiredViewAsType(source, R.id.iv_users, "field 'iv_users'", ImageView.class);
    target.iv_settings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'iv_settings'", ImageView.class);
    target.rl_base_infos = Utils.findRequiredViewAsType(source, R.id.rl_base_infos, "field 'rl_base_infos'", RelativeLayout.class);
    target.rl_milestone = Utils.findRequiredViewAsType(source, R.id.rl_milestone, "field 'rl_milestone'", RelativeLayout.class);
    target.rl_course = Utils.findRequiredViewAsType(source, R.id.rl_course, "field 'rl_course'", RelativeLayout.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
    target.iv_pro_man_course = Utils.findRequiredViewAsType(source, R.id.iv_pro_man_course, "field 'iv_pro_man_course'", ImageView.class);
    target.rl_pro_man_course = Utils.findRequiredViewAsType(source, R.id.rl_pro_man_course, "field 'rl_pro_man_course'", RelativeLayout.class);
    target.rl_pro_dy_course = Utils.findRequiredViewAsType(source, R.id.rl_pro_dy_course, "field 'rl_pro_dy_course'", RelativeLayout.class);
    target.ll_project = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'll_project'", LinearLayout.class);
    // view_one and view_two are looked up without a cast, so any View subclass fits, and their
    // fields hold plain View references.
    target.view_one = Utils.findRequiredView(source, R.id.view_one, "field 'view_one'");
    target.view_two = Utils.findRequiredView(source, R.id.view_two, "field 'view_two'");
    target.rl_pro_type = Utils.findRequiredViewAsType(source, R.id.rl_pro_type, "field 'rl_pro_type'", RelativeLayout.class);
    target.rl_task_type = Utils.findRequiredViewAsType(source, R.id.rl_task_type, "field 'rl_task_type'", RelativeLayout.class);
    target.tv_pro_create = Utils.findRequiredViewAsType(source, R.id.tv_pro_create, "field 'tv_pro_create'", TextView.class);
    // Last binding. A new field must be added here and also cleared in unbind, so the two lists
    // stay matched.
    target.tv_task_create = Utils.findRequiredViewAsType(source, R.id.tv_task_create, "field 'tv_task_create'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local variable so the fields can still be cleared after this.target is set to
    // null.
    Ty_ProDetailsActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any unbind call from here on sees the bindings as already gone.
    this.target = null;

    // From here every field is set to null in the same order as in the constructor. After this the
    // activity holds no references to these views.
    target.tv_compalate = null;
    target.collapsingToolbarLayout = null;
    target.app_bar = null;
    target.view_toolbar = null;
    target.iv_back = null;
    target.pb_task = null;
    target.tv_date = null;
    target.tv_curent_plan = null;
    target.tv_next_planl = null;
    target.tv_manager = null;
    target.tv_attention = null;
    target.iv_man_headimg = null;
    target.tv_man_name = null;
    target.tv_man_content = null;
    target.tv_man_date = null;
    target.tv_rp = null;
    target.tv_waiting_num = null;
    target.tv_overdue_num = null;
    target.tv_completed_num = null;
    target.tv_delay_num = null;
    target.iv_ty_headimg = null;
    target.tv_tyusername = null;
    target.tv_tycontent = null;
    target.rl_base_info = null;
    target.rl_pro_milepost = null;
    target.rl_pro_user = null;
    target.tv_titles = null;
    target.rv_lastest = null;
    target.iv_profile = null;
    target.tv_com = null;
    target.ll_pro_man = null;
    target.ll_to_comment = null;
    target.iv_setting = null;
    target.tv_no_summary = null;
    target.iv_no_summary = null;
    target.tv_isdemo = null;
    target.vp_pro = null;
    target.iv_users = null;
    target.iv_settings = null;
    target.rl_base_infos = null;
    target.rl_milestone = null;
    target.rl_course = null;
    target.rl_data = null;
    target.iv_pro_man_course = null;
    target.rl_pro_man_course = null;
    target.rl_pro_dy_course = null;
    target.ll_project = null;
    // The plain View fields are released the same way as the typed ones.
    target.view_one = null;
    target.view_two = null;
    target.rl_pro_type = null;
    target.rl_task_type = null;
    target.tv_pro_create = null;
    // Last field cleared. It matches the last binding, so the two lists cover the same 53 fields.
    target.tv_task_create = null;
  }
}
