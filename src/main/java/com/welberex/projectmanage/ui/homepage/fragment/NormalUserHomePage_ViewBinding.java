/*
 * Binds NormalUserHomePage's fields to the views of its layout, wires click handling for a set of
 * radio buttons, and undoes both on unbind. The constructor looks up each required view by id in
 * source, casts it to the field's type and assigns it. Eighteen radio buttons, six for statuses
 * and twelve for months, also get a debouncing click listener that forwards the clicked button to
 * target.Checks. Each of those eighteen views is also kept in a field here so that unbind can
 * detach its listener. Construct this once after the layout exists and call unbind at most once,
 * because a second call throws.
 */
package com.welberex.projectmanage.ui.homepage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.MyRadioGroup;
import com.welberex.projectmanage.widget.drawer.DrawerLayout;
import com.welberex.projectmanage.widget.drawer.DrawerViewLeft;
import com.welberex.projectmanage.widget.spiner.NiceSpinner;

/**
 * Implementing Unbinder lets the page keep one handle and release every binding and listener with
 * a single unbind call.
 */
public class NormalUserHomePage_ViewBinding implements Unbinder {
    /**
     * The page receiving the bound views. It is null only after unbind, which relies on that to
     * reject a repeated call.
     */
    private NormalUserHomePage target;

    /**
     * Views that received a click listener, held so that unbind can call setOnClickListener(null)
     * on each of them. The binding keeps no other reference to these views.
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
     * target is final because every anonymous listener below captures it; the listeners call the
     * page directly, not through the field this.target. A missing id or a view of the wrong class
     * throws during construction, so a normal return means every field was set.
     */
    @UiThread
    public NormalUserHomePage_ViewBinding(final NormalUserHomePage target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable button. It holds the plain View long enough
        // to cast it for the field, store it for unbind and attach the listener.
        View view;
        target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
        target.spinner_project = Utils.findRequiredViewAsType(source, R.id.spinner_project, "field 'spinner_project'", NiceSpinner.class);
        target.ll_show_left = Utils.findRequiredViewAsType(source, R.id.ll_show_left, "field 'll_show_left'", LinearLayout.class);
        target.iv_search_clone = Utils.findRequiredViewAsType(source, R.id.iv_search_clone, "field 'iv_search_clone'", ImageView.class);
        target.tv_serch_select = Utils.findRequiredViewAsType(source, R.id.tv_serch_select, "field 'tv_serch_select'", TextView.class);
        // back is bound as an ImageView only; this binding sets no listener on it.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        // The field tv_determine takes the view with id determine; the quoted text appears only in
        // the error message if the lookup fails.
        target.tv_determine = Utils.findRequiredViewAsType(source, R.id.determine, "field 'determine'", TextView.class);
        target.rg_project = Utils.findRequiredViewAsType(source, R.id.rg_project, "field 'rg_project'", MyRadioGroup.class);
        // For a clickable button the lookup and the cast are separate calls, because the uncast
        // View is also what gets stored and given the listener.
        view = Utils.findRequiredView(source, R.id.rb_warning, "field 'rb_warning' and method 'Checks'");
        target.rb_warning = Utils.castView(view, R.id.rb_warning, "field 'rb_warning'", RadioButton.class);
        // This view must be stored here, or unbind could not remove its listener and the view
        // would keep the captured page reachable.
        view2131231614 = view;
        // The debouncing listener suppresses a repeated click that arrives in quick succession, so
        // Checks does not run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked View to a RadioButton before calling Checks. Its
                // strings name the listener method, the target method and the argument positions
                // for the error message if that cast fails. p0 here is the rb_warning view, since
                // this listener instance is attached to nothing else.
                target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
            }
        });
        // Same pattern as rb_warning. The delay, pause, overdue, normal and complete buttons all
        // forward to the same Checks method, so Checks can tell them apart only by the RadioButton
        // it receives.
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
        // The twelve month buttons follow. Their field names differ from their ids (rb_january for
        // january), so renaming a layout id means changing the R.id reference here, not the field.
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
        // The id is spelled auguest and the field rb_auguest. Both spellings must match the layout
        // and the page's field exactly as they stand.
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
        // rb_decmber takes id december and is the last of the eighteen listener views.
        view = Utils.findRequiredView(source, R.id.december, "field 'rb_decmber' and method 'Checks'");
        target.rb_decmber = Utils.castView(view, R.id.december, "field 'rb_decmber'", RadioButton.class);
        view2131230933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Checks(Utils.<RadioButton>castParam(p0, "doClick", 0, "Checks", 0, RadioButton.class));
            }
        });
        // This binding attaches no listener to any of the views from here on; they are only looked
        // up, cast and assigned.
        target.rg_month = Utils.findRequiredViewAsType(source, R.id.rg_month, "field 'rg_month'", MyRadioGroup.class);
        target.rb_follow = Utils.findRequiredViewAsType(source, R.id.rb_follow, "field 'rb_follow'", RadioButton.class);
        target.rg_follow = Utils.findRequiredViewAsType(source, R.id.rg_follow, "field 'rg_follow'", MyRadioGroup.class);
        // tabLayout_4 takes id tl_4 as a SlidingTabLayout, and vp takes the ViewPager. This
        // binding only supplies the two views and does not connect them.
        target.tabLayout_4 = Utils.findRequiredViewAsType(source, R.id.tl_4, "field 'tabLayout_4'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        // mDl and mLeft take ids drawerLayout and left. They are typed as the project's own
        // DrawerLayout and DrawerViewLeft classes from its widget.drawer package, not the support
        // library's.
        target.mDl = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.mLeft = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", DrawerViewLeft.class);
        // Two follow-related check boxes, then tv_reset and six status check boxes. Each is
        // required and bound by id only.
        target.cb_guanzhu = Utils.findRequiredViewAsType(source, R.id.cb_guanzhu, "field 'cb_guanzhu'", CheckBox.class);
        target.cb_guanzhu_join = Utils.findRequiredViewAsType(source, R.id.cb_guanzhu_join, "field 'cb_guanzhu_join'", CheckBox.class);
        target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        target.cb_yujing = Utils.findRequiredViewAsType(source, R.id.cb_yujing, "field 'cb_yujing'", CheckBox.class);
        target.cb_yanqi = Utils.findRequiredViewAsType(source, R.id.cb_yanqi, "field 'cb_yanqi'", CheckBox.class);
        target.cb_zanting = Utils.findRequiredViewAsType(source, R.id.cb_zanting, "field 'cb_zanting'", CheckBox.class);
        target.cb_yuqi = Utils.findRequiredViewAsType(source, R.id.cb_yuqi, "field 'cb_yuqi'", CheckBox.class);
        target.cb_zhengchang = Utils.findRequiredViewAsType(source, R.id.cb_zhengchang, "field 'cb_zhengchang'", CheckBox.class);
        target.cb_wancheng = Utils.findRequiredViewAsType(source, R.id.cb_wancheng, "field 'cb_wancheng'", CheckBox.class);
        // The twelve check boxes cb_one through cb_twelve, bound by id with no listeners.
        target.cb_one = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cb_one'", CheckBox.class);
        target.cb_two = Utils.findRequiredViewAsType(source, R.id.cb_two, "field 'cb_two'", CheckBox.class);
        target.cb_three = Utils.findRequiredViewAsType(source, R.id.cb_three, "field 'cb_three'", CheckBox.class);
        target.cb_four = Utils.findRequiredViewAsType(source, R.id.cb_four, "field 'cb_four'", CheckBox.class);
        target.cb_five = Utils.findRequiredViewAsType(source, R.id.cb_five, "field 'cb_five'", CheckBox.class);
        target.cb_six = Utils.findRequiredViewAsType(source, R.id.cb_six, "field 'cb_six'", CheckBox.class);
        target.cb_seven = Utils.findRequiredViewAsType(source, R.id.cb_seven, "field 'cb_seven'", CheckBox.class);
        target.cb_eight = Utils.findRequiredViewAsType(source, R.id.cb_eight, "field 'cb_eight'", CheckBox.class);
        target.cb_nine = Utils.findRequiredViewAsType(source, R.id.cb_nine, "field 'cb_nine'", CheckBox.class);
        target.cb_ten = Utils.findRequiredViewAsType(source, R.id.cb_ten, "field 'cb_ten'", CheckBox.class);
        target.cb_eleven = Utils.findRequiredViewAsType(source, R.id.cb_eleven, "field 'cb_eleven'", CheckBox.class);
        target.cb_twelve = Utils.findRequiredViewAsType(source, R.id.cb_twelve, "field 'cb_twelve'", CheckBox.class);
        // The last container and four text views are all required, so a layout missing any of them
        // makes construction throw.
        target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
        target.tv_month_condition = Utils.findRequiredViewAsType(source, R.id.tv_month_condition, "field 'tv_month_condition'", TextView.class);
        target.tv_project_condition = Utils.findRequiredViewAsType(source, R.id.tv_project_condition, "field 'tv_project_condition'", TextView.class);
        target.tv_statue_condition = Utils.findRequiredViewAsType(source, R.id.tv_statue_condition, "field 'tv_statue_condition'", TextView.class);
        target.tv_join_condition = Utils.findRequiredViewAsType(source, R.id.tv_join_condition, "field 'tv_join_condition'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NormalUserHomePage target = this.target;
        // The target field doubles as the bound flag, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first; the remaining steps work through the local copy.
        this.target = null;

        // Every field assigned in the constructor is nulled so the page drops its references to
        // the old view tree.
        target.cb_all = null;
        target.spinner_project = null;
        target.ll_show_left = null;
        target.iv_search_clone = null;
        target.tv_serch_select = null;
        target.back = null;
        target.tv_check = null;
        target.iv_search = null;
        target.tv_determine = null;
        target.rg_project = null;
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
        // rg_month and rg_project, the MyRadioGroup containers, are released like any other field;
        // this binding set no listener on them.
        target.rg_month = null;
        target.rb_follow = null;
        target.rg_follow = null;
        target.tabLayout_4 = null;
        target.vp = null;
        target.tv_select = null;
        target.mDl = null;
        target.mLeft = null;
        target.cb_guanzhu = null;
        target.cb_guanzhu_join = null;
        target.tv_reset = null;
        target.cb_yujing = null;
        target.cb_yanqi = null;
        target.cb_zanting = null;
        target.cb_yuqi = null;
        target.cb_zhengchang = null;
        target.cb_wancheng = null;
        target.cb_one = null;
        target.cb_two = null;
        target.cb_three = null;
        target.cb_four = null;
        target.cb_five = null;
        target.cb_six = null;
        target.cb_seven = null;
        target.cb_eight = null;
        target.cb_nine = null;
        target.cb_ten = null;
        target.cb_eleven = null;
        target.cb_twelve = null;
        target.ll_condition = null;
        target.tv_month_condition = null;
        target.tv_project_condition = null;
        target.tv_statue_condition = null;
        target.tv_join_condition = null;

        // Each listener holds the captured page, so detaching it matters even after the fields are
        // nulled. Otherwise a view still reachable elsewhere could call Checks on a page whose
        // fields are now null. No null check is needed, because the constructor set all eighteen
        // fields before returning.
        view2131231614.setOnClickListener(null);
        // After detaching the listener, the binding drops its own reference to the view; every one
        // of the eighteen views gets this same pair of steps.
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
        // The december button is the last pair. Any listener added in the constructor needs a
        // matching stored field and pair of steps here.
        view2131230933.setOnClickListener(null);
        view2131230933 = null;
    }
}
