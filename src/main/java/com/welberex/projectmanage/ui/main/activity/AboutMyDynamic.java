/*
 * Shows the signed-in user's dynamics as a paged, pull-to-refresh list filtered by a status
 * spinner, and lets the user delete entries. initEventAndData wires the spinner, the refresh
 * layout and the adapter. Every refresh or load-more goes through getDynamicInfo, which builds a
 * request from stored login data and the shared fields statu, pageNum and reports, posts it with
 * OkGo, and merges the reply into the adapter. Deletes in clicks reuse the loginSuccessBean that
 * getDynamicInfo caches. Panel messages reach the adapter through EventBus while the activity is
 * registered, from initEventAndData until onDestroy.
 */
package com.welberex.projectmanage.ui.main.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.dynamic.MyDynamicsAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.AboutMyDynamicContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.BaseRequestListBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkGoDynamicBean;
import com.welberex.projectmanage.presenter.MineFm.AboutMyDynamicPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.widget.inputdialogfragment.MyDynamicEventMsg;
import com.welberex.projectmanage.widget.inputdialogfragment.MyDynamicPanelFragment;
import com.welberex.projectmanage.widget.spiner.NiceSpinner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The contract's progress and error callbacks are left empty, and the shown requests go straight
 * through OkGo.
 */
public class AboutMyDynamic extends BaseActivity<AboutMyDynamicPresenter> implements
        AboutMyDynamicContract.myDynamicIml {

    @BindView(R.id.tv_title_mydynamic)
    TextView tv_title_mydynamic;
    @BindView(R.id.rl_mydynamic)
    RelativeLayout rl_mydynamic;
    @BindView(R.id.spinner_project)
    NiceSpinner spinner_project;
    @BindView(R.id.rv_dynamic)
    RecyclerView rv_dynamic;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.back)
    ImageView back;
    private MyDynamicsAdapter mAdapter;
    private LinearLayoutManager manager;
    /**
     * The selected position is sent unchanged as the status filter, so this order must match the
     * status codes listed below.
     */
    List<String> projectData = new LinkedList<>(Arrays.asList("全部","正常",
            "延期", "预警"));
    /**
     * Current filter, taken from the spinner position and sent with every list request.
     */
    private int statu=0;
    //状态 0全部 1正常 2延期 3预警
    private int pageSize = 10;
    /**
     * One-based page index. Refresh resets it to 1 and load-more increments it before the request.
     * The callbacks step it back when a later page fails, so the next load-more asks for the same
     * page again.
     */
    private int pageNum = 1;


    /**
     * Set on each getDynamicInfo call that finds stored user info. The delete handler reads it, so
     * it is only populated after a list request has been built.
     */
    private LoginSuccessBean loginSuccessBean;
    /**
     * The "report_id" extra, or -1 when it is absent. Any positive value switches getDynamicInfo
     * to report mode.
     */
    private int reports;


    @Override
    protected void initInject() {
        this.getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        // Paired with the unregister in onDestroy, so onEvent only receives panel messages while
        // this screen exists.
        EventBus.getDefault().register(this);
        reports = getIntent().getIntExtra("report_id",-1);


        // Starts with no data. Pages are added by getDynamicInfo.
        mAdapter = new MyDynamicsAdapter(R.layout.item_dynamic, null);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_dynamic.setLayoutManager(manager);
        rv_dynamic.setAdapter(mAdapter);


        spinner_project.attachDataSource(projectData);
        // Each selection stores the position as the status and calls autoRefresh. That goes
        // through the refresh listener, so the list reloads from page 1 with the new filter.
        spinner_project.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                statu = position;
                Logger.e("type="+statu);
                sl.autoRefresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The first load depends on the refresh listener registered just below handling this
        // request.
        sl.autoRefresh();
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the success handler clear the old items before adding
                // new ones.
                pageNum = 1;
                getDynamicInfo();
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. The success and error handlers decrement it
                // again if this page fails.
                pageNum++;
                getDynamicInfo();
            }
        });



        // The adapter's message action opens the input panel. The text typed there comes back
        // through onEvent.
        mAdapter.setOnMsgListen(new MyDynamicsAdapter.msgListen() {
            @Override
            public void getMsg() {
                MyDynamicPanelFragment myDynamicPanelFragment = new MyDynamicPanelFragment();
                myDynamicPanelFragment.show(getSupportFragmentManager(), null);
            }
        });


    }


    /**
     * Runs on the main thread because it touches the adapter. It hands the panel's text to the
     * adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyDynamicEventMsg msg){
        String messgae = msg.getMessgae();
        mAdapter.getString(messgae);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                Boolean is_demo = SaveUtils.getis_Demo();
                if (is_demo != null && is_demo) {
                }


                // Only the delete child view is handled. The id is captured now because positions
                // can shift before the reply arrives.
                if (view.getId() == R.id.m_tv_del) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    final int itemId = mAdapter.getData().get(position).getId();
                    linkedHashMap.put("id",mAdapter.getData().get(position).getId());
                    // Uses the loginSuccessBean cached by the most recent getDynamicInfo call.
                    linkedHashMap.put("userId",loginSuccessBean.getId());

                    OkGo.<String>post("http://www.server.example/api/"+"app/dynamic/deleteDynamic")
                            .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                            // The item is searched for again by id, not by its old position,
                            // because the list may have been refreshed or changed meanwhile. If
                            // the id is no longer present, nothing is removed.
                            if (baseBean.getStatusCode()==200){
                                for (int i = 0; i < mAdapter.getData().size(); i++) {
                                    if (itemId == mAdapter.getData().get(i).getId()) {
                                        mAdapter.remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Posts one list request for the current pageNum and statu. It returns without a request when
     * no user info is stored. A successful reply replaces the list on page 1 and appends to it on
     * later pages.
     */
    private void getDynamicInfo() {
        String userinfo = SaveUtils.getuserinfo();
        if (TextUtils.isEmpty(userinfo)){
            return;
        }

        loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);


        BaseRequestListBean baseRequestBean = new BaseRequestListBean();
        baseRequestBean.setUserId(loginSuccessBean.getId());
        baseRequestBean.setComId(loginSuccessBean.getCompanyId());
        baseRequestBean.setPageSize(pageSize);
        baseRequestBean.setPageNum(pageNum);


        // Report mode retitles the screen, hides rl_mydynamic and limits the query to the stored
        // report ids. Otherwise the query covers only the user's own dynamics.
        if (reports>0){
            tv_title_mydynamic.setText("完成提醒");
            rl_mydynamic.setVisibility(View.GONE);

            List<Integer> reportIds = SaveUtils.getReportIds();
            // With no stored ids, reportIds stays unset rather than being sent as an empty list.
            if (reportIds.size()>0){
                baseRequestBean.setReportIds(reportIds);
            }


        }else {
            baseRequestBean.setQueryMine(true);
        }


        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo!=null && is_demo){
        }
        // The status filter is sent in both modes.
        baseRequestBean.setStatus(statu);



        OkGo.<String>post("http://www.server.example/api/"+"app/dynamic/getDynamics")
                .upRequestBody(RequestbodyTool.getBody(baseRequestBean))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Logger.e(body+"???");

                        OkGoDynamicBean baseRequestListBean = new Gson().fromJson(body, OkGoDynamicBean.class);
                        // Requires a 200 status code and non-null data. For a later page, any
                        // other reply rolls pageNum back by one.
                        if (baseRequestListBean.getStatusCode() == 200 && baseRequestListBean.getData() != null){
                            // Page 1 clears the old items first, and shows the empty view when the
                            // first page has no entries.
                            if (pageNum == 1){
                                mAdapter.getData().clear();
                                ToastTool.showImgToast(AboutMyDynamic.this,"加载完成", R.mipmap.ic_succeed_login);

                                if (baseRequestListBean.getData().getList().size() == 0) {
                                    mAdapter.setEmptyView(R.layout.view_have_no_dynamic, (ViewGroup) rv_dynamic.getParent());
                                }

                            }else if (pageNum > 1 && baseRequestListBean.getData().getList().size()==0 ){
                                // An empty later page only shows a no-data toast. The addData
                                // below still runs, with an empty list.
                                ToastTool.showImgToast(AboutMyDynamic.this,getResources().getString(R.string.have_no_data), R.mipmap.ic_fault_login);
                            }
                            mAdapter.addData(baseRequestListBean.getData().getList());
                        } else if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network errors undo a load-more the same way, while page 1 stays at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both finish calls run on every outcome, ending whichever gesture started
                        // the request. The null checks cover replies that arrive after unbind has
                        // set sl to null.
                        if (sl!=null)
                            sl.finishRefresh();
                        if (sl!=null)
                            sl.finishLoadMore();
                    }
                });



    }

    /**
     * These view callbacks are empty, so the requests above show no progress indicator or error
     * message through them.
     */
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
    public int layoutId() {
        // The ids bound into the fields above must exist in this layout.
        return R.layout.activity_mydynamic;
    }


}
