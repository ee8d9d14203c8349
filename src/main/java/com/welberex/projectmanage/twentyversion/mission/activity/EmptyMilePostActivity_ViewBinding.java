/*
 * Connects the views of the empty-milestone layout to the fields of an EmptyMilePostActivity, and
 * releases them again. The constructor finds each view by id under a root view and assigns it to
 * the activity's field; a missing id or wrong class makes the lookup throw. unbind clears the
 * activity reference and nulls each field, and it can run only once per binding.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class EmptyMilePostActivity_ViewBinding implements Unbinder {
    private EmptyMilePostActivity target;

    @UiThread
    public EmptyMilePostActivity_ViewBinding(EmptyMilePostActivity target) {
        // The decor view serves as the root, so the activity's layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmptyMilePostActivity_ViewBinding(EmptyMilePostActivity target, View source) {
        this.target = target;

        target.tv_skip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tv_skip'", TextView.class);
        target.rl_step_9 = Utils.findRequiredViewAsType(source, R.id.rl_step_9, "field 'rl_step_9'", RelativeLayout.class);
        target.tv_step9 = Utils.findRequiredViewAsType(source, R.id.tv_step9, "field 'tv_step9'", TextView.class);
        target.ll_update = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'll_update'", LinearLayout.class);
        target.rl_null = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rl_null'", RelativeLayout.class);
        target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
        // container is typed only as ViewGroup, so any layout class with this id satisfies the
        // lookup.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
        target.rl_save = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rl_save'", RelativeLayout.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.ll_step11dialog = Utils.findRequiredViewAsType(source, R.id.ll_step11dialog, "field 'll_step11dialog'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyMilePostActivity target = this.target;
        // A repeated unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_skip = null;
        target.rl_step_9 = null;
        target.tv_step9 = null;
        target.ll_update = null;
        target.rl_null = null;
        target.tv_add = null;
        target.container = null;
        target.rl_save = null;
        target.tv_cancel = null;
        target.iv_back = null;
        target.tv_save = null;
        target.ll_step11dialog = null;
    }
}
