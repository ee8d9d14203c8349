/*
 * Connects the red-packet screen's views to the fields of a DistributeRedpacketActivity and
 * releases them again. Each view is found by id under a root view and stored directly in the
 * activity's field; a missing id or wrong view class makes the lookup throw. unbind clears the
 * activity reference first and then nulls every field, so it can run only once.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welberex.projectmanage.R;

public class DistributeRedpacketActivity_ViewBinding implements Unbinder {
    private DistributeRedpacketActivity target;

    @UiThread
    public DistributeRedpacketActivity_ViewBinding(DistributeRedpacketActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must be set before
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DistributeRedpacketActivity_ViewBinding(DistributeRedpacketActivity target, View source) {
        // The activity is stored so that unbind can later null its fields.
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_titles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tv_titles'", TextView.class);
        target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        // tv_words is bound as an EditText because the activity reads and edits the message text
        // through it.
        target.tv_words = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tv_words'", EditText.class);
        target.cb_name = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cb_name'", CheckBox.class);
        target.cb_pro = Utils.findRequiredViewAsType(source, R.id.cb_pro, "field 'cb_pro'", CheckBox.class);
        target.tv_change_money = Utils.findRequiredViewAsType(source, R.id.tv_change_money, "field 'tv_change_money'", TextView.class);
        target.rl_msg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rl_msg'", RelativeLayout.class);
        target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DistributeRedpacketActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_titles = null;
        target.rl_title_bar = null;
        target.tv_money = null;
        target.tv_words = null;
        target.cb_name = null;
        target.cb_pro = null;
        target.tv_change_money = null;
        target.rl_msg = null;
        target.tv_send = null;
    }
}
