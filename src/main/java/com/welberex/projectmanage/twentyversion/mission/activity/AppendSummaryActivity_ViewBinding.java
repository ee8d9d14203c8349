/*
 * Connects AppendSummaryActivity's annotated view fields to views found by id, and nulls them
 * again in unbind. The one-argument constructor searches the activity's whole window, and the
 * other one searches the given root. A binding can be unbound only once.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class AppendSummaryActivity_ViewBinding implements Unbinder {
  private AppendSummaryActivity target;

  @UiThread
  public AppendSummaryActivity_ViewBinding(AppendSummaryActivity target) {
    // The decor view is the root of the activity's window, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppendSummaryActivity_ViewBinding(AppendSummaryActivity target, View source) {
    this.target = target;

    // A lookup throws if its id is absent or the view has the wrong type, and the quoted field
    // name goes into the message. tv_isdemo is not bound here; the activity finds it directly.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rb_no = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rb_no'", RadioButton.class);
    target.rb_yes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rb_yes'", RadioButton.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppendSummaryActivity target = this.target;
    // Calling unbind twice throws, because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to these views.
    target.iv_back = null;
    target.tv_titles = null;
    target.tv_name = null;
    target.et_content = null;
    target.rb_no = null;
    target.rb_yes = null;
    target.tv_send = null;
  }
}
