/*
 * Shows a vertical list of project users for the company and project IDs passed in the launching
 * intent. initEventAndData asks the injected presenter for the list and attaches an
 * AddressListAdapter that starts with no data. The presenter later delivers the result to
 * showMailList, which hands it to the adapter. The back button only finishes the screen.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.homepage.AddressListAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.AddressListContract;
import com.welberex.projectmanage.model.bean.ProjectUserBean;
import com.welberex.projectmanage.presenter.HomeFm.AddressListPresenter;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity<AddressListPresenter> implements AddressListContract.AddressListImlView{

    @BindView(R.id.rv_addresslist)
    RecyclerView  rv_addresslist;

    @BindView(R.id.back)
    ImageView  back;

    private LinearLayoutManager  manager;

    private AddressListAdapter  adapter;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.layout_address_list;
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void initEventAndData() {
        Intent intent = getIntent();
        // A missing extra defaults to -1, and that value is passed to the presenter unchanged.
        int  comId = intent.getIntExtra("comId",-1);
        int  projectId = intent.getIntExtra("projectId",-1);
        mPresenter.getMailList(comId,projectId);
        manager = new LinearLayoutManager(this,OrientationHelper.VERTICAL,false);
        // Null initial data leaves the list empty until showMailList supplies rows drawn with
        // item_addresslist.
        adapter = new AddressListAdapter(R.layout.item_addresslist,null);
        rv_addresslist.setLayoutManager(manager);
        rv_addresslist.setAdapter(adapter);
    }

    @Override
    public void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private  List<String>  getData(){
        List<String> StringList = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            StringList.add("s");

        }
        return StringList;
    }
    @Override
    public void showMailList(List<ProjectUserBean> projectUserBeans) {
        // Passes the presenter's result straight to the adapter, without filtering or sorting.
        adapter.addData(projectUserBeans);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Fits content inside the system windows and asks for dark status-bar text; this runs because
     * isImmersionBarEnabled returns true.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }
}
