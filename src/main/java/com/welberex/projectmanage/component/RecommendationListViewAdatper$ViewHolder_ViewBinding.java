/*
 * Finds the twelve views of a recommendation row by id, casts each to its declared type and stores
 * it in the holder. unbind later nulls the same twelve fields, so the holder no longer refers to
 * the row's views. The constructor is marked for the UI thread, and each binding can be released
 * once.
 */
package com.welberex.projectmanage.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.welberex.projectmanage.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class RecommendationListViewAdatper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding already released.
   */
  private RecommendationListViewAdatper.ViewHolder target;

  @UiThread
  public RecommendationListViewAdatper$ViewHolder_ViewBinding(RecommendationListViewAdatper.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // quoted field name appears in that error message.
    target.mCivHead = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_civ_head, "field 'mCivHead'", CircleImageView.class);
    target.mTvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_tv_content, "field 'mTvContent'", TextView.class);
    // The media grid and the comment list are looked up as NoScrollGridView and NoScrollListView,
    // so the row layout must declare those classes at these ids.
    target.mNsgvMedia = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_nsgv_media, "field 'mNsgvMedia'", NoScrollGridView.class);
    target.mTvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvLocation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvComment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvDel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_tv_del, "field 'mTvDel'", TextView.class);
    // Together with the media grid, this is the view the row adapter gives a fresh adapter on
    // every bind.
    target.mNslvComment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_nslv_comment, "field 'mNslvComment'", NoScrollListView.class);
    target.mLlComment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_ll_comment, "field 'mLlComment'", LinearLayout.class);
    target.mEtComment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_et_comment, "field 'mEtComment'", EditText.class);
    target.mBtn_comment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.m_btn_comment, "field 'mBtn_comment'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendationListViewAdatper.ViewHolder target = this.target;
    // Taking and clearing the target before the fields means a second call throws instead of
    // nulling already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivHead = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mNsgvMedia = null;
    target.mTvTime = null;
    target.mTvLocation = null;
    target.mTvComment = null;
    target.mTvDel = null;
    target.mNslvComment = null;
    target.mLlComment = null;
    target.mEtComment = null;
    target.mBtn_comment = null;
  }
}
