/*
 * Message tab shell: it titles the shared bar 消息 and puts one ModelMsgFragment into fl_msg; the
 * presenter's message and unread-count callbacks are left empty.
 */
package com.welberex.projectmanage.ui.msg.fragment;

import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.MsgFgContract;
import com.welberex.projectmanage.model.bean.MsgBean;
import com.welberex.projectmanage.model.bean.MsgHitBean;
import com.welberex.projectmanage.presenter.MsgFm.MsgPresenter;

/**
 * 消息页：标题下是消息分类列表（ModelMsgFragment）。
 */
public class MsgFragment extends BaseFragment<MsgPresenter> implements MsgFgContract.MsgViewIml {

    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void initEventAndData() {
        TextView tv_titles = getView().findViewById(R.id.tv_titles);
        tv_titles.setText("消息");
        // The child fragment manager restores its fragments when the tab is recreated, so a new
        // one is added only while fl_msg is still empty; otherwise two lists would stack.
        if (getChildFragmentManager().findFragmentById(R.id.fl_msg) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_msg, new ModelMsgFragment()).commit();
        }
    }

    @Override
    protected void clicks() {
    }

    @Override
    public void showMsg(MsgBean msgBean) {
    }

    @Override
    public void showNoReadingMsg(MsgHitBean msgHitBean) {
    }

    @Override
    public void showErrorMsg(String msg) {
    }

    @Override
    public void showPro() {
    }

    @Override
    public void hidePro() {
    }
}
