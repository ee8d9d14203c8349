/*
 * Connects MyTempActivity's back icon, title and template list fields to views with the same ids,
 * and later releases them. It searches the window's decor view unless a root is given, and allows
 * only one unbind.
 */
package com.welberex.projectmanage.ui.mine.activity.mytemp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class MyTempActivity_ViewBinding implements Unbinder {
  private MyTempActivity target;

  @UiThread
  public MyTempActivity_ViewBinding(MyTempActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTempActivity_ViewBinding(MyTempActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class fails here with an error naming the field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.rv_my_temp = Utils.findRequiredViewAsType(source, R.id.rv_my_temp, "field 'rv_my_temp'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTempActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.rv_my_temp = null;
  }
}
