/*
 * Binds the address book screen's twelve view fields to views looked up by id in a given root
 * view, and clears them again on unbind. The one-argument constructor uses the activity's decor
 * view as that root, and unbind may run only once per binding.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.contacts.SideBar;

public class AddressBookActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private AddressBookActivity target;

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    // Searching from the window's decor view covers the whole activity content, so the layout must
    // already be inflated into the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field given in the quoted text, when
    // the id is missing under source or the view has another type, so one absent view stops the
    // whole binding.
    target.tv_skip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tv_skip'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbarss, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialogss, "field 'dialog'", TextView.class);
    target.ivClearText = Utils.findRequiredViewAsType(source, R.id.ivClearTextss, "field 'ivClearText'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_searchss, "field 'etSearch'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_contactsss, "field 'mListView'", ListView.class);
    target.fl_addresslist = Utils.findRequiredViewAsType(source, R.id.fl_addresslist, "field 'fl_addresslist'", FrameLayout.class);
    target.step_bg = Utils.findRequiredViewAsType(source, R.id.step_bg, "field 'step_bg'", RelativeLayout.class);
    target.tv_invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookActivity target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_skip = null;
    target.back = null;
    target.sideBar = null;
    target.dialog = null;
    target.ivClearText = null;
    target.etSearch = null;
    target.mListView = null;
    target.fl_addresslist = null;
    target.step_bg = null;
    target.tv_invite = null;
    target.tv_ok = null;
    target.iv_add = null;
  }
}
