/*
 * Lists the logged-in user's delay requests page by page with pull-to-refresh and load-more, and
 * opens the task detail screen for a tapped request. Refresh resets the page to 1 and load-more
 * increments it. Both send company id, page number, page size and user id through the presenter.
 * The result arrives in showUserDelay, which replaces the rows on page 1 and appends them
 * otherwise. showErrorMsg and hidePro end the refresh and load animations, and a failed load-more
 * steps the page back so the next attempt asks for the same page.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.TyMyDelayRequestContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.TyMyDelayRequestBean;
import com.welberex.projectmanage.presenter.EventFm.TyMyDelayRequesPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.adapter.TyMyDelayRequestAdapter;
import com.welberex.projectmanage.twentyversion.tools.ObjectsTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的延期申请
 */
public class TyMyDelayRequestActivity extends BaseActivity<TyMyDelayRequesPresenter> implements TyMyDelayRequestContract.mydelayrequestIml {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    private TyMyDelayRequestAdapter tyMyDelayRequestAdapter;

    @BindView(R.id.rv_ty_mydelayrequest)
    RecyclerView rv_ty_mydelayrequest;

    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    private Boolean isDelay = false;
    /**
     * num is the 1-based page last requested, and size is the number of rows asked for per page.
     */
    private int num = 1,size = 10;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Read once, when the activity object is built, from the stored user info. Every page request
     * reuses this company id and user id.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    @BindView(R.id.tv_titles)
    TextView tv_titles;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        tyMyDelayRequestAdapter = new TyMyDelayRequestAdapter(R.layout.item_tymydelayrequest,null);
        rv_ty_mydelayrequest.setLayoutManager(linearLayoutManager);
        rv_ty_mydelayrequest.setAdapter(tyMyDelayRequestAdapter);
        // Starts the refresh animation, and with it the page-1 request through the
        // OnRefreshListener set in clicks.
        sl.autoRefresh();
        //演示版本时显示标记
        Boolean isDemo = SaveUtils.getis_Demo();
        TextView tv_isdemo = (TextView)findViewById(R.id.tv_isdemo);
        if(null == isDemo){
            tv_isdemo.setVisibility(View.GONE);
        }else {
            if(isDemo){
                tv_isdemo.setVisibility(View.VISIBLE);
            }else{
                tv_isdemo.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void clicks() {
        tyMyDelayRequestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TyMyDelayRequestBean.ListBean listBean = tyMyDelayRequestAdapter.getData().get(position);
                // Statuses 1 and 3 open the detail screen with isDone false, and status 2 opens it
                // with isDone true. Any other status does nothing. Each case sends the task id as
                // both "temporyTaskId" and "id".
                switch (listBean.getStatus()){
                    case 1:
                        Intent intent = new Intent();
                        intent.setClass(TyMyDelayRequestActivity.this, MissionDetailMilepost.class);
                        intent.putExtra("type",listBean.getTaskType());
                        intent.putExtra("temporyTaskId",listBean.getTaskId());
                        intent.putExtra("id",listBean.getTaskId());
                        intent.putExtra("statu",listBean.getStatus());
                        intent.putExtra("isDone",false);//未完成
                        intent.putExtra("isMyDelay",true); //延期审批
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent();
                        intent1.setClass(TyMyDelayRequestActivity.this, MissionDetailMilepost.class);
                        intent1.putExtra("type",listBean.getTaskType());
                        intent1.putExtra("temporyTaskId",listBean.getTaskId());
                        intent1.putExtra("id",listBean.getTaskId());
                        intent1.putExtra("statu",listBean.getStatus());
                        intent1.putExtra("isDone",true); //已完成
                        intent1.putExtra("isMyDelay",true); //延期审批
                        startActivity(intent1);
                        break;
                    case 3:
                        Intent intent2 = new Intent();
                        intent2.setClass(TyMyDelayRequestActivity.this, MissionDetailMilepost.class);
                        intent2.putExtra("type",listBean.getTaskType());
                        intent2.putExtra("temporyTaskId",listBean.getTaskId());
                        intent2.putExtra("id",listBean.getTaskId());
                        intent2.putExtra("statu",listBean.getStatus());
                        intent2.putExtra("isDone",false);//未完成
                        intent2.putExtra("isMyDelay",true); //延期审批
                        startActivity(intent2);
                        break;
                }
            }
        });
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                num = 1;
                // The keys and the values are listed in the same order: comId, pageNum, pageSize,
                // userId.
                mPresenter.getUserDelay(ObjectsTools.getBody(ObjectsTools.getStrings("comId","pageNum","pageSize","userId"),loginSuccessBean.getCompanyId(),num,size,loginSuccessBean.getId()));
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the response arrives; showErrorMsg moves it back on
                // failure.
                num++;
                mPresenter.getUserDelay(ObjectsTools.getBody(ObjectsTools.getStrings("comId","pageNum","pageSize","userId"),loginSuccessBean.getCompanyId(),num,size,loginSuccessBean.getId()));
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_titles.setText("我的延期申请");
    }

    private List<String> getData(){
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++){
            list.add(i + "");
        }
        return list;
    }

    @Override
    public void showErrorMsg(String msg) {
        // Ends whichever of the refresh or load-more animations is running.
        finishSl();
        // An empty view is shown only when the first page fails and there are no rows to keep.
        if (num == 1 && tyMyDelayRequestAdapter.getData().size() == 0){
            tyMyDelayRequestAdapter.setEmptyView(R.layout.view_empty_delay, (ViewGroup)rv_ty_mydelayrequest.getParent());
        }
        // For example, if load-more raised num from 2 to 3 and failed, num returns to 2. A failed
        // refresh keeps num at 1.
        if (num > 1){
            num--;
        }
    }

    @Override
    public void showUserDelay(TyMyDelayRequestBean tyMyDelayRequestBean) {
        finishSl();
        // Page 1 clears old rows before the new ones are added, so a refresh does not keep stale
        // entries.
        if (num == 1){
            tyMyDelayRequestAdapter.getData().clear();
        }
        tyMyDelayRequestAdapter.addData(tyMyDelayRequestBean.getList());

        // Covers a successful answer with no rows, such as a refresh returning an empty list.
        if (tyMyDelayRequestAdapter.getData().size() == 0){
            tyMyDelayRequestAdapter.setEmptyView(R.layout.view_empty_delay, (ViewGroup)rv_ty_mydelayrequest.getParent());
        }
    }

    private void finishSl(){
        // The null check keeps a callback from failing once sl is no longer bound.
        if (sl != null){
            sl.finishRefresh();
            sl.finishLoadMore();
        }
    }
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int layoutId() {

        return R.layout.activity_tymydelayrequest;
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        // Hiding progress also ends any running refresh or load-more animation.
        finishSl();
    }
}
