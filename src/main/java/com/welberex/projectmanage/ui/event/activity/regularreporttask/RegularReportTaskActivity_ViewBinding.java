/*
 * Binds the regular-report activity's view fields to views found by resource id, and clears them
 * again in unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set when it runs. The two-argument constructor looks up each id under the
 * given root and casts the view to the field's declared type. unbind releases every bound field
 * and may run only once per binding.
 */
package com.welberex.projectmanage.ui.event.activity.regularreporttask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class RegularReportTaskActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the same activity's fields; it is set to null on unbind, which is
     * what marks the binding as cleared.
     */
    private RegularReportTaskActivity target;

    @UiThread
    public RegularReportTaskActivity_ViewBinding(RegularReportTaskActivity target) {
        // The decor view is the root of the whole window hierarchy, so ids anywhere in the
        // activity's layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegularReportTaskActivity_ViewBinding(RegularReportTaskActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
        target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_report_name = Utils.findRequiredViewAsType(source, R.id.tv_report_name, "field 'tv_report_name'", TextView.class);
        target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
        target.tv_limit_time = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'tv_limit_time'", TextView.class);
        target.tv_reportcycle = Utils.findRequiredViewAsType(source, R.id.tv_reportcycle, "field 'tv_reportcycle'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.tv_vis = Utils.findRequiredViewAsType(source, R.id.tv_vis, "field 'tv_vis'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        // The field name rvList does not match its id rv_md_milepost, so a search by id will not
        // find this field by name.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_md_milepost, "field 'rvList'", RecyclerView.class);
        target.rv_details_files = Utils.findRequiredViewAsType(source, R.id.rv_details_files, "field 'rv_details_files'", RecyclerView.class);
        target.ll_fj = Utils.findRequiredViewAsType(source, R.id.ll_fj, "field 'll_fj'", LinearLayout.class);
        target.et_progress = Utils.findRequiredViewAsType(source, R.id.et_progress, "field 'et_progress'", EditText.class);
        target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.ll_start_time = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
        // view_start is bound as a plain View, so no cast is checked for it.
        target.view_start = Utils.findRequiredView(source, R.id.view_start, "field 'view_start'");
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegularReportTaskActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above catches any later call.
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbind.
        target.ll_error = null;
        target.tv_titles = null;
        target.iv_back = null;
        target.tv_report_name = null;
        target.tv_project_name = null;
        target.tv_limit_time = null;
        target.tv_reportcycle = null;
        target.et_content = null;
        target.tv_vis = null;
        target.tv_right = null;
        target.rvList = null;
        target.rv_details_files = null;
        target.ll_fj = null;
        target.et_progress = null;
        target.tv_progress = null;
        target.tv_start_time = null;
        target.ll_start_time = null;
        target.view_start = null;
        target.tv_error = null;
    }


}
