/*
 * Binds MyProjectsActivity's back and rv_myprojects fields by id from a root view, casting each
 * one to ImageView or RecyclerView, and nulls them again in unbind. The one-argument constructor
 * uses the window's decor view as the root. A second unbind throws IllegalStateException because
 * the first one clears target.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class MyProjectsActivity_ViewBinding implements Unbinder {
    private MyProjectsActivity target;

    @UiThread
    public MyProjectsActivity_ViewBinding(MyProjectsActivity target) {
        // Searches the whole window hierarchy, so both ids must exist in the inflated layout.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public MyProjectsActivity_ViewBinding(MyProjectsActivity target, View source) {
        this.target = target;

        // Fails with an exception that names field 'back' if the view is missing or of another
        // type.
        target.back = Utils.findRequiredViewAsType(source,
                R.id.back, "field 'back'", ImageView.class);
        target.rv_myprojects = Utils.findRequiredViewAsType(source,
                R.id.rv_myprojects, "field 'rv_myprojects'", RecyclerView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        MyProjectsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call reaches the exception above.
        this.target = null;

        target.back = null;
        target.rv_myprojects = null;

    }
}
