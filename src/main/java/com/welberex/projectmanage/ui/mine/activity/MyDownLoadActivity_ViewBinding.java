/*
 * Fills MyDownLoadActivity's four @BindView fields by looking each one up by id in a root view and
 * casting it to the field's type, and clears them again in unbind. The one-argument constructor
 * uses the activity window's decor view as that root. A binding can be unbound only once.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welberex.projectmanage.R;

public class MyDownLoadActivity_ViewBinding  implements Unbinder {
    private MyDownLoadActivity target;

    @UiThread
    public MyDownLoadActivity_ViewBinding(MyDownLoadActivity target) {
        // Delegates with the whole window hierarchy as the search root, so every id must exist
        // somewhere in the inflated layout.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public MyDownLoadActivity_ViewBinding(MyDownLoadActivity target, View source) {
        this.target = target;
        // The quoted field name identifies the field in the exception thrown when a required view
        // is missing or has the wrong type.
        target.iv_downback = Utils.findRequiredViewAsType(source,
                R.id.iv_downback, "field 'iv_downback'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.sl_msg_com_notice = Utils.findRequiredViewAsType(source,
                R.id.sl_msg_com_notice, "field 'sl_msg_com_notice'", SmartRefreshLayout.class);
        target.in_none = Utils.findRequiredViewAsType(source, R.id.in_none, "field 'in_none'",
                RelativeLayout.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        MyDownLoadActivity target = this.target;
        // A second unbind call fails here, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view references so they no longer point at the views.
        target.iv_downback = null;
        target.recyclerView = null;
        target.sl_msg_com_notice = null;
        target.in_none = null;

    }
}
