/*
 * Binds PersonTaskFragment's four views. The constructor finds each id in the inflated source view
 * and stores it in the matching fragment field, and unbind clears them. Each binding can be
 * unbound only once.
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

public class PersonTaskFragment_ViewBinding implements Unbinder {
  private PersonTaskFragment target;

  @UiThread
  public PersonTaskFragment_ViewBinding(PersonTaskFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw, and the message names the field.
    target.rb_task_per = Utils.findRequiredViewAsType(source, R.id.rb_task_per, "field 'rb_task_per'", RingBar.class);
    target.tv_more_task_per = Utils.findRequiredViewAsType(source, R.id.tv_more_task_per, "field 'tv_more_task_per'", TextView.class);
    target.tv_today_task_per = Utils.findRequiredViewAsType(source, R.id.tv_today_task_per, "field 'tv_today_task_per'", TextView.class);
    target.tv_com_rate_per = Utils.findRequiredViewAsType(source, R.id.tv_com_rate_per, "field 'tv_com_rate_per'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonTaskFragment target = this.target;
    // target is nulled before the fields, so calling unbind twice throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the fragment from holding views after its layout is torn down.
    target.rb_task_per = null;
    target.tv_more_task_per = null;
    target.tv_today_task_per = null;
    target.tv_com_rate_per = null;
  }
}
