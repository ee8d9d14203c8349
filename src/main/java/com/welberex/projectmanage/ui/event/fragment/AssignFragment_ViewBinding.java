/*
 * Binds the assign fragment's view fields by id under a given root view, and clears them on
 * unbind. Each lookup throws if the id is missing or the view has the wrong type. unbind works
 * once: after that, target is null and a second call throws.
 */
package com.welberex.projectmanage.ui.event.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class AssignFragment_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind; a null value means the bindings are already cleared.
     */
    private AssignFragment target;

    @UiThread
    public AssignFragment_ViewBinding(AssignFragment target, View source) {
        this.target = target;

        // The field is spelled rl_assiigns but bound to the id rl_assigns; both spellings have to
        // be kept as they are.
        target.rl_assiigns = Utils.findRequiredViewAsType(source, R.id.rl_assigns, "field 'rl_assiigns'", RelativeLayout.class);
        target.tv_assign_num = Utils.findRequiredViewAsType(source, R.id.tv_assign_num, "field 'tv_assign_num'", TextView.class);
        target.tv_assign_check = Utils.findRequiredViewAsType(source, R.id.tv_assign_check, "field 'tv_assign_check'", TextView.class);
        // Bound as a SmartRefreshLayout, so the layout must use that class for this id or the cast
        // check fails.
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
        target.iv_send_is_read = Utils.findRequiredViewAsType(source, R.id.iv_send_is_read, "field 'iv_send_is_read'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssignFragment target = this.target;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to views that may outlive it.
        target.rl_assiigns = null;
        target.tv_assign_num = null;
        target.tv_assign_check = null;
        target.sl = null;
        target.iv_send_is_read = null;
    }
}
