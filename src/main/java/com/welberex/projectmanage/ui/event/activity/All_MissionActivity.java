/*
 * Screen that shows a vertical RecyclerView list through AllMissionAdapter, with its presenter
 * supplied by injection. initInject asks the activity component to inject this object, layoutId
 * names the layout, and initEventAndData wires up the list. The view binding must have filled
 * rv_allmission before that last step, or setLayoutManager hits a null field.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.AllMissionAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.All_MissionContract;
import com.welberex.projectmanage.presenter.EventFm.AllMissionPresenter;

import java.util.ArrayList;
import java.util.List;

public class All_MissionActivity extends BaseActivity<AllMissionPresenter> implements All_MissionContract.all_MissionViewIml {

    @BindView(R.id.rv_allmission)
    RecyclerView rv_allmission;

    private LinearLayoutManager manager;
    private AllMissionAdapter madapter;


    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    //初始化事件和数据
    @Override
    public void initEventAndData() {
        List<String> list = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            list.add("x");
        }
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter gets item layout item_allmission and null for its data, so the list is not
        // given any items here.
        madapter = new AllMissionAdapter(R.layout.item_allmission, null);
        rv_allmission.setLayoutManager(manager);
        rv_allmission.setAdapter(madapter);
    }

    //布局ID
    @Override
    public int layoutId() {
        return R.layout.activity_allmission;
    }

    //点击
    @Override
    public void clicks() {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String errorMsg) {

    }
}
