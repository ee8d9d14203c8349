/*
 * Binds the search-list screen's views to fields of a SearchListActivity and wires its status and
 * month radio buttons to that activity's Checks method. The constructor looks up each view by ID
 * under a root view and stores it in the target's fields. Eighteen of these views also get a click
 * listener, and the binding keeps its own reference to each of them. unbind() must be called once,
 * after binding, when the screen is torn down. It nulls every target field and then detaches the
 * eighteen listeners. A second call throws instead of clearing again.
 */
package com.welberex.projectmanage.ui.homepage.activity;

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
 * Implements Butter Knife's Unbinder, so the caller keeps this object after binding and calls
 * unbind() on it later. Nothing here runs again after construction until that call.
 */
public class SearchListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() sets it to null and checks it to tell
   * whether it has already run.
   */
  private SearchListActivity target;

  /**
   * This field and the seventeen after it hold each view that received a click listener. They are
   * kept on the binding, not read back from the activity, because unbind() nulls the activity's
   * fields before it removes the listeners.
   */
  private View clickWarning;
  private View clickDelay;
  private View clickPause;
  private View clickOverdue;
  private View clickNormal;
  private View clickComplete;
  private View clickJanuary;
  private View clickFebruary;
  private View clickMarch;
  private View clickApril;
  private View clickMay;
  private View clickJune;
  private View clickJuly;
  private View clickAuguest;
  private View clickSeptember;
  private View clickOctober;
  private View clickNovember;
  private View clickDecmber;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content is
   * reachable. The content view must already be set, or the required lookups below fail.
   */
  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    // Reused local that holds each clickable view between its lookup, its cast and the listener
    // call.
    View view;
    // findRequiredViewAsType both finds and casts. The quoted description names the field, so a
    // failure message says which field could not be bound.
    target.iv_search_clone = Utils.findRequiredViewAsType(source, R.id.iv_search_clone, "field 'iv_search_clone'", ImageView.class);
    target.tv_serch_select = Utils.findRequiredViewAsType(source, R.id.tv_serch_select, "field 'tv_serch_select'", TextView.class);
    target.ll_show_left = Utils.findRequiredViewAsType(source, R.id.ll_show_left, "field 'll_show_left'", LinearLayout.class);
    target.rl_serchs = Utils.findRequiredViewAsType(source, R.id.rl_serchs, "field 'rl_serchs'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.determine = Utils.findRequiredViewAsType(source, R.id.determine, "field 'determine'", TextView.class);
    target.rg_project = Utils.findRequiredViewAsType(source, R.id.rg_project, "field 'rg_project'", MyRadioGroup.class);
    // Bound as a plain View with no cast, so any view class in the layout is accepted for this ID.
    target.view_queding = Utils.findRequiredView(source, R.id.view_queding, "field 'view_queding'");
    // The description names both the field and the method Checks, because this one view feeds
    // both, and a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.rb_warning, "field 'rb_warning' and method 'Checks'");
    // castView checks that the view found is a RadioButton before it is stored. A different widget
    // under this ID throws here.
    target.rb_warning = Utils.castView(view, R.id.rb_warning, "field 'rb_warning'", RadioButton.class);
    // Saved so unbind() can find this exact view again and remove its listener.
    clickWarning = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier click
    // is still being posted on the main thread. Its enable flag is shared by all its instances, so
    // a quick second tap on another of these buttons can also be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into a RadioButton for Checks. All eighteen listeners
        // call the same Checks, so that method has to tell the buttons apart from the view it
        // receives, for example by its ID.
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    // The remaining status buttons, delay, pause, overdue, normal and complete, repeat the warning
    // button's sequence: find, cast, remember, then set the listener.
    view = Utils.findRequiredView(source, R.id.rb_delay, "field 'rb_delay' and method 'Checks'");
    target.rb_delay = Utils.castView(view, R.id.rb_delay, "field 'rb_delay'", RadioButton.class);
    clickDelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pause, "field 'rb_pause' and method 'Checks'");
    target.rb_pause = Utils.castView(view, R.id.rb_pause, "field 'rb_pause'", RadioButton.class);
    clickPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_overdue, "field 'rb_overdue' and method 'Checks'");
    target.rb_overdue = Utils.castView(view, R.id.rb_overdue, "field 'rb_overdue'", RadioButton.class);
    clickOverdue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_normal, "field 'rb_normal' and method 'Checks'");
    target.rb_normal = Utils.castView(view, R.id.rb_normal, "field 'rb_normal'", RadioButton.class);
    clickNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_complete, "field 'rb_complete' and method 'Checks'");
    target.rb_complete = Utils.castView(view, R.id.rb_complete, "field 'rb_complete'", RadioButton.class);
    clickComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    // For the twelve month buttons the layout IDs carry no rb_ prefix, but the fields do. The
    // description strings use the field name, so errors show rb_january and not the ID.
    view = Utils.findRequiredView(source, R.id.january, "field 'rb_january' and method 'Checks'");
    target.rb_january = Utils.castView(view, R.id.january, "field 'rb_january'", RadioButton.class);
    clickJanuary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.february, "field 'rb_february' and method 'Checks'");
    target.rb_february = Utils.castView(view, R.id.february, "field 'rb_february'", RadioButton.class);
    clickFebruary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.march, "field 'rb_march' and method 'Checks'");
    target.rb_march = Utils.castView(view, R.id.march, "field 'rb_march'", RadioButton.class);
    clickMarch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.april, "field 'rb_april' and method 'Checks'");
    target.rb_april = Utils.castView(view, R.id.april, "field 'rb_april'", RadioButton.class);
    clickApril = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.may, "field 'rb_may' and method 'Checks'");
    target.rb_may = Utils.castView(view, R.id.may, "field 'rb_may'", RadioButton.class);
    clickMay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.june, "field 'rb_june' and method 'Checks'");
    target.rb_june = Utils.castView(view, R.id.june, "field 'rb_june'", RadioButton.class);
    clickJune = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.july, "field 'rb_july' and method 'Checks'");
    target.rb_july = Utils.castView(view, R.id.july, "field 'rb_july'", RadioButton.class);
    clickJuly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.auguest, "field 'rb_auguest' and method 'Checks'");
    target.rb_auguest = Utils.castView(view, R.id.auguest, "field 'rb_auguest'", RadioButton.class);
    clickAuguest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.september, "field 'rb_september' and method 'Checks'");
    target.rb_september = Utils.castView(view, R.id.september, "field 'rb_september'", RadioButton.class);
    clickSeptember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.october, "field 'rb_october' and method 'Checks'");
    target.rb_october = Utils.castView(view, R.id.october, "field 'rb_october'", RadioButton.class);
    clickOctober = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.november, "field 'rb_november' and method 'Checks'");
    target.rb_november = Utils.castView(view, R.id.november, "field 'rb_november'", RadioButton.class);
    clickNovember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    // The ID here is december while the field is rb_decmber. Changing either one means updating
    // the matching R.id reference or field name and its description string.
    view = Utils.findRequiredView(source, R.id.december, "field 'rb_decmber' and method 'Checks'");
    target.rb_decmber = Utils.castView(view, R.id.december, "field 'rb_decmber'", RadioButton.class);
    clickDecmber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Checks(Utils.castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
      }
    });
    // From here on, views are only assigned, with no click listener. Clicks on them reach the
    // activity only through handlers the activity sets itself.
    target.rg_month = Utils.findRequiredViewAsType(source, R.id.rg_month, "field 'rg_month'", MyRadioGroup.class);
    // rb_follow gets no listener here, unlike the status and month buttons, so clicking it does
    // not call Checks through this binding.
    target.rb_follow = Utils.findRequiredViewAsType(source, R.id.rb_follow, "field 'rb_follow'", RadioButton.class);
    target.rg_follow = Utils.findRequiredViewAsType(source, R.id.rg_follow, "field 'rg_follow'", MyRadioGroup.class);
    // Field tabLayout_4 is bound to ID tl_4. The description uses the field name.
    target.tabLayout_4 = Utils.findRequiredViewAsType(source, R.id.tl_4, "field 'tabLayout_4'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    // DrawerLayout and DrawerViewLeft here are the app's own widget classes from its widget.drawer
    // package, so the views under these IDs must be those types.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", DrawerViewLeft.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    target.tv_month_condition = Utils.findRequiredViewAsType(source, R.id.tv_month_condition, "field 'tv_month_condition'", TextView.class);
    target.tv_project_condition = Utils.findRequiredViewAsType(source, R.id.tv_project_condition, "field 'tv_project_condition'", TextView.class);
    target.tv_statue_condition = Utils.findRequiredViewAsType(source, R.id.tv_statue_condition, "field 'tv_statue_condition'", TextView.class);
    target.tv_join_condition = Utils.findRequiredViewAsType(source, R.id.tv_join_condition, "field 'tv_join_condition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListActivity target = this.target;
    // A second call finds target already null and throws, so double teardown is reported and not
    // silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeat call still fails at
    // the guard.
    this.target = null;

    // Every field the constructor assigned is nulled here, including those without listeners. A
    // field added to the constructor needs a matching line here.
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

    // Each anonymous listener holds a reference to the activity through the final target
    // parameter. Removing it stops the view from keeping the activity reachable after unbind.
    clickWarning.setOnClickListener(null);
    clickWarning = null;
    clickDelay.setOnClickListener(null);
    clickDelay = null;
    clickPause.setOnClickListener(null);
    clickPause = null;
    clickOverdue.setOnClickListener(null);
    clickOverdue = null;
    clickNormal.setOnClickListener(null);
    clickNormal = null;
    clickComplete.setOnClickListener(null);
    clickComplete = null;
    clickJanuary.setOnClickListener(null);
    clickJanuary = null;
    clickFebruary.setOnClickListener(null);
    clickFebruary = null;
    clickMarch.setOnClickListener(null);
    clickMarch = null;
    clickApril.setOnClickListener(null);
    clickApril = null;
    clickMay.setOnClickListener(null);
    clickMay = null;
    clickJune.setOnClickListener(null);
    clickJune = null;
    clickJuly.setOnClickListener(null);
    clickJuly = null;
    clickAuguest.setOnClickListener(null);
    clickAuguest = null;
    clickSeptember.setOnClickListener(null);
    clickSeptember = null;
    clickOctober.setOnClickListener(null);
    clickOctober = null;
    clickNovember.setOnClickListener(null);
    clickNovember = null;
    clickDecmber.setOnClickListener(null);
    clickDecmber = null;
  }
}
