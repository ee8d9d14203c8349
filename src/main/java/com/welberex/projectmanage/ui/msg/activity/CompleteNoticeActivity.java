/*
 * Shows the user's completion notices as a paged list inside a pull-to-refresh layout, filled by
 * the presenter and shown through Msg_Com_NoticeAdapter. initEventAndData builds the list, starts
 * an automatic refresh, wires refresh and load-more to page requests, and posts a request that
 * marks all completion messages read. The field pageNum is the state shared by all of these.
 * Refresh resets it, load-more advances it, showErrorMsg rolls it back, and showMsgComNotice uses
 * it to decide between replacing and appending rows. Row taps open LatestDynamic or
 * DistributeRedpacketActivity, or toggle a like with a direct HTTP post. Both ways of leaving the
 * screen post a MsgNoticeEvent on EventBus.
 */
package com.welberex.projectmanage.ui.msg.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.msg.Msg_Com_NoticeAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.msg.CompleteMsgNoticeContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LikeBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.MsgComNoticeBean;
import com.welberex.projectmanage.model.eventbus.MsgNoticeEvent;
import com.welberex.projectmanage.presenter.MsgFm.CompleteNoticePresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.DistributeRedpacketActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CompleteNoticeActivity extends BaseActivity<CompleteNoticePresenter>implements CompleteMsgNoticeContract.completenoticeIml {

    @BindView(R.id.sl_msg_com_notice)
    SmartRefreshLayout sl_msg_com_notice;
    @BindView(R.id.rv_msg_com_notice)
    RecyclerView rv_msg_com_notice;
    /**
     * pageNum is the 1-based page last requested, and pageSize is fixed at 10 rows per request.
     */
    private int pageNum=1,pageSize=10;
    private LinearLayoutManager manager;
    private Msg_Com_NoticeAdapter msg_com_noticeAdapter;
    private LoginSuccessBean loginSuccessBean;
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }


    /**
     * Rolls the page back so a failed load-more retries the same page. For example, load-more
     * moves pageNum from 2 to 3, the failure sets it back to 2, and the next load-more asks for 3
     * again. Page 1 is never decremented. Both spinners are stopped either way, and the empty view
     * appears only if no result has been handled yet.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (pageNum>1){
            pageNum--;
        }
        finishAll();
        ToastTool.showImgToast(CompleteNoticeActivity.this,msg,R.mipmap.ic_fault_login);
        if (isRefresh){
            msg_com_noticeAdapter.setEmptyView(R.layout.view_empty_msg,rv_msg_com_notice);
        }

    }

    @Override
    public void showPro() {

    }

    /**
     * The empty view is forced only while isRefresh is still set, which is before showMsgComNotice
     * has handled any result.
     */
    @Override
    public void hidePro() {
        if (isRefresh){
            msg_com_noticeAdapter.setEmptyView(R.layout.view_empty_msg,rv_msg_com_notice);
        }
    }

    @Override
    public void initEventAndData() {
        //有些地方需要显示 现在测试环境 需要一个显示的地方
        Boolean is_demo= SaveUtils.getis_Demo();
        TextView tv_isdemo=(TextView)findViewById(R.id.tv_isdemo);
        // The demo label shows only when the stored flag is exactly true, so a missing (null) flag
        // counts as false.
        if (is_demo!=null){
            if (is_demo==true){
                tv_isdemo.setVisibility(View.VISIBLE);
            }else{
                tv_isdemo.setVisibility(View.GONE);
            }
        }else{
            tv_isdemo.setVisibility(View.GONE);
        }

        // The login bean is parsed once here and supplies the company id and user id for every
        // request on this screen.
        loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        manager=new LinearLayoutManager(CompleteNoticeActivity.this,LinearLayoutManager.VERTICAL,false);
        // The adapter starts with no data, and rows arrive only through addData in
        // showMsgComNotice.
        msg_com_noticeAdapter=new Msg_Com_NoticeAdapter(R.layout.item_msg_com_notice,null);
        rv_msg_com_notice.setLayoutManager(manager);
        rv_msg_com_notice.setAdapter(msg_com_noticeAdapter);
        sl_msg_com_notice.autoRefresh();
        sl_msg_com_notice.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, so showMsgComNotice replaces the list instead
                // of appending to it.
                pageNum=1;
                mPresenter.getMsgComNotice(loginSuccessBean.getCompanyId(),pageNum,pageSize,loginSuccessBean.getId());
            }
        });
        sl_msg_com_notice.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before the request, and showErrorMsg undoes this if
                // the request fails.
                pageNum++;
                mPresenter.getMsgComNotice(loginSuccessBean.getCompanyId(),pageNum,pageSize,loginSuccessBean.getId());
            }
        });
        // This is a one-shot request that marks this user's completion messages read for the
        // company, and its response is ignored.
        allRead(loginSuccessBean.getCompanyId(),loginSuccessBean.getId());
    }

    @Override
    public void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before finish so EventBus subscribers learn that this screen
                // is closing.
                EventBus.getDefault().post(new MsgNoticeEvent());
                finish();
            }
        });
        msg_com_noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                // A row tap opens the dynamic's detail with autoComent false, so no comment input
                // is started there.
                intent.putExtra("id",msg_com_noticeAdapter.getData().get(position).getDynamicId());
                intent.putExtra("autoComent",false);
                intent.putExtra("myTile","评论");
                intent.setClass(CompleteNoticeActivity.this,LatestDynamic.class);
                startActivity(intent);
            }
        });

        msg_com_noticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Boolean is_demo= SaveUtils.getis_Demo();
                if (is_demo==null||!is_demo) {

                }

                // The child view id picks the action. The comment count opens the detail with
                // autoComent true, the like count toggles the like, and the red-packet count opens
                // distribution with the row's dynamic and project.
                switch (view.getId()) {
                    case R.id.tv_msg_comment_num:
                        Log.e("111111", "22222222222");
                        Intent intent1 = new Intent();
                        intent1.putExtra("id", msg_com_noticeAdapter.getData().get(position).getDynamicId());
                        intent1.putExtra("autoComent", true);
                        intent1.putExtra("myTile", "评论");
                        intent1.setClass(CompleteNoticeActivity.this, LatestDynamic.class);
                        startActivity(intent1);
                        break;
                    case R.id.tv_msg_like_num:
                        Log.e("111111", "111111111111");
                        LikeBean likeBean = new LikeBean();
                        likeBean.setUserId(loginSuccessBean.getId());
                        likeBean.setDynamicId(msg_com_noticeAdapter.getData().get(position).getDynamicId());
                        // The current isUserLike value picks the endpoint. The row changes only
                        // when the server answers with status 200, so an empty body or another
                        // code leaves it as it was. For example, a liked row with likeNum 5
                        // becomes unliked with 4 after cancelLike succeeds.
                        if (msg_com_noticeAdapter.getData().get(position).isUserLike()) {
                            OkGo.<String>post("https://www.ptm-server.example/ptm/" + "app/dynamic/cancelLike")
                                    .upRequestBody(RequestbodyTool.getBody(likeBean))
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {

                                            String body = response.body();

                                            if (TextUtils.isEmpty(body)) {
                                                return;
                                            }
                                            BaseBean bean = new Gson().fromJson(body, BaseBean.class);
                                            if (bean.getStatusCode() == 200) {
                                                msg_com_noticeAdapter.getData().get(position).setUserLike(false);
                                                msg_com_noticeAdapter.getData().get(position).setLikeNum(msg_com_noticeAdapter.getData().get(position).getLikeNum() - 1);
                                                msg_com_noticeAdapter.notifyDataSetChanged();
                                            }

                                        }
                                    });
                        } else {

                            OkGo.<String>post("https://www.ptm-server.example/ptm/" + "app/dynamic/addLike")
                                    .upRequestBody(RequestbodyTool.getBody(likeBean))
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {

                                            String body = response.body();

                                            if (TextUtils.isEmpty(body)) {
                                                return;
                                            }
                                            BaseBean bean = new Gson().fromJson(body, BaseBean.class);
                                            if (bean.getStatusCode() == 200) {
                                                msg_com_noticeAdapter.getData().get(position).setUserLike(true);
                                                msg_com_noticeAdapter.getData().get(position).setLikeNum(msg_com_noticeAdapter.getData().get(position).getLikeNum() + 1);

                                                msg_com_noticeAdapter.notifyDataSetChanged();
                                            }

                                        }
                                    });

                        }
                        break;
                    case R.id.tv_msg_rp_num:
                        Log.e("111111", "3333333");
                        Intent intent = new Intent();
                        intent.setClass(CompleteNoticeActivity.this, DistributeRedpacketActivity.class);
                        intent.putExtra("dynamicId", msg_com_noticeAdapter.getData().get(position).getDynamicId());
                        intent.putExtra("projectId", msg_com_noticeAdapter.getData().get(position).getProjectId());
                        intent.putExtra("projectName", msg_com_noticeAdapter.getData().get(position).getProjectName());
                        startActivity(intent);
                        break;
                }


            }
        });
    }

    private List<String> getData() {
        List<String> data=new ArrayList<>();
        for (int a=0;a<10;a++){
            data.add("xx");
        }
        return data;
    }

    @Override
    public void showMsgComNotice(MsgComNoticeBean msgNoticeBean) {

        // Clearing isRefresh stops later hidePro and showErrorMsg calls from forcing the empty
        // view over loaded rows.
        isRefresh=false;

        finishAll();

        // Page 1 replaces the contents and later pages append. The empty view is set only when the
        // first page has no rows, while an empty later page just adds nothing.
        if (pageNum==1){
            msg_com_noticeAdapter.getData().clear();
        }

        if (pageNum==1&&msgNoticeBean.getList().size()==0){
            msg_com_noticeAdapter.setEmptyView(R.layout.view_empty_msg,rv_msg_com_notice);
        }

        msg_com_noticeAdapter.addData(msgNoticeBean.getList());

    }

    //完成刷新
    private void finishAll(){
        sl_msg_com_notice.finishRefresh();
        sl_msg_com_notice.finishLoadMore();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads the list from page 1 through the refresh listener
        // path.
        sl_msg_com_notice.autoRefresh();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_completenotice;
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    private void allRead(int comId,int userId){
        // The LinkedHashMap keeps comId before userId in the request body built by
        // RequestbodyTool.
        Map<String, Object> parmer = new LinkedHashMap<>();
        parmer.put("comId",comId);
        parmer.put("userId",userId);

        Boolean is_demo= SaveUtils.getis_Demo();
        if (is_demo==null||!is_demo){
        }
        OkGo.<String>post("https://www.ptm-server.example/ptm/" + "app/userMsg/updateCompleteMsgToRead")
                .upRequestBody(RequestbodyTool.getBody(parmer))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });


    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // This posts the same event as the back icon, so the system back button also notifies
        // subscribers.
        super.onBackPressed();
        EventBus.getDefault().post(new MsgNoticeEvent());
    }
}
