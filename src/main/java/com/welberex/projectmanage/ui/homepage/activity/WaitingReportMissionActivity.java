/*
 * Lists the tasks waiting to be reported for one project. It reads the project ID from the
 * launching intent and asks the presenter for that project's tasks. Rows appear when the presenter
 * calls back into showWaitingMission. The back button closes the screen. Views are found with
 * findViewById inside initEventAndData, not through field bindings.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.WaitingReportMissionContrat;
import com.welberex.projectmanage.model.bean.WaitingBean;
import com.welberex.projectmanage.presenter.HomeFm.WaitingReportMissionPresenter;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.homepage.adapter.WaitingMissionAdapter;

import java.util.ArrayList;
import java.util.List;

public class WaitingReportMissionActivity extends BaseActivity<WaitingReportMissionPresenter> implements WaitingReportMissionContrat.WaitingMissionIml {

    /**
     * Assigned only in initEventAndData. clicks() dereferences it, so it relies on
     * initEventAndData having run before it.
     */
    private ImageView back;

    private WaitingMissionAdapter mWaitingMissionAdapter;

    private RecyclerView mRv_waittingmission;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }


    @Override
    public void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void hidePro() {
        
    }

    @Override
    public int layoutId() {
        return R.layout.layout_waitingmission;
    }

    @Override
    public void initEventAndData() {
        //取出传入的projectId
         final  int id=getIntent().getIntExtra("projectId",-1);
         //请求待汇报任务
         mPresenter.getWaitingReport(id);
         // Logs the project ID with a "??" suffix at error level through Logger, for example
         // "42??".
         Logger.e(id+"??");

        LinearLayoutManager Manager=new LinearLayoutManager(WaitingReportMissionActivity.this);

        // Looked up by hand because this class declares no @BindView fields.
        mRv_waittingmission = (RecyclerView)findViewById(R.id.rv_waittingmission);

        mRv_waittingmission.setLayoutManager(Manager);

        back = (ImageView)findViewById(R.id.back);

        List<String> list = new ArrayList<>();

        //设置数据

        for (int i=0;i<10;i++){
            list.add("xxxxxx");
        }
        // Created with null data, which BaseQuickAdapter treats as an empty list, so the list
        // stays blank until showWaitingMission adds rows.
        mWaitingMissionAdapter=new WaitingMissionAdapter(R.layout.item_waitingmission,null);
        mRv_waittingmission.setAdapter(mWaitingMissionAdapter);

        mWaitingMissionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mWaitingMissionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                 view.getId();

            }

            });

        // The adapter keeps a single item-click listener, so this call replaces the one set
        // earlier.
        mWaitingMissionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    public void attachView(WaitingReportMissionContrat.WaitingMissionIml waitingMissionIml) {

    }

    public void detachView() {

    }

    @Override
    public void showPro() {
        
    }

    @Override
    public void showWaitingMission(List<WaitingBean> waitingBeans) {
    // An empty result shows an image toast with the have_no_data text and leaves the current rows
    // as they are. A null list throws at size().
    if (waitingBeans.size()==0) {
        ToastTool.showImgToast(this,getResources().getString(R.string.have_no_data),R.mipmap.ic_fault_login);
        return;
    }
    // addData appends rather than replaces, so each call adds its tasks after any rows already
    // shown.
    mWaitingMissionAdapter.addData(waitingBeans);


    }
}
