/*
 * Message category list. initEventAndData sets up an empty vertical list of ModelMsgAdapter rows.
 * onResume asks the presenter for the categories of the logged-in user's company and user id. The
 * presenter answers through showModelMsg, which replaces the rows. A tap reads the tapped item's
 * type and opens the matching message screen, and the error and progress callbacks are empty.
 */
package com.welberex.projectmanage.ui.msg.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.msg.ModelMsgAdapter;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.msg.ModelMsgContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ModelMsgBean;
import com.welberex.projectmanage.presenter.MsgFm.ModelMsgPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.twentyversion.mission.activity.SystemNoticeActivity;
import com.welberex.projectmanage.ui.msg.activity.BriefingActivity;
import com.welberex.projectmanage.ui.msg.activity.CompleteNoticeActivity;
import com.welberex.projectmanage.ui.msg.activity.MsgRemind;

import java.util.List;

/**
 * 消息分类：任务提醒、完结通知、公告、团队消息、系统通知、工作简报，各带未读数；点一类进入该类消息
 * （同“我的”页的消息列表）。Reloaded each time the page comes back.
 */
public class ModelMsgFragment extends BaseFragment<ModelMsgPresenter> implements ModelMsgContract.modelmsgIml {

    /**
     * Found by id in the fragment's view instead of bound, so initEventAndData needs the view to
     * exist.
     */
    private RecyclerView rv_model_msg;
    private ModelMsgAdapter modelMsgAdapter;

    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_model_msg;
    }

    @Override
    protected void initEventAndData() {
        rv_model_msg = getView().findViewById(R.id.rv_model_msg);
        // Starts with null data; rows only arrive through showModelMsg.
        modelMsgAdapter = new ModelMsgAdapter(R.layout.item_home_msg, null);
        rv_model_msg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_model_msg.setAdapter(modelMsgAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        // Sends no request without a logged-in user or before the presenter is injected.
        if (loginSuccessBean != null && mPresenter != null) {
            mPresenter.getModelMsg(loginSuccessBean.getCompanyId(), loginSuccessBean.getId());
        }
    }

    @Override
    protected void clicks() {
        // Uses modelMsgAdapter, so initEventAndData must have run before clicks.
        modelMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 1任务提醒 2完结通知 3公告 4团队消息 5系统通知 6简报; 3 and 4 have no list of their own.
                switch (modelMsgAdapter.getData().get(position).getType()) {
                    case 1:
                        // Each screen is opened without extras, so it gets no arguments from here.
                        startActivity(new Intent(mContext, MsgRemind.class));
                        break;
                    case 2:
                        startActivity(new Intent(mContext, CompleteNoticeActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(mContext, SystemNoticeActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(mContext, BriefingActivity.class));
                        break;
                    // Types 3, 4 and any other value land here and open nothing.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void showModelMsg(List<ModelMsgBean> list) {
        // setNewData replaces the whole row set, so each reload on resume shows the new list
        // instead of appending to the old one.
        modelMsgAdapter.setNewData(list);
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
