/*
 * Copies the activity's three annotated views out of an inflated view tree into its fields, and
 * clears those fields again on unbind.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Project_MembersActivity_ViewBinding implements Unbinder {
	private Project_MembersActivity target;

	@UiThread
	public Project_MembersActivity_ViewBinding(Project_MembersActivity target) {
		// The one-argument form uses the window's decor view as the root to search.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public Project_MembersActivity_ViewBinding(Project_MembersActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has another type, naming
		// the field in the message.
		target.rv_members = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'rv_members'", RecyclerView.class);
		target.tv_add_user = Utils.findRequiredViewAsType(source, R.id.tv_add_user, "field 'tv_add_user'", TextView.class);
		target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		Project_MembersActivity target = this.target;
		// A second unbind fails here, because the first one nulled the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rv_members = null;
		target.tv_add_user = null;
		target.iv_back = null;
	}
}
