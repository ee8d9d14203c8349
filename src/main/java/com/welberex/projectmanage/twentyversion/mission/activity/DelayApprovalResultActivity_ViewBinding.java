/*
 * Connects the views of the delay-approval result layout to the fields of a
 * DelayApprovalResultActivity, and later disconnects them. The constructor finds each view by
 * resource id under a root view and writes it straight into the activity's field, so those fields
 * must be reachable from this package. unbind may run only once after construction: it drops the
 * activity reference and nulls every bound field so the views can be released.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class DelayApprovalResultActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; once it is null, the bindings count as cleared.
     */
    private DelayApprovalResultActivity target;

    @UiThread
    public DelayApprovalResultActivity_ViewBinding(DelayApprovalResultActivity target) {
        // The search starts at the window's decor view, so the activity's content layout must
        // already be set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelayApprovalResultActivity_ViewBinding(DelayApprovalResultActivity target, View source) {
        this.target = target;

        target.ll_fj = Utils.findRequiredViewAsType(source, R.id.ll_fj, "field 'll_fj'", LinearLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
        target.tv_diamond_title = Utils.findRequiredViewAsType(source, R.id.tv_diamond_title, "field 'tv_diamond_title'", TextView.class);
        target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
        target.tv_next_reporttime = Utils.findRequiredViewAsType(source, R.id.tv_next_reporttime, "field 'tv_next_reporttime'", TextView.class);
        target.tv_stoptime = Utils.findRequiredViewAsType(source, R.id.tv_stoptime, "field 'tv_stoptime'", TextView.class);
        target.tv_timing_report = Utils.findRequiredViewAsType(source, R.id.tv_timing_report, "field 'tv_timing_report'", TextView.class);
        target.tv_Assignor = Utils.findRequiredViewAsType(source, R.id.tv_Assignor, "field 'tv_Assignor'", TextView.class);
        target.rv_details_files = Utils.findRequiredViewAsType(source, R.id.rv_details_files, "field 'rv_details_files'", RecyclerView.class);
        // The field name differs from the id it binds: rvList holds the rv_md_milepost list.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_md_milepost, "field 'rvList'", RecyclerView.class);
        // Bound as a plain View with no type check, so any view class with this id is accepted.
        target.view_lz = Utils.findRequiredView(source, R.id.view_lz, "field 'view_lz'");
        target.iv_diamond = Utils.findRequiredViewAsType(source, R.id.iv_diamond, "field 'iv_diamond'", ImageView.class);
        target.tv_change_title = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'tv_change_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DelayApprovalResultActivity target = this.target;
        // A second unbind call fails here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_fj = null;
        target.iv_back = null;
        target.tv_titles = null;
        target.tv_diamond_title = null;
        target.tv_project_name = null;
        target.tv_next_reporttime = null;
        target.tv_stoptime = null;
        target.tv_timing_report = null;
        target.tv_Assignor = null;
        target.rv_details_files = null;
        target.rvList = null;
        target.view_lz = null;
        target.iv_diamond = null;
        target.tv_change_title = null;
    }
}
