/*
 * Looks up WaitingFragment's five view fields, a relative layout, two text views, a refresh layout
 * and an image, by id under the root view, and sets them all back to null in unbind. The fields
 * must not be used after unbind, and unbind works only once per binding.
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

public class WaitingFragment_ViewBinding implements Unbinder {
    private WaitingFragment target;

    @UiThread
    public WaitingFragment_ViewBinding(WaitingFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is not in source or the view has another class; the quoted
        // name appears in that error message.
        target.rl_waittings = Utils.findRequiredViewAsType(source, R.id.rl_waittings, "field 'rl_waittings'", RelativeLayout.class);
        target.tv_waiting_check = Utils.findRequiredViewAsType(source, R.id.tv_waiting_check, "field 'tv_waiting_check'", TextView.class);
        target.tv_current_detail = Utils.findRequiredViewAsType(source, R.id.tv_current_detail, "field 'tv_current_detail'", TextView.class);
        target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
        target.iv_mine_is_read = Utils.findRequiredViewAsType(source, R.id.iv_mine_is_read, "field 'iv_mine_is_read'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw at the check above.
        this.target = null;

        target.rl_waittings = null;
        target.tv_waiting_check = null;
        target.tv_current_detail = null;
        target.sl = null;
        target.iv_mine_is_read = null;
    }
}
