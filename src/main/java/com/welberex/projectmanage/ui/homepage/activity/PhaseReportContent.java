/*
 * Lists the dynamics of one project. The screen reads the project id and name from its launching
 * intent and builds the user and company ids from saved login info. It posts one page request of
 * up to 30 items and fills a DynamicAdapter with the JSON reply, showing an empty-state layout
 * when the first page has no items. It listens on EventBus while alive: an EventMsg shows a toast
 * and is passed to the adapter, and the adapter's message callback opens a PanelFragment.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.dynamic.DynamicAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.PhaseReportContentContract;
import com.welberex.projectmanage.model.bean.BaseRequestBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkGoDynamicBean;
import com.welberex.projectmanage.presenter.MineFm.PhaseReportContentPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.widget.inputdialogfragment.EventMsg;
import com.welberex.projectmanage.widget.inputdialogfragment.PanelFragment;
import com.welberex.projectmanage.widget.inputdialogfragment.ReportEventMsg;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhaseReportContent extends BaseActivity<PhaseReportContentPresenter> implements PhaseReportContentContract.PhaseReportContentIml {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rv_phase)
    RecyclerView rv_phase;
    /**
     * Read from the launching intent, with -1 when the extra is missing, and sent unchanged in the
     * request.
     */
    private int projectId;
    private String projectName;
    private LinearLayoutManager manager;
    /**
     * Stays 1 in this class, so every response is handled as the first page.
     */
    private int pageNum =1;
    private DynamicAdapter adapters;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @Override
    public int layoutId() {
        return R.layout.activity_phasereportcontent;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void initEventAndData() {
        // Registered here and unregistered in onDestroy. EventBus rejects a second registration of
        // the same object, so this must run once per instance.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        projectId = intent.getIntExtra("projectId", -1);
        projectName = intent.getStringExtra("projectName");
        adapters = new DynamicAdapter(R.layout.item_dynamic,null);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_phase.setLayoutManager(manager);
        adapters.openLoadAnimation();
        rv_phase.setAdapter(adapters);
        tv_name.setText(projectName);

        /*
         * 获取动态全部
         * comId  公司id
         * pageNum 第几页
         * pageSize  每页几条记录
         * projectId  项目id
         * userId userId
         */
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        String userinfo = SaveUtils.getuserinfo();
        // Without saved login info the method stops here, so no request is sent and the message
        // listener below is never set.
        if (TextUtils.isEmpty(userinfo)) return;
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
        baseRequestBean.setProjectId(projectId);
        baseRequestBean.setComId(loginSuccessBean.getCompanyId());
        baseRequestBean.setUserId(loginSuccessBean.getId());
        // A LinkedHashMap keeps the fields in the order they are put, before they become the
        // request body.
        LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();
        hashMap.put("comId", loginSuccessBean.getCompanyId());
        hashMap.put("pageNum",pageNum);
        hashMap.put("pageSize", 30);
        hashMap.put("projectId", projectId);
        hashMap.put("userId", loginSuccessBean.getId());
        // The request is asynchronous, so the callback fills the adapter after this method has
        // returned.
        OkGo.<String>post("https://www.project-manage.example/ptm/app/dynamic/getDynamics").upRequestBody(RequestbodyTool.getBody(hashMap)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.e(response.body()+"???");
                OkGoDynamicBean okGoDynamicBean = new Gson().fromJson(response.body(), OkGoDynamicBean.class);
                // Any status code other than 200 leaves the list unchanged.
                if (okGoDynamicBean .getStatusCode()==200) {
                    // On the first page old items are dropped. The empty view appears only when
                    // data is present and its list is empty, not when data is null.
                    if (pageNum == 1) {
                        adapters.getData().clear();
                        if ( okGoDynamicBean.getData()!=null && okGoDynamicBean .getData().getList().size() ==0){
                            adapters.setEmptyView(R.layout.view_have_no_dynamic,(ViewGroup)rv_phase.getParent());
                        }
                    }
                    if (okGoDynamicBean.getData() != null) {
                        adapters.addData(okGoDynamicBean.getData().getList());
                    }
                }
            }
        });
        // Each message request from a row opens a new PanelFragment dialog.
        adapters.setOnMsgListen(new DynamicAdapter.msgListen() {
            @Override
            public void getMsg() {
                PanelFragment panelFragment =new PanelFragment();
                panelFragment.show(getSupportFragmentManager(),null);
            }
        });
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

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initEventAndData, so the bus drops its reference to the
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReportEventMsg msg) {
        String messgae = msg.getMessgae();
    }
    /**
     * Delivered on the main thread, so the toast and the adapter update run on the UI thread
     * whichever thread posted the EventMsg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg msg) {
        String messgae = msg.getMessgae();
        ToastTool.showImgToast(this,messgae,R.mipmap.ic_fault_login);
        adapters.getString(messgae);
    }
}
