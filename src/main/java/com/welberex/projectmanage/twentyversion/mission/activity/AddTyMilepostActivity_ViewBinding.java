/*
 * Looks up each of the activity's views by id and stores it in the matching field of
 * AddTyMilepostActivity, then clears those fields again on unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root; both fill
 * the same 23 fields. The binding holds the activity only between construction and unbind. Unbind
 * can succeed only once, because a second call finds the reference gone and throws.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

/**
 * Binds the view fields of AddTyMilepostActivity (its @BindView fields, in their order).
 */
public class AddTyMilepostActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Unbind clears it first, which both lets go of the
     * activity and lets a repeat call be caught.
     */
    private AddTyMilepostActivity target;

    /**
     * Searches the whole window view tree, so the layout must already be set on the activity, for
     * example by setContentView, before this runs. Otherwise the lookups below find nothing and
     * throw.
     */
    @UiThread
    public AddTyMilepostActivity_ViewBinding(AddTyMilepostActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException when the id is absent under source. The typed
     * lookups also throw when the view has a different class. A layout missing any of these ids
     * therefore fails here at binding time, not later through a null field. The quoted field name
     * appears only in that error message.
     */
    @UiThread
    public AddTyMilepostActivity_ViewBinding(AddTyMilepostActivity target, View source) {
        this.target = target;

        target.tv_reporttime = Utils.findRequiredViewAsType(source, R.id.tv_reporttime, "field 'tv_reporttime'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.et_milepost = Utils.findRequiredViewAsType(source, R.id.et_milepost, "field 'et_milepost'", EditText.class);
        target.et_percent = Utils.findRequiredViewAsType(source, R.id.et_percent, "field 'et_percent'", EditText.class);
        target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
        target.ll_child_milepost = Utils.findRequiredViewAsType(source, R.id.ll_child_milepost, "field 'll_child_milepost'", LinearLayout.class);
        target.tv_child_mile_num = Utils.findRequiredViewAsType(source, R.id.tv_child_mile_num, "field 'tv_child_mile_num'", TextView.class);
        target.rv_milepost = Utils.findRequiredViewAsType(source, R.id.rv_milepost, "field 'rv_milepost'", RecyclerView.class);
        target.ll_last_milepost = Utils.findRequiredViewAsType(source, R.id.ll_last_milepost, "field 'll_last_milepost'", LinearLayout.class);
        target.tv_last_milepost = Utils.findRequiredViewAsType(source, R.id.tv_last_milepost, "field 'tv_last_milepost'", TextView.class);
        target.ll_percent = Utils.findRequiredViewAsType(source, R.id.ll_percent, "field 'll_percent'", LinearLayout.class);
        // Bound as a plain View, so only its presence is required and any view class is accepted
        // for view_percent.
        target.view_percent = Utils.findRequiredView(source, R.id.view_percent, "field 'view_percent'");
        target.tv_executor = Utils.findRequiredViewAsType(source, R.id.tv_executor, "field 'tv_executor'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tv_report'", TextView.class);
        target.tv_exe = Utils.findRequiredViewAsType(source, R.id.tv_exe, "field 'tv_exe'", TextView.class);
        target.tv_per = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tv_per'", TextView.class);
        target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
        target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
        target.tv_sttime = Utils.findRequiredViewAsType(source, R.id.tv_sttime, "field 'tv_sttime'", TextView.class);
        target.tv_mile_name = Utils.findRequiredViewAsType(source, R.id.tv_mile_name, "field 'tv_mile_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared, so the assignments below still reach the
        // activity.
        AddTyMilepostActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_reporttime = null;
        target.iv_back = null;
        target.tv_save = null;
        target.et_milepost = null;
        target.et_percent = null;
        target.tv_grade = null;
        target.ll_child_milepost = null;
        target.tv_child_mile_num = null;
        target.rv_milepost = null;
        target.ll_last_milepost = null;
        target.tv_last_milepost = null;
        target.ll_percent = null;
        target.view_percent = null;
        target.tv_executor = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_report = null;
        target.tv_exe = null;
        target.tv_per = null;
        target.tv_endtime = null;
        target.tv_del = null;
        target.tv_sttime = null;
        target.tv_mile_name = null;
    }
}
