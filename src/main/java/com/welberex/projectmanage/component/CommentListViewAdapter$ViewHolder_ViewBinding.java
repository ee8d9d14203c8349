/*
 * Binds and unbinds the three TextView fields of CommentListViewAdapter.ViewHolder. The
 * constructor looks up each field by id under the given root view. unbind then sets those fields
 * to null, so the holder no longer refers to the views.
 */
package com.welberex.projectmanage.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class CommentListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentListViewAdapter.ViewHolder target;

  @UiThread
  public CommentListViewAdapter$ViewHolder_ViewBinding(CommentListViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description, if the
    // id is not found under source or the view is not a TextView.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.m_tv_name, "field 'mTvName'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.m_tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvCommentTime = Utils.findRequiredViewAsType(source, R.id.m_tv_commenttime, "field 'mTvCommentTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListViewAdapter.ViewHolder target = this.target;
    // Because target is cleared just after this check, a second unbind fails here. @CallSuper
    // means any subclass that overrides unbind must call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvComment = null;
    target.mTvCommentTime = null;
  }
}
