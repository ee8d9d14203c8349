/*
 * Connects the activity's view fields to views in its layout by id and type, and releases them
 * again. The constructor looks up each id in the source view and assigns the match to the matching
 * field. unbind sets each field to null and works only once.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.edit.ClearEditText;

public class ProjectQueryDetailActivity_ViewBinding implements Unbinder {
    private ProjectQueryDetailActivity target;

    @UiThread
    public ProjectQueryDetailActivity_ViewBinding(ProjectQueryDetailActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the activity's
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectQueryDetailActivity_ViewBinding(ProjectQueryDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or its view is of another type. The
        // quoted field name is used to identify the field in that failure.
        target.et_search_key = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'et_search_key'", EditText.class);
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
        target.rv_his = Utils.findRequiredViewAsType(source, R.id.rv_his, "field 'rv_his'", RecyclerView.class);
        target.ll_his = Utils.findRequiredViewAsType(source, R.id.ll_his, "field 'll_his'", LinearLayout.class);
        target.rv_result = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rv_result'", RecyclerView.class);
        target.tv_clear_all = Utils.findRequiredViewAsType(source, R.id.tv_clear_all, "field 'tv_clear_all'", TextView.class);
        target.rl_his = Utils.findRequiredViewAsType(source, R.id.rl_his, "field 'rl_his'", RelativeLayout.class);
        target.first_serch = Utils.findRequiredViewAsType(source, R.id.first_serch, "field 'first_serch'", ClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectQueryDetailActivity target = this.target;
        // A second unbind finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops each view reference the constructor set, so the activity no longer points at its
        // views.
        target.et_search_key = null;
        target.tv_back = null;
        target.rv_search = null;
        target.rv_his = null;
        target.ll_his = null;
        target.rv_result = null;
        target.tv_clear_all = null;
        target.rl_his = null;
        target.first_serch = null;
    }
}
