/*
 * Shows the signed-in user's task reports grouped by project in a paged pull-to-refresh list, and
 * opens a detail screen when a task row is tapped. initEventAndData wires the list, the refresh
 * listeners and the item click. Each refresh or load-more changes the page counter num and calls
 * getData, which posts the page request and, on success, flattens the response into header and
 * task rows for the adapter. num is the state that the listeners and the network callbacks share:
 * refresh resets it to 1, load-more raises it, and a failed page lowers it back.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.welberex.projectmanage.adapter.event.MyCardTaskAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.MyCompleteMissionContract;
import com.welberex.projectmanage.model.bean.BaseRequestListBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.MyComTaskBean;
import com.welberex.projectmanage.model.bean.MyTaskBean;
import com.welberex.projectmanage.model.bean.Tasks;
import com.welberex.projectmanage.presenter.EventFm.MyCpltMsionPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.mine.activity.PlanRerotDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MyCompleteMissionActivity extends BaseActivity<MyCpltMsionPresenter> implements MyCompleteMissionContract.MyCpltMsionViewIml {
    @BindView(R.id.sl)
    SmartRefreshLayout SmartRefreshLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rv_mcpltmsion)
    RecyclerView rv_mcpltmsion;
    private LinearLayoutManager manager;
    private MyCardTaskAdapter cardTaskAdapter;
    /**
     * Page size sent with every request; pages are counted from 1 in num.
     */
    private int size=10;
    /**
     * Current page. Refresh sets it to 1 and each load-more adds one, so after a refresh and two
     * load-mores the request asks for page 3 with 10 rows.
     */
    private int num=1;
    /**
     * Holds the rows built from the latest response only; it is cleared and rebuilt in each
     * onSuccess before being appended to the adapter.
     */
    private List<MyTaskBean> mData;


    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_mycpltmsion;
    }

    @Override
    public void initEventAndData() {
        mData = new ArrayList<>();
        List list = new ArrayList<>();
        for (int i=0;i<3;i++){
            list.add("x");
        }
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_mcpltmsion.setLayoutManager(manager);
        // The adapter starts with no data and every row comes from getData; the two layouts serve
        // task rows and project header rows.
        cardTaskAdapter = new MyCardTaskAdapter(R.layout.item_task_content,R.layout.def_task_head, null);
        rv_mcpltmsion.setAdapter(cardTaskAdapter);
        cardTaskAdapter.openLoadAnimation();
        //刷新
        SmartRefreshLayout.autoRefresh();
        // Refresh restarts at page 1, so onSuccess clears the adapter before adding rows instead
        // of appending to the old list.
        SmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                num=1;
                getData();
            }
        });
        SmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances to the next page, whose rows onSuccess appends; onError undoes this
                // increment so the same page is requested again.
                num++;
                getData();
            }
        });
        cardTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows carrying a Tasks object open a detail screen; a null one returns at
                // once.
                Tasks tasks = cardTaskAdapter.getData().get(position).t;
                if (tasks==null){
                  return;
                }
                // Type 1 opens the plan report detail with the report id, and type 2 opens the
                // temporary task detail with the task id; any other type does nothing. The same
                // number is passed along as the extra "type".
                switch (tasks.getType()) {
                    case 1:
                        LinkedHashMap<String,Object> map1 = new LinkedHashMap<>();
                        map1.put("planReportId",tasks.getId());
                        Intent intent = new Intent();
                        intent.putExtra("id",tasks.getReportId());
                        intent.putExtra("type",1);
                        intent.setClass(MyCompleteMissionActivity.this, PlanRerotDetail.class);
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent();
                        intent1.putExtra("id",tasks.getId());
                        intent1.putExtra("type",2);
                        intent1.setClass(MyCompleteMissionActivity.this, ByIdTemporaryDetail.class);
                        startActivity(intent1);
                        break;
                }
            }
        });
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

    /**
     * Builds the page request from the stored login, posts it, and updates the list from the
     * callbacks when the response returns.
     */
    private void getData(){
        BaseRequestListBean request = new BaseRequestListBean();
        String user = SaveUtils.getuserinfo();
        // Without stored user info no request is sent, so none of the callbacks below run.
        if (TextUtils.isEmpty(user)){
            return;
        }
        // Company and user ids come from the stored login; together with num and size they select
        // the page.
        LoginSuccessBean successBean = BeanTool.getLoginSuccessBean(user);
        request.setPageNum(num);
        request.setPageSize(size);
        request.setComId(successBean.getCompanyId());
        request.setUserId(successBean.getId());
        Boolean is_vip = SaveUtils.getis_Demo();
        if (is_vip != null && is_vip){

        }
        OkGo.<String>post("http://www.projects.example/api/" + "app/userTask/queryMyTaskReport")
                .upRequestBody(RequestbodyTool.getBody(request))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        MyComTaskBean taskBean = new Gson().fromJson(s, MyComTaskBean.class);
                        // Only status 200 updates the list; any other code leaves it unchanged and
                        // shows no message.
                        if (taskBean.getStatusCode()==200){
                            // On page 1 an empty result also installs the empty view in the list's
                            // parent. On later pages an empty result only shows a toast, and the
                            // existing rows stay.
                            if (num==1){
                                if (taskBean.getData().getList().size()==0){
                                    ToastTool.showImgToast(MyCompleteMissionActivity.this,getResources().getString(R.string.have_no_data),R.mipmap.ic_fault_login);
                                    cardTaskAdapter.setEmptyView(R.layout.view_have_no_doing_task,(ViewGroup)rv_mcpltmsion.getParent());
                                }else {
                                    ToastTool.showImgToast(MyCompleteMissionActivity.this,getResources().getString(R.string.loading_com),R.mipmap.ic_fault_login);
                                }
                                // Emptying the adapter's own list and notifying it is what makes a
                                // page-1 response replace the list rather than extend it.
                                cardTaskAdapter.getData().clear();
                                cardTaskAdapter.notifyDataSetChanged();

                            }else if (num>1){
                                if (taskBean.getData().getList().size()==0){
                                    ToastTool.showImgToast(MyCompleteMissionActivity.this,getResources().getString(R.string.have_no_data),R.mipmap.ic_fault_login);
                                }
                            }
                            mData.clear();
                            // Each project becomes a header row followed by its task rows
                            List<MyComTaskBean.DataBean.ListBean> data = taskBean.getData().getList();
                            // For two projects holding two and one task, mData becomes five rows:
                            // header, task, task, header, task.
                            for (int i=0;i<data.size();i++){
                                MyTaskBean head = new MyTaskBean(true, data.get(i).getProjectName(),false);
                                mData.add(head);
                                for (int j=0;j<data.get(i).getTaskList().size();j++){
                                    // Each task is copied field by field into a new Tasks object;
                                    // the item click later reads its type, id and reportId.
                                    Tasks mTaskBean = new Tasks();
                                    mTaskBean.setDistributeName(data.get(i).getTaskList().get(j).getDistributeName());
                                    mTaskBean.setId(data.get(i).getTaskList().get(j).getId());
                                    mTaskBean.setReportId(data.get(i).getTaskList().get(j).getReportId());
                                    mTaskBean.setLimitTime(data.get(i).getTaskList().get(j).getLimitTime());
                                    mTaskBean.setParentPlanName(data.get(i).getTaskList().get(j).getParentPlanName());
                                    mTaskBean.setPlanEndTime(data.get(i).getTaskList().get(j).getPlanEndTime());
                                    mTaskBean.setType(data.get(i).getTaskList().get(j).getType());
                                    mTaskBean.setProjectId(data.get(i).getTaskList().get(j).getProjectId());
                                    mTaskBean.setTaskName(data.get(i).getTaskList().get(j).getTaskName());
                                    mTaskBean.setProjectName(data.get(i).getTaskList().get(j).getProjectName());
                                    mTaskBean.setOverDue(data.get(i).getTaskList().get(j).getOverDue());
                                    MyTaskBean bean = new MyTaskBean(mTaskBean);
                                    mData.add(bean);
                                }
                            }
                            // Appends after any existing rows; on page 1 that list was just
                            // cleared.
                            cardTaskAdapter.addData(mData);
                            Logger.e(taskBean.getData().getTotal()+"??");
                        }

                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Logger.e("失败");
                        // Undoing the load-more increment keeps num on the last loaded page; page
                        // 1 stays at 1.
                        if (num>1){
                            num--;
                        }
                        ToastTool.showImgToast(MyCompleteMissionActivity.this,getResources().getString(R.string.check_net),R.mipmap.ic_fault_login);
                    }
                    @Override
                    public void onFinish() {
                        // Runs after both success and error, so both the refresh and the load-more
                        // indicators stop, whichever of them started the request.
                        super.onFinish();
                        SmartRefreshLayout.finishRefresh();
                        SmartRefreshLayout.finishLoadMore();
                    }
                });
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
