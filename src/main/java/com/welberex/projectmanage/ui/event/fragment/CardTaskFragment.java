/*
 * Shows the user's unreported items as a pull-to-refresh list grouped by project. A refresh calls
 * the presenter's getUserTask, and results come back through showUserTask or showUserTasks, which
 * flatten each project into a header row followed by one row per task. Tapping a task row opens a
 * screen chosen by its type. Refreshes are also started by first visibility, a saved flag checked
 * in onResume, three EventBus events and a delay-approval result. The fragment registers with
 * EventBus in initEventAndData and unregisters in onDestroy.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.CardTaskAdapter;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.event.CardTastContract;
import com.welberex.projectmanage.model.bean.CardTaskBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.MyTaskBean;
import com.welberex.projectmanage.model.bean.Tasks;
import com.welberex.projectmanage.model.callback.MessageCountEvent;
import com.welberex.projectmanage.model.callback.RefreshMissionEvent;
import com.welberex.projectmanage.model.eventbus.MsgNoticeEvent;
import com.welberex.projectmanage.model.eventbus.SendMissionEvent;
import com.welberex.projectmanage.model.eventbus.TaskEvent;
import com.welberex.projectmanage.presenter.EventFm.CardTaskPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.event.activity.ConmitInerimMissionActivity;
import com.welberex.projectmanage.ui.event.activity.DelayApprovalActivity;
import com.welberex.projectmanage.ui.event.activity.MissionReportActivity;
import com.welberex.projectmanage.ui.homepage.activity.BuildInterimMissionActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
* 事件的卡片形式，未汇报的任务，计划，项目
* */
public class CardTaskFragment extends BaseFragment<CardTaskPresenter> implements CardTastContract.CardTaskIml {

    @BindView(R.id.rv_card_task)
    RecyclerView rv_card_task;
    @BindView(R.id.sl_card)
    SmartRefreshLayout sl_card;
    private LinearLayoutManager mLinearLayoutManager;
    private CardTaskAdapter cardTaskAdapter;
    /**
     * Makes the visibility hint auto-refresh only once. The other refresh paths also clear it,
     * except the TaskEvent path.
     */
    private Boolean isFirst=true;
    /**
     * Rebuilt from scratch on every result and then handed to the adapter.
     */
    private List<MyTaskBean>mData;

    /**
     * Matched in onActivityResult; only the delay-approval screen is started with it.
     */
    private int REQUESTCODE=9900;
    @BindView(R.id.send_mission)
    TextView send_mission;
    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    /**
     * All three callbacks only stop the refresh spinner. The null check covers calls that arrive
     * before the views are bound.
     */
    @Override
    public void showErrorMsg(String error) {
        if (sl_card!=null){
            sl_card.finishRefresh();
        }
    }

    @Override
    public void showPro() {
        if (sl_card!=null){
            sl_card.finishRefresh();
        }
    }

    @Override
    public void hidePro() {
        if (sl_card!=null){
            sl_card.finishRefresh();

        }
    }

    @Override
    protected void initEventAndData() {
        // Registering here pairs with the unregister in onDestroy; the @Subscribe methods below
        // get no events before this runs.
        EventBus.getDefault().register(this);
        mData=new ArrayList<>();
        mLinearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        rv_card_task.setLayoutManager(mLinearLayoutManager);
        // The adapter starts with no data; rows arrive later through addData.
        cardTaskAdapter = new CardTaskAdapter(R.layout.item_task_content,R.layout.def_task_head,null);
        rv_card_task.setAdapter(cardTaskAdapter);

        sl_card.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the whole list from the presenter.
                mPresenter.getUserTask();
            }
        });
        // Load-more is off because each refresh replaces the full list.
        sl_card.setEnableLoadMore(false);

        cardTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index the adapter's flat list, which includes project header rows.
                List<MyTaskBean>mTaskBeans=adapter.getData();
                MyTaskBean myTaskBean=mTaskBeans.get(position);
                Tasks tasks=myTaskBean.t;
                // Rows with no Tasks object open nothing.
                if (tasks==null){
                    return;
                }
                int type=tasks.getType();
                // Type 1 opens the report screen, type 2 the interim-mission screen and type 3 the
                // delay-approval screen. Any other type does nothing. Each intent carries the task
                // id and type.
                switch (type){
                    case 1:
                        Intent intent=new Intent();
                        intent.putExtra("id",tasks.getId());
                        intent.putExtra("type",type);
                        intent.setClass(getActivity(), MissionReportActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1=new Intent();
                        intent1.putExtra("id",tasks.getId());
                        intent1.putExtra("type",type);
                        intent1.setClass(getActivity(), ConmitInerimMissionActivity.class);
                        startActivity(intent1);

                        break;
                    case 3:
                        Intent intent2=new Intent();
                        intent2.putExtra("id",tasks.getId());
                        intent2.putExtra("type",type);
                        intent2.setClass(getActivity(), DelayApprovalActivity.class);
                        // Only this screen is started for a result, so the list can refresh when
                        // it returns.
                        startActivityForResult(intent2,REQUESTCODE);
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list refreshes only when the result code is 3 and the request code matches. Other
        // results, such as a cancel, leave it as it is.
        if (resultCode==3 &&requestCode==REQUESTCODE) {
            sl_card.autoRefresh();
        }
    }

    @Override
    protected void clicks() {
        send_mission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No refresh happens here. The list updates later through the event or resume
                // paths.
                startActivity(new Intent(getActivity(), BuildInterimMissionActivity.class));
            }
        });
    }

    @Override
    public void showUserTask(List<CardTaskBean> cardTaskBeans) {
        // Stops the spinner first, so it also stops when the list is empty.
        sl_card.finishRefresh();
        if (cardTaskBeans.size()==0){
            // The empty view appears only when there are no projects. A project with no tasks
            // still adds its header row.
            cardTaskAdapter.setEmptyView(R.layout.view_have_no_task,(ViewGroup)rv_card_task.getParent());
        }
        // The adapter's own list is cleared before new rows are added, so stale rows never stay
        // behind.
        cardTaskAdapter.getData().clear();
        cardTaskAdapter.notifyDataSetChanged();
        mData.clear();
        for (int i = 0; i <cardTaskBeans.size() ;i++) {
            // For each project, a header row is added and then its tasks. For example, two
            // projects with 3 and 0 tasks give 2 headers plus 3 task rows, or 5 rows in all.
            MyTaskBean myTaskBean=new MyTaskBean(true,cardTaskBeans.get(i).getProjectName(),false);
            mData.add(myTaskBean);
            for (int j = 0; j <cardTaskBeans.get(i).getTaskList().size() ; j++) {
                // Only the fields set below are copied into the new Tasks. Any other field of the
                // source item does not reach the row.
                Tasks tasks=new Tasks();
                tasks.setDistributeName(cardTaskBeans.get(i).getTaskList().get(j).getDistributeName());
                tasks.setId(cardTaskBeans.get(i).getTaskList().get(j).getId());
                tasks.setLimitTime(cardTaskBeans.get(i).getTaskList().get(j).getLimitTime());
                tasks.setParentPlanName(cardTaskBeans.get(i).getTaskList().get(j).getParentPlanName());
                tasks.setPlanEndTime(cardTaskBeans.get(i).getTaskList().get(j).getPlanEndTime());
                tasks.setType(cardTaskBeans.get(i).getTaskList().get(j).getType());
                tasks.setProjectId(cardTaskBeans.get(i).getTaskList().get(j).getProjectId());
                tasks.setTaskName(cardTaskBeans.get(i).getTaskList().get(j).getTaskName());
                tasks.setProjectName(cardTaskBeans.get(i).getTaskList().get(j).getProjectName());
                MyTaskBean data=new MyTaskBean(tasks);
                mData.add(data);
            }
        }
        // Rows are added in one batch after the list is fully built.
        cardTaskAdapter.addData(mData);
        cardTaskAdapter.notifyDataSetChanged();
        //更新汇报任务消息数量
        EventBus.getDefault().post(new MsgNoticeEvent());
    }

    @Override
    public void showUserTasks(List<CardTaskBean> cardTaskBeans) {
        sl_card.finishRefresh();
        if (cardTaskBeans.size()==0){
            cardTaskAdapter.setEmptyView(R.layout.view_have_no_task,(ViewGroup)rv_card_task.getParent());
        }
        cardTaskAdapter.getData().clear();
        cardTaskAdapter.notifyDataSetChanged();
        mData.clear();
        for (int i = 0; i <cardTaskBeans.size() ;i++) {
            MyTaskBean myTaskBean=new MyTaskBean(true,cardTaskBeans.get(i).getProjectName(),false);
            mData.add(myTaskBean);
            for (int j = 0; j <cardTaskBeans.get(i).getTaskList().size() ; j++) {
                Tasks tasks=new Tasks();
                tasks.setDistributeName(cardTaskBeans.get(i).getTaskList().get(j).getDistributeName());
                tasks.setId(cardTaskBeans.get(i).getTaskList().get(j).getId());
                tasks.setLimitTime(cardTaskBeans.get(i).getTaskList().get(j).getLimitTime());
                tasks.setParentPlanName(cardTaskBeans.get(i).getTaskList().get(j).getParentPlanName());
                tasks.setPlanEndTime(cardTaskBeans.get(i).getTaskList().get(j).getPlanEndTime());
                tasks.setType(cardTaskBeans.get(i).getTaskList().get(j).getType());
                tasks.setProjectId(cardTaskBeans.get(i).getTaskList().get(j).getProjectId());
                tasks.setTaskName(cardTaskBeans.get(i).getTaskList().get(j).getTaskName());
                tasks.setProjectName(cardTaskBeans.get(i).getTaskList().get(j).getProjectName());
                MyTaskBean data=new MyTaskBean(tasks);
                mData.add(data);
            }
        }

        cardTaskAdapter.addData(mData);
        cardTaskAdapter.notifyDataSetChanged();
        //更新汇报任务消息数量
        EventBus.getDefault().post(new MsgNoticeEvent());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            String info= SaveUtils.getuserinfo();
            // Nothing refreshes until saved user info is present.
            if (!TextUtils.isEmpty(info)){
                Gson g= new Gson();
                LoginSuccessBean bean=g.fromJson(info,LoginSuccessBean.class);
                if (isFirst){
                    // If sl_card is still null, isFirst stays true, so the next visible hint tries
                    // again.
                    if (sl_card!=null){
                        sl_card.autoRefresh();
                        isFirst=false;
                    }

                }

            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // A flag saved elsewhere asks for a refresh. A null flag counts as false.
        Boolean isRefresh=SaveUtils.getRefreshTask();
        if (isRefresh!=null&&isRefresh){
            sl_card.autoRefresh();
            isFirst=false;
            // Resetting the flag makes one request cause only one refresh.
            SaveUtils.RefreshTask(false);
        }
    }
    /**
     * Runs on the main thread because it touches the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendSucess(SendMissionEvent event){
        sl_card.autoRefresh();
        isFirst=false;

    }
    /**
     * Unlike the other refresh paths, this one leaves isFirst unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TaskSucess(TaskEvent event){
        sl_card.autoRefresh();

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMission(RefreshMissionEvent event){
        sl_card.autoRefresh();
        isFirst=false;
        // After the refresh starts, a MessageCountEvent is posted to other subscribers.
        EventBus.getDefault().post(new MessageCountEvent());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching the fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_card_task;
    }
}
