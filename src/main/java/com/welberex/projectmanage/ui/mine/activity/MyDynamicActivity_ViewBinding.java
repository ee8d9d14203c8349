/*
 * Binds MyDynamicActivity's single iv_backtToMine field by id from a root view and clears it in
 * unbind. The one-argument form searches the window's decor view.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class MyDynamicActivity_ViewBinding implements Unbinder {
    private MyDynamicActivity target;

    @UiThread
    public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
        // Searches the entire window hierarchy for the id.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public MyDynamicActivity_ViewBinding(MyDynamicActivity target, View source) {
        this.target = target;

        // Throws if iv_backtToMine is missing or is not an ImageView.
        target.iv_backtToMine = Utils.findRequiredViewAsType(source,
                R.id.iv_backtToMine, "field 'iv_backtToMine'", ImageView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        MyDynamicActivity target = this.target;
        // Nulling target first makes any repeat unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_backtToMine = null;
    }
}
