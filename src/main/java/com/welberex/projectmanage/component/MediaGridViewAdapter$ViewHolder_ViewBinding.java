/*
 * Looks up the media image and the video marker image of one media grid cell by id and stores them
 * in the given holder, then sets both fields back to null on unbind. The constructor is marked for
 * the UI thread.
 */
package com.welberex.projectmanage.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.welberex.projectmanage.R;

public class MediaGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MediaGridViewAdapter.ViewHolder target;

  @UiThread
  public MediaGridViewAdapter$ViewHolder_ViewBinding(MediaGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvMedia = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_iv_media, "field 'mIvMedia'", ImageView.class);
    target.mIvVideoindicator = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_iv_videoindicator, "field 'mIvVideoindicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaGridViewAdapter.ViewHolder target = this.target;
    // The target is read and cleared before the fields are nulled, so a second unbind finds null
    // and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMedia = null;
    target.mIvVideoindicator = null;
  }
}
