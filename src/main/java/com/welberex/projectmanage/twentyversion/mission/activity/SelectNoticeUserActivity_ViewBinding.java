/*
 * Connects SelectNoticeUserActivity's @BindView fields to the views in its layout, and disconnects
 * them again. The constructor looks up each view by id under a root view and assigns it to the
 * matching field, and it fails if a required view is missing or of the wrong type. unbind sets
 * every field back to null and can run only once per binding.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.contacts.SideBar;

public class SelectNoticeUserActivity_ViewBinding implements Unbinder {
  private SelectNoticeUserActivity target;

  @UiThread
  public SelectNoticeUserActivity_ViewBinding(SelectNoticeUserActivity target) {
    // With no root given, the lookup starts at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectNoticeUserActivity_ViewBinding(SelectNoticeUserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field description in its message, when the id
    // is absent or the view is of another class.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbarss, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialogss, "field 'dialog'", TextView.class);
    target.ivClearText = Utils.findRequiredViewAsType(source, R.id.ivClearTextss, "field 'ivClearText'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_searchss, "field 'etSearch'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_contactsss, "field 'mListView'", ListView.class);
    target.fl_addresslist = Utils.findRequiredViewAsType(source, R.id.fl_addresslist, "field 'fl_addresslist'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectNoticeUserActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_titles = null;
    target.sideBar = null;
    target.dialog = null;
    target.ivClearText = null;
    target.etSearch = null;
    target.mListView = null;
    target.fl_addresslist = null;
  }
}
