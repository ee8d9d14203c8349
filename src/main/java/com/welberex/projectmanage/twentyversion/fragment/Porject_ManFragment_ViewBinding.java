/*
 * Binds the views of a project-list fragment's layout into fields of Porject_ManFragment by
 * looking each one up by resource id through Butter Knife's Utils, which throws if a required view
 * is missing or has the wrong type. Eighteen radio buttons, six status choices and twelve months,
 * also get a DebouncingOnClickListener that forwards the click to target.Checks with the clicked
 * view cast to RadioButton. Each of those eighteen views is also kept in a field of this binding
 * so unbind can detach its listener. The constructor runs once with the inflated root, and unbind
 * clears the target's fields and then the listeners; a second unbind throws.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.MyRadioGroup;
import com.welberex.projectmanage.widget.drawer.DrawerLayout;
import com.welberex.projectmanage.widget.drawer.DrawerViewLeft;

/**
 * Unbinder implementation; the fragment keeps the instance returned at bind time and calls unbind
 * when its view is torn down.
 */
public class Porject_ManFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private Porject_ManFragment target;

  /**
   * Each viewNNN field holds one of the eighteen views that received a click listener, so unbind
   * can call setOnClickListener(null) on exactly those views; all are assigned in the constructor
   * and nulled in unbind.
   */
  private View view2131231614;

  private View view2131231597;

  private View view2131231606;

  private View view2131231605;

  private View view2131231604;

  private View view2131231596;

  private View view2131231293;

  private View view2131231041;

  private View view2131231497;

  private View view2131230783;

  private View view2131231499;

  private View view2131231295;

  private View view2131231294;

  private View view2131230787;

  private View view2131231927;

  private View view2131231545;

  private View view2131231538;

  private View view2131230933;

  /**
   * Must run on the UI thread; source is the root view to search, and every lookup is required, so
   * a layout lacking any of these ids makes binding fail at once.
   */
  @UiThread
  public Porject_ManFragment_ViewBinding(final Porject_ManFragment target, View source) {
    this.target = target;

    // Temporary reused for each listener-bearing view: found once, cast into the target field,
    // stored for unbind, then given its listener.
    View view;
    target.rl_none = Utils.findRequiredViewAsType(source, R.id.rl_none, "field 'rl_none'", RelativeLayout.class);
    target.iv_search_clone = Utils.findRequiredViewAsType(source, R.id.iv_search_clone, "field 'iv_search_clone'", ImageView.class);
    target.tv_serch_select = Utils.findRequiredViewAsType(source, R.id.tv_serch_select, "field 'tv_serch_select'", TextView.class);
    target.ll_show_left = Utils.findRequiredViewAsType(source, R.id.ll_show_left, "field 'll_show_left'", LinearLayout.class);
    target.rl_serchs = Utils.findRequiredViewAsType(source, R.id.rl_serchs, "field 'rl_serchs'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.determine = Utils.findRequiredViewAsType(source, R.id.determine, "field 'determine'", TextView.class);
    target.rg_project = Utils.findRequiredViewAsType(source, R.id.rg_project, "field 'rg_project'", MyRadioGroup.class);
    // Bound as a plain View, so no type check is made for this id.
    target.view_queding = Utils.findRequiredView(source, R.id.view_queding, "field 'view_queding'");
    // The description names both the field and the method, so a lookup failure reports both uses
    // of this view.
    view = Utils.findRequiredView(source, R.id.rb_warning, "field 'rb_warning' and method 'Checks'");
    // castView casts the view already found instead of searching the tree a second time.
    target.rb_warning = Utils.castView(view, R.id.rb_warning, "field 'rb_warning'", RadioButton.class);
    // Stored so unbind can remove the listener set just below.
    view2131231614 = view;
    // The debouncing listener ignores further clicks until the main thread has run its re-enable
    // step, so a fast double tap calls Checks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to RadioButton; the method names and indices only feed
        // the error message if that cast fails.
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    // Same pattern as above: each button routes to the same Checks method, which must tell the
    // buttons apart from the argument it receives.
    view = Utils.findRequiredView(source, R.id.rb_delay, "field 'rb_delay' and method 'Checks'");
    target.rb_delay = Utils.castView(view, R.id.rb_delay, "field 'rb_delay'", RadioButton.class);
    view2131231597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pause, "field 'rb_pause' and method 'Checks'");
    target.rb_pause = Utils.castView(view, R.id.rb_pause, "field 'rb_pause'", RadioButton.class);
    view2131231606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_overdue, "field 'rb_overdue' and method 'Checks'");
    target.rb_overdue = Utils.castView(view, R.id.rb_overdue, "field 'rb_overdue'", RadioButton.class);
    view2131231605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_normal, "field 'rb_normal' and method 'Checks'");
    target.rb_normal = Utils.castView(view, R.id.rb_normal, "field 'rb_normal'", RadioButton.class);
    view2131231604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_complete, "field 'rb_complete' and method 'Checks'");
    target.rb_complete = Utils.castView(view, R.id.rb_complete, "field 'rb_complete'", RadioButton.class);
    view2131231596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    // From here the month buttons use ids without the rb_ prefix while the fields keep it; the
    // description strings use the field name, so errors name the field.
    view = Utils.findRequiredView(source, R.id.january, "field 'rb_january' and method 'Checks'");
    target.rb_january = Utils.castView(view, R.id.january, "field 'rb_january'", RadioButton.class);
    view2131231293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.february, "field 'rb_february' and method 'Checks'");
    target.rb_february = Utils.castView(view, R.id.february, "field 'rb_february'", RadioButton.class);
    view2131231041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.march, "field 'rb_march' and method 'Checks'");
    target.rb_march = Utils.castView(view, R.id.march, "field 'rb_march'", RadioButton.class);
    view2131231497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.april, "field 'rb_april' and method 'Checks'");
    target.rb_april = Utils.castView(view, R.id.april, "field 'rb_april'", RadioButton.class);
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.may, "field 'rb_may' and method 'Checks'");
    target.rb_may = Utils.castView(view, R.id.may, "field 'rb_may'", RadioButton.class);
    view2131231499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.june, "field 'rb_june' and method 'Checks'");
    target.rb_june = Utils.castView(view, R.id.june, "field 'rb_june'", RadioButton.class);
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.july, "field 'rb_july' and method 'Checks'");
    target.rb_july = Utils.castView(view, R.id.july, "field 'rb_july'", RadioButton.class);
    view2131231294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.auguest, "field 'rb_auguest' and method 'Checks'");
    target.rb_auguest = Utils.castView(view, R.id.auguest, "field 'rb_auguest'", RadioButton.class);
    view2131230787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.september, "field 'rb_september' and method 'Checks'");
    target.rb_september = Utils.castView(view, R.id.september, "field 'rb_september'", RadioButton.class);
    view2131231927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.october, "field 'rb_october' and method 'Checks'");
    target.rb_october = Utils.castView(view, R.id.october, "field 'rb_october'", RadioButton.class);
    view2131231545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.november, "field 'rb_november' and method 'Checks'");
    target.rb_november = Utils.castView(view, R.id.november, "field 'rb_november'", RadioButton.class);
    view2131231538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    // Field name rb_decmber is used as it stands; renaming it in the fragment means changing it
    // here and in unbind too.
    view = Utils.findRequiredView(source, R.id.december, "field 'rb_decmber' and method 'Checks'");
    target.rb_decmber = Utils.castView(view, R.id.december, "field 'rb_decmber'", RadioButton.class);
    view2131230933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    // The views from here on are bound as fields only and get no click listener from this binding,
    // rb_follow included.
    target.rg_month = Utils.findRequiredViewAsType(source, R.id.rg_month, "field 'rg_month'", MyRadioGroup.class);
    target.rb_follow = Utils.findRequiredViewAsType(source, R.id.rb_follow, "field 'rb_follow'", RadioButton.class);
    target.rg_follow = Utils.findRequiredViewAsType(source, R.id.rg_follow, "field 'rg_follow'", MyRadioGroup.class);
    // Resource ids tl_4 and tl_5 map to fields tabLayout_4 and tabLayout_5, so the id and field
    // names differ.
    target.tabLayout_4 = Utils.findRequiredViewAsType(source, R.id.tl_4, "field 'tabLayout_4'", SlidingTabLayout.class);
    target.tabLayout_5 = Utils.findRequiredViewAsType(source, R.id.tl_5, "field 'tabLayout_5'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", DrawerViewLeft.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    target.tv_month_condition = Utils.findRequiredViewAsType(source, R.id.tv_month_condition, "field 'tv_month_condition'", TextView.class);
    target.tv_project_condition = Utils.findRequiredViewAsType(source, R.id.tv_project_condition, "field 'tv_project_condition'", TextView.class);
    target.tv_statue_condition = Utils.findRequiredViewAsType(source, R.id.tv_statue_condition, "field 'tv_statue_condition'", TextView.class);
    target.tv_join_condition = Utils.findRequiredViewAsType(source, R.id.tv_join_condition, "field 'tv_join_condition'", TextView.class);
    target.tv_create_condition = Utils.findRequiredViewAsType(source, R.id.tv_create_condition, "field 'tv_create_condition'", TextView.class);
    target.tv_all_pro = Utils.findRequiredViewAsType(source, R.id.tv_all_pro, "field 'tv_all_pro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still has the
    // fragment to work on.
    Porject_ManFragment target = this.target;
    // A null target means unbind already ran; throwing here stops the listener fields, already
    // null, from being dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the fragment from holding references into a view hierarchy
    // that is being discarded.
    target.rl_none = null;
    target.iv_search_clone = null;
    target.tv_serch_select = null;
    target.ll_show_left = null;
    target.rl_serchs = null;
    target.back = null;
    target.tv_check = null;
    target.iv_search = null;
    target.determine = null;
    target.rg_project = null;
    target.view_queding = null;
    target.rb_warning = null;
    target.rb_delay = null;
    target.rb_pause = null;
    target.rb_overdue = null;
    target.rb_normal = null;
    target.rb_complete = null;
    target.rb_january = null;
    target.rb_february = null;
    target.rb_march = null;
    target.rb_april = null;
    target.rb_may = null;
    target.rb_june = null;
    target.rb_july = null;
    target.rb_auguest = null;
    target.rb_september = null;
    target.rb_october = null;
    target.rb_november = null;
    target.rb_decmber = null;
    target.rg_month = null;
    target.rb_follow = null;
    target.rg_follow = null;
    target.tabLayout_4 = null;
    target.tabLayout_5 = null;
    target.vp = null;
    target.tv_select = null;
    target.drawerLayout = null;
    target.left = null;
    target.view_line = null;
    target.view_line2 = null;
    target.ll_condition = null;
    target.tv_month_condition = null;
    target.tv_project_condition = null;
    target.tv_statue_condition = null;
    target.tv_join_condition = null;
    target.tv_create_condition = null;
    target.tv_all_pro = null;

    // Removing each listener matters because the anonymous listeners capture target; afterwards
    // clicks on these views no longer reach Checks.
    view2131231614.setOnClickListener(null);
    view2131231614 = null;
    view2131231597.setOnClickListener(null);
    view2131231597 = null;
    view2131231606.setOnClickListener(null);
    view2131231606 = null;
    view2131231605.setOnClickListener(null);
    view2131231605 = null;
    view2131231604.setOnClickListener(null);
    view2131231604 = null;
    view2131231596.setOnClickListener(null);
    view2131231596 = null;
    view2131231293.setOnClickListener(null);
    view2131231293 = null;
    view2131231041.setOnClickListener(null);
    view2131231041 = null;
    view2131231497.setOnClickListener(null);
    view2131231497 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
    view2131231499.setOnClickListener(null);
    view2131231499 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131231294.setOnClickListener(null);
    view2131231294 = null;
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
    view2131231927.setOnClickListener(null);
    view2131231927 = null;
    view2131231545.setOnClickListener(null);
    view2131231545 = null;
    view2131231538.setOnClickListener(null);
    view2131231538 = null;
    view2131230933.setOnClickListener(null);
    view2131230933 = null;
  }
}
