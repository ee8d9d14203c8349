/*
 * Connects each ButterKnife-bound field of Add_ComMemberActivity to its view in the layout, and
 * later clears those fields. The one-argument constructor searches the window's decor view, so it
 * works only after the activity has set its content view. The two-argument form looks up every ID
 * under the given root. unbind may run once: it drops the target first, then nulls each field, and
 * a second call throws IllegalStateException.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class Add_ComMemberActivity_ViewBinding implements Unbinder {
  private Add_ComMemberActivity target;

  @UiThread
  public Add_ComMemberActivity_ViewBinding(Add_ComMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Add_ComMemberActivity_ViewBinding(Add_ComMemberActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, naming the quoted
    // field in the error; this list must stay in step with the @BindView fields in the activity.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.et_position = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'et_position'", EditText.class);
    target.tv_apartment = Utils.findRequiredViewAsType(source, R.id.tv_apartment, "field 'tv_apartment'", TextView.class);
    target.tv_leave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tv_leave'", TextView.class);
    target.tv_short_name = Utils.findRequiredViewAsType(source, R.id.tv_short_name, "field 'tv_short_name'", TextView.class);
    target.tv_phones = Utils.findRequiredViewAsType(source, R.id.tv_phones, "field 'tv_phones'", TextView.class);
    target.tv_type_r = Utils.findRequiredViewAsType(source, R.id.tv_type_r, "field 'tv_type_r'", TextView.class);
    target.tv_start_r = Utils.findRequiredViewAsType(source, R.id.tv_start_r, "field 'tv_start_r'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields is what lets a repeated unbind be detected.
    Add_ComMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.tv_save = null;
    target.et_phone = null;
    target.tv_titles = null;
    target.et_position = null;
    target.tv_apartment = null;
    target.tv_leave = null;
    target.tv_short_name = null;
    target.tv_phones = null;
    target.tv_type_r = null;
    target.tv_start_r = null;
    target.tv_endtime = null;
    target.iv_back = null;
  }
}
