/*
 * Shows the user's tasks in a pull-to-refresh list and opens a task's screen when a row is tapped.
 * Every reload goes through sl.autoRefresh(), which fires the refresh listener, which asks the
 * presenter for tasks; the presenter answers through showUserTask or showErrorMsg, and both end
 * the refresh animation. Reloads start on the first visible moment with stored user info, a stored
 * refresh flag on resume, two event-bus events and a result from the delay approval screen, all
 * sharing isFirst.
 */
package com.welberex.projectmanage.ui.event.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.AllMissionAdapter;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.event.SimpleEventContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.UserTaskBean;
import com.welberex.projectmanage.model.callback.MessageCountEvent;
import com.welberex.projectmanage.model.callback.RefreshMissionEvent;
import com.welberex.projectmanage.model.eventbus.SendMissionEvent;
import com.welberex.projectmanage.presenter.EventFm.SimpleEventPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.event.activity.ConmitInerimMissionActivity;
import com.welberex.projectmanage.ui.event.activity.DelayApprovalActivity;
import com.welberex.projectmanage.ui.event.activity.MissionReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.BuildInterimMissionActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimpleEventFragment extends BaseFragment<SimpleEventPresenter> implements SimpleEventContract.SimpleEventIml {
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.send_mission)
    TextView send_mission;
    @BindView(R.id.rv_allmission)
    RecyclerView rv_allmission;
    private LinearLayoutManager manager;
    private AllMissionAdapter madapter;
    /**
     * Request code for the delay approval screen; onActivityResult reacts only to results carrying
     * it.
     */
    private int REQUESTCODE=9900;
    /**
     * True until some path has started a reload; setUserVisibleHint checks it so its own reload
     * runs only the first time.
     */
    private Boolean isFirst=true;
    @Override
    public void showErrorMsg(String msg) {
        // The null check covers a reply that comes while the views are not bound.
        if (sl!=null){sl.finishRefresh();}
    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showPro() {

    }

    @Override
    protected void initEventAndData() {
        Logger.e("xxxxx");
        // Paired with unregister in onDestroy; the two @Subscribe methods receive events only
        // between these calls.
        EventBus.getDefault().register(this);
        List<String>list=new ArrayList<>();
        for (int i=0;i<5;i++){
            list.add("x");
        }
        manager=new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        madapter=new AllMissionAdapter(R.layout.item_simplemission,null);
        rv_allmission.setLayoutManager(manager);
        rv_allmission.setAdapter(madapter);
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshl) {
                mPresenter.getUserTask();
            }
        });
        // Only pull-down refresh is used; each reload replaces the whole list, with no paging.
        sl.setEnableLoadMore(false);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The task's type picks the screen: 1 opens the report screen, 2 the interim
                // mission screen, 3 the delay approval screen for a result; any other type does
                // nothing. Each screen gets the task id and type as extras.
                UserTaskBean bean= (UserTaskBean) adapter.getData().get(position);
                int type=bean.getType();
                switch (type){
                    case 1:
                        Intent intent=new Intent();
                        intent.putExtra("id",bean.getId());
                        intent.putExtra("type",type);
                        intent.setClass(getActivity(),MissionReportActivity.class);
                        startActivity(intent);
                    break;
                    case 2:
                        intent=new Intent();
                        intent.putExtra("id",bean.getId());
                        intent.putExtra("type",type);
                        intent.setClass(getActivity(), ConmitInerimMissionActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent=new Intent();
                        intent.putExtra("id",bean.getId());
                        intent.putExtra("type",type);
                        intent.setClass(getActivity(), DelayApprovalActivity.class);
                        // Started for a result so onActivityResult can reload the list when the
                        // approval screen returns.
                        startActivityForResult(intent,REQUESTCODE);
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code 9900 and a result code of 3 must match before the list reloads.
        if (resultCode==3&&requestCode==REQUESTCODE){
            sl.autoRefresh();
        }
    }

    @Override
    protected void clicks() {
        send_mission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), BuildInterimMissionActivity.class));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_simplemission;
    }

    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    public void showUserTask(List<UserTaskBean> list) {
        sl.finishRefresh();
        // An empty reply sets the no-task layout, placed into the RecyclerView's parent, which the
        // adapter shows while it has no items.
        if (list.size()==0){
            madapter.setEmptyView(R.layout.view_have_no_task, (ViewGroup) rv_allmission.getParent());
        }
        ToastTool.showImgToast(getActivity(),getResources().getString(R.string.loading_com),R.mipmap.ic_fault_login);
        // Clearing before adding replaces the old rows instead of appending to them.
        madapter.getData().clear();
        madapter.addData(list);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
        String userinfo=SaveUtils.getuserinfo();
        // Without stored user info no reload happens and isFirst stays true, so a later visible
        // call can still trigger it.
        if (!TextUtils.isEmpty(userinfo)){
            LoginSuccessBean loginSuccessBean=new Gson().fromJson(userinfo,LoginSuccessBean.class);
            if (isFirst){
                // The hint can arrive before the views are bound, so sl may be null; isFirst is
                // cleared only when the reload actually starts, letting the next visible call
                // retry.
                if (sl!=null){
                sl.autoRefresh();
                    isFirst=false;}
            }
        }}
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored refresh flag is consumed: true reloads once and is written back as false;
        // null or false leave the list alone.
        Boolean isrefresh=SaveUtils.getRefreshTask();
        if (isrefresh!=null){
            if (isrefresh){
                sl.autoRefresh();
                isFirst=false;
                SaveUtils.RefreshTask(false);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendSucess(SendMissionEvent event){
        // ThreadMode.MAIN delivers this on the main thread, where the refresh layout can be
        // touched; it also marks the first reload as done.
        sl.autoRefresh();
        isFirst=false;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMission(RefreshMissionEvent event){
        sl.autoRefresh();
        isFirst=false;
        // After starting the reload, posts a MessageCountEvent so subscribers to that event are
        // notified too.
        EventBus.getDefault().post(new MessageCountEvent());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
