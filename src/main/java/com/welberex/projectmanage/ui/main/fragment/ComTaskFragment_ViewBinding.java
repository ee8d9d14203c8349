/*
 * Binds ComTaskFragment's four views. The constructor looks up each id in the inflated source view
 * and assigns it to the fragment field. unbind later clears those fields, and each binding
 * instance can be unbound only once.
 */
package com.welberex.projectmanage.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.RingBar;

public class ComTaskFragment_ViewBinding implements Unbinder {
  private ComTaskFragment target;

  @UiThread
  public ComTaskFragment_ViewBinding(ComTaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and names
    // the field in the message.
    target.rb_task_com = Utils.findRequiredViewAsType(source, R.id.rb_task_com, "field 'rb_task_com'", RingBar.class);
    target.tv_more_task = Utils.findRequiredViewAsType(source, R.id.tv_more_task, "field 'tv_more_task'", TextView.class);
    target.tv_today_task = Utils.findRequiredViewAsType(source, R.id.tv_today_task, "field 'tv_today_task'", TextView.class);
    target.tv_com_rate = Utils.findRequiredViewAsType(source, R.id.tv_com_rate, "field 'tv_com_rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComTaskFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails fast instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to views of a discarded layout.
    target.rb_task_com = null;
    target.tv_more_task = null;
    target.tv_today_task = null;
    target.tv_com_rate = null;
  }
}
