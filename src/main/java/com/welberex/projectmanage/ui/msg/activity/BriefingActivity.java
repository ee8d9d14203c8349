/*
 * Shows a paged list of briefings with pull-to-refresh and load-more, fetched through the injected
 * presenter, which calls back showBriefing on success or showErrorMsg on failure. pageNum is the
 * shared paging state: refresh resets it to 1, load-more increments it, and a failure rolls an
 * increment back. onResume triggers autoRefresh, so the list reloads each time the screen comes to
 * the foreground. Tapping an item posts a read mark to the server and opens a week or month
 * summary screen by the item's type, and both exit paths post a MsgNoticeEvent on the default
 * EventBus.
 */
package com.welberex.projectmanage.ui.msg.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.msg.BriefingContract;
import com.welberex.projectmanage.model.bean.BriefingBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.eventbus.MsgNoticeEvent;
import com.welberex.projectmanage.presenter.MsgFm.BriefingPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.MonthSummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.WeekSummaryActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BriefingActivity extends BaseActivity<BriefingPresenter> implements BriefingContract.briefingIml {

    @BindView(R.id.rv_bf)
    RecyclerView rv_bf;
    @BindView(R.id.sl_msg_remind)
    SmartRefreshLayout sl_msg_remind;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Turns on the immersion bar that initImmersionBar configures further down.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    private BFAdapter bfAdapter;
    private LinearLayoutManager manager;
    /**
     * Page currently requested; it starts at 1 and is moved by the refresh and load-more
     * listeners.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Read once when the activity is created; its company id and user id go into every briefing
     * request and every read mark.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    @Override
    public int layoutId() {
        return R.layout.activity_briefing;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    /**
     * Failure callback for a page request. Undoing the increment means a failed load-more for page
     * 3 leaves pageNum at 2, so the next load-more asks for page 3 again; pageNum never drops
     * below 1.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (pageNum > 1) {
            pageNum--;
        }
        ToastTool.showImgToast(this,msg, R.mipmap.ic_fault_login);
        // Stops both spinners so the layout accepts another pull or load gesture.
        finishAll();
        // showBriefing clears isRefresh, so the empty view is set here only while no page has
        // arrived yet.
        if (isRefresh){
            bfAdapter.setEmptyView(R.layout.view_empty_msg, (ViewGroup) rv_bf.getParent());
        }
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        // Same empty-view rule as showErrorMsg, applied when the presenter ends loading.
        if (isRefresh){
            bfAdapter.setEmptyView(R.layout.view_empty_msg, (ViewGroup) rv_bf.getParent());
        }
    }

    @Override
    public void initEventAndData() {
        // The demo label is visible only when the stored flag is true; a null flag hides it just
        // like false.
        Boolean b = SaveUtils.getis_Demo();
        TextView tvDemo= (TextView) findViewById(R.id.tv_isdemo);
        if (b==null){
            tvDemo.setVisibility(View.GONE);

        }else {
            if (b){
                tvDemo.setVisibility(View.VISIBLE);
            }else{
                tvDemo.setVisibility(View.GONE);
            }
        }
        manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        // The adapter starts with no data; rows arrive through showBriefing after the refresh that
        // onResume triggers.
        bfAdapter = new BFAdapter(R.layout.item_msg_remind, null);
        rv_bf.setLayoutManager(manager);
        rv_bf.setAdapter(bfAdapter);
    }

    @Override
    public void clicks() {
        bfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The type picks the destination: 1 opens the week summary by briefing id, while 2
                // and 3 open the month summary by title. Any other type only sends the read mark.
                int type = bfAdapter.getData().get(position).getType();
                // Sent before navigating, with allRead false, so only this briefing is marked. The
                // row's unread marker is not changed locally; it changes only when a later reload
                // returns the item as read.
                setAllRead(false,loginSuccessBean.getCompanyId(),bfAdapter.getData().get(position).getId(),
                        loginSuccessBean.getId());
                switch (type){
                    case 1:
                        Intent intent  = new Intent();
                        intent.putExtra("jianBaoId",bfAdapter.getData().get(position).getId());
                        intent.setClass(BriefingActivity.this, WeekSummaryActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        bfAdapter.getData().get(position).getTitle().trim();
                        Intent  intent2 = new Intent();
                        intent2.putExtra("monthTitle",bfAdapter.getData().get(position).getTitle());
                        intent2.setClass(BriefingActivity.this, MonthSummaryActivity.class);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent1 = new Intent();
                        intent1.putExtra("monthTitle",bfAdapter.getData().get(position).getTitle());
                        intent1.setClass(BriefingActivity.this, MonthSummaryActivity.class);
                        startActivity(intent1);
                        break;
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the same event as onBackPressed, so both ways of leaving notify
                // subscribers.
                EventBus.getDefault().post(new MsgNoticeEvent());
                finish();
            }
        });
        sl_msg_remind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to the first page makes showBriefing clear the old rows before adding
                // the fresh ones.
                pageNum = 1;
                mPresenter.getBriefing(loginSuccessBean.getCompanyId(), pageNum,pageSize,loginSuccessBean.getId());
            }
        });
        sl_msg_remind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, and decremented again in showErrorMsg if the
                // request fails.
                pageNum ++;
                mPresenter.getBriefing(loginSuccessBean.getCompanyId(), pageNum,pageSize,loginSuccessBean.getId());
            }
        });

    }
    private void finishAll(){
        sl_msg_remind.finishRefresh();
        sl_msg_remind.finishLoadMore();
    }
    @Override
    public void showBriefing(BriefingBean bean) {
        // Records that a page has loaded, which stops showErrorMsg and hidePro from setting the
        // empty view.
        isRefresh = false;
        if (pageNum == 1){
            bfAdapter.getData().clear();
        }

        bfAdapter.addData(bean.getList());
        if (bfAdapter.getData().size()==0){
            bfAdapter.setEmptyView(R.layout.view_empty_msg, (ViewGroup) rv_bf.getParent());
        }
        finishAll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the refresh listener, which reloads page 1 on every resume, including the first
        // start.
        sl_msg_remind.autoRefresh();
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps content clear of the status bar and uses dark status icons.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    // Marks a briefing as read on the server
    private void setAllRead(Boolean allRead,int comId, int jianBaoId,int userId){
        Boolean b = SaveUtils.getis_Demo();
        if (b==null){

        }else{
            if (b){

            }
        }
        // LinkedHashMap keeps the fields in insertion order. RequestbodyTool then turns the map
        // into the request body, and allRead false limits the mark to the single jianBaoId.
        Map<String ,Object> map = new LinkedHashMap<>();
        map.put("allRead",allRead);
        map.put("comId",comId);
        map.put("jianBaoId",jianBaoId);
        map.put("userId",userId);
        // Asynchronous POST whose success callback does nothing, so the screen never waits for it
        // and reports no result.
        OkGo.<String>post("http://www.ptm-server.example/ptm/"+"app/userMsg/readJianBao")
                .upRequestBody(RequestbodyTool.getBody(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }
    /**
     * Binds each briefing row to item_msg_remind.
     */
    class BFAdapter extends BaseQuickAdapter<BriefingBean.ListBean, BaseViewHolder> {
        public BFAdapter(int layoutResId, @Nullable List<BriefingBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BriefingBean.ListBean item) {
            View viewRemind = helper.getView(R.id.view_remind);
            TextView tvTitle = (TextView) helper.getView(R.id.tv_remind_title);
            TextView tvContent = (TextView) helper.getView(R.id.tv_remind_content);
            TextView tvTime = (TextView) helper.getView(R.id.tv_remind_date);
            // A read item's marker is made INVISIBLE rather than GONE, so it still takes its space
            // and the row layout stays the same for read and unread items.
            if (item.isRead()){
                viewRemind.setVisibility(View.INVISIBLE);
            }else{
                viewRemind.setVisibility(View.VISIBLE);
            }
            tvTitle.setText(item.getTitle());
            tvContent.setText(item.getContent());
            tvTime.setText(item.getAddTime());
        }
    }
    /**
     * Posts the event after the default back handling has run, the same as the back icon does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new MsgNoticeEvent());
    }
}
