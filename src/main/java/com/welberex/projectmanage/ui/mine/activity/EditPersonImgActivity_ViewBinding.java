/*
 * Connects the activity's three view fields to the views with matching IDs, and sets them back to
 * null on unbind.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.welberex.projectmanage.R;

public class EditPersonImgActivity_ViewBinding implements Unbinder {
  private EditPersonImgActivity target;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  @UiThread
  public EditPersonImgActivity_ViewBinding(EditPersonImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonImgActivity_ViewBinding(EditPersonImgActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the ID is absent or the view has another
    // type.
    target.iv_headimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'iv_headimg'", PhotoView.class);
    target.iv_selectimg = Utils.findRequiredViewAsType(source, R.id.iv_selectimg, "field 'iv_selectimg'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonImgActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_headimg = null;
    target.iv_selectimg = null;
    target.back = null;
  }
}
