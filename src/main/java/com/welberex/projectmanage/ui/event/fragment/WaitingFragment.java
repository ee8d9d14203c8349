/*
 * Shows the user's pending work as an expandable list built in a shared group list and fed to a
 * new ExpandableAdapter after every full reload. A reload starts from pull-to-refresh, onResume, a
 * HomeFragmentEvent or the FinishAndRefresh callback. The presenter's replies then fill the
 * groups, and showReportImmediately itself asks for the task list. Footer taps request further
 * pages per day group with per-group page counters, and showNextTask appends the replies to the
 * tapped group. Child taps mark the item read, locally and through the presenter, then open a
 * detail screen whose extras depend on the item's group and type.
 */
package com.welberex.projectmanage.ui.event.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.ExpandableAdapter;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.event.WaitingConrract;
import com.welberex.projectmanage.eventbus.HomeFragmentEvent;
import com.welberex.projectmanage.model.bean.BaseObjectBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.eventbus.MsgNoticeEvent;
import com.welberex.projectmanage.presenter.EventFm.WaitingPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.interfaces.finishAndRefreshIml;
import com.welberex.projectmanage.twentyversion.mission.activity.MissionDetailMilepost;
import com.welberex.projectmanage.twentyversion.mission.activity.Mission_completeActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.ProMan_Summary;
import com.welberex.projectmanage.twentyversion.model.MissionTaskListBean;
import com.welberex.projectmanage.twentyversion.model.NextTaskBean;
import com.welberex.projectmanage.twentyversion.model.Report_ImmediatelyBean;
import com.welberex.projectmanage.twentyversion.tools.MissionRefreshImlUtils;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists pending items in up to four groups: progress reports, today, next 7 days and next 30 days.
 * A refresh always runs report_Immediately, then showReportImmediately, then getTaskList, then
 * showTaskList, then initAdapters. The report group must be built first because
 * showReportImmediately clears groups and showTaskList keeps only the report group before appending.
 */
public class WaitingFragment extends BaseFragment<WaitingPresenter> implements WaitingConrract.waitingIml ,finishAndRefreshIml{


    /**
     * Pull-to-refresh container; load-more is switched off in initEventAndData, so only its
     * refresh indicator is used, and it is stopped by ImmediatelyComplete or finishAll.
     */
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    /**
     * Receives the "pending items" count text, written first by showReportImmediately and then
     * again by showTaskList.
     */
    @BindView(R.id.tv_current_detail)
    TextView tv_current_detail;
    /**
     * Tapping it opens Mission_completeActivity (see clicks).
     */
    @BindView(R.id.tv_waiting_check)
    TextView tv_waiting_check;
    /**
     * Empty-state view: initAdapters shows it when no group has children and hides it otherwise.
     */
    @BindView(R.id.rl_waittings)
    RelativeLayout  rl_waittings;
    @BindView(R.id.iv_mine_is_read)
    ImageView iv_mine_is_read;

    /**
     * Supplies the company id and user id for every presenter call and for getRead; loaded in
     * initEventAndData and reloaded in waittingRefresh, so any call before initEventAndData would
     * dereference null.
     */
    private LoginSuccessBean loginSuccessBean;
    /**
     * Time of the last tap accepted by doubleClick; starting at 0 makes the first call always
     * return false.
     */
    private long lastTime = 0;
    /**
     * Running total shown in tv_current_detail. It is reset in showReportImmediately and recomputed
     * in showTaskList, so it is only complete after both steps have run.
     */
    private int MaxNum = 0;

    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_waiting;
    }

    /**
     * The message is ignored; the only effect is stopping the indicators so a failed request does
     * not leave the spinner running.
     */
    @Override
    public void showErrorMsg(String msg) {

        finishAll();
    }

    /**
     * Stops both the refresh and load-more indicators; the null check lets it run even when the
     * bound layout is absent.
     */
    private void finishAll(){
        if (sl!=null){
            sl.finishRefresh();
            sl.finishLoadMore();
        }
    }

    /**
     * Looked up through the activity rather than this fragment's own view, so the list must
     * already be in the activity's view tree when initEventAndData runs.
     */
    private RecyclerView rvList;
    private ArrayList<ExpandableGroupEntity> expandableGroupEntities = new ArrayList<>();
    private LinearLayoutManager manager;

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy. Without that unregister, the bus keeps
        // delivering HomeFragmentEvent to a destroyed fragment. This runs again each time the
        // task page's view, and with it this page's, is made anew.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Registers this fragment as the finishAndRefreshIml held by MissionRefreshImlUtils, so
        // code elsewhere can trigger FinishAndRefresh here.
        MissionRefreshImlUtils.setCallBack(this);
        // Further pages come from the group footers, not from pulling up, so load-more stays off.
        sl.setEnableLoadMore(false);
        loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        rvList = (RecyclerView) getActivity().findViewById(R.id.rv_list_waiting);
        manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        rvList.setLayoutManager(manager);
        // getRead is sent once per view setup and does not depend on the reload sequence.
        getRead();
    }

    /**
     * Posts comId, flag 1 and userId; the LinkedHashMap keeps that key order for whatever body
     * RequestbodyTool builds. A status of 200 reads the data as a Boolean; any other status shows
     * the server's status message as an error toast.
     */
    private void getRead() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("comId", loginSuccessBean.getCompanyId());
        map.put("flag", 1);
        map.put("userId", loginSuccessBean.getId());
        Boolean is_Demo = SaveUtils.getis_Demo();
        if (is_Demo != null){
            if (is_Demo){

            }else {

            }
        }
        final String requestDemoUrl =  "https://www.projects.example/service/" + "app/v2/task/completeIsRead";
        OkGo.<String>post(requestDemoUrl)
                .upRequestBody(RequestbodyTool.getBody(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The whole response body is parsed as BaseObjectBean with Gson, so a body
                        // that is not JSON makes fromJson throw before the status check.
                        BaseObjectBean baseObjectBean = new Gson().fromJson(response.body(), BaseObjectBean.class);
                        if (baseObjectBean.getStatusCode() == 200){
                            ((Boolean) baseObjectBean.getData()).booleanValue();
                        }else {
                            ToastTool.showImgToast(getActivity(),baseObjectBean.getStatusMsg(), R.mipmap.ic_fault_login);
                        }
                    }
                });
    }

    private ExpandableAdapter adapters ;
    /**
     * Attaches the header, footer and child listeners to the current adapter. initAdapters creates
     * a fresh adapter on every reload, so this must run after each creation or the new list would
     * not react to taps.
     */
    private void adapterClicks() {
        adapters.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                ExpandableAdapter expandableAdapter = (ExpandableAdapter) adapter;

                // Groups with zero or one child ignore header taps. For larger groups both inner
                // branches do the same thing, so the outcome depends only on isExpand: an expanded
                // group collapses and a collapsed one expands.
                if (adapters.getData().get(groupPosition).getChildren().size()>1){
                    if (adapter.getChildrenCount(groupPosition)>1){
                        if (expandableAdapter.isExpand(groupPosition)){
                            expandableAdapter.collapseGroup(groupPosition);
                        }else {
                            expandableAdapter.expandGroup(groupPosition);
                        }
                    }else {
                        if (expandableAdapter.isExpand(groupPosition)){
                            expandableAdapter.collapseGroup(groupPosition);
                        }else {
                            expandableAdapter.expandGroup(groupPosition);
                        }
                    }

                }



            }
        });
        // Loads the next page for the tapped group. Which request is sent is chosen by comparing
        // the group's header string with the four label fields; the progress-report group requests
        // nothing.
        adapters.setOnFooterClickListener(new GroupedRecyclerViewAdapter.OnFooterClickListener() {
            @Override
            public void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {

                //点击加载更多的条目
                    String header = adapters.getHeader(groupPosition);
                        Log.e("数据",header+"?");
                    if (header.equals(immediately)){

                    }else {
                        if (header.equals(today)){
                                // The arguments are the company id, 1, false, the group's next
                                // page number, the day offset (0, 7 or 30), the user id, the
                                // header, and the group position. The header and position come
                                // back in showNextTask, so the reply lands in the right group.
                                // Example: after a refresh, the first footer tap on the 7-day
                                // group asks for page 2 with offset 7.
                                mPresenter.getNextTask(loginSuccessBean.getCompanyId(),1,false,toadyNum,0,loginSuccessBean.getId(),today,groupPosition);


                        }else if (header.equals(seven)){
                                mPresenter.getNextTask(loginSuccessBean.getCompanyId(),1,false,sevenNum,7,loginSuccessBean.getId(),seven,groupPosition);

                        }else if (header.equals(thirty)){
                                mPresenter.getNextTask(loginSuccessBean.getCompanyId(),1,false,thirtyNum,30,loginSuccessBean.getId(),thirty,groupPosition);

                        }
                    }




            }
        });

        // The child's group is recognised by its child tag, which was set to the group's label
        // when the entity was built, not by its position.
        adapters.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition
            ) {
              // Marks the row read in the adapter first, so the row is updated even before the
              // server call below.
              setRead(groupPosition,childPosition);
                HomePageActivity activity = (HomePageActivity) getActivity();
                ChildEntity childEntity = adapters.getData().get(groupPosition).getChildren().get(childPosition);
                Log.e("点击的内容是",childEntity.getChild()+"..."+childEntity.getId());
               // Progress-report items: taskType 1 opens ProMan_Summary when managerWeekReport is
               // set, with project and plan ids, and MissionDetailMilepost otherwise. Types 2 and
               // 3 open MissionDetailMilepost without a plan id. Every branch passes isReport
               // true, the report label, the id and the temporary task id.
               if (childEntity.getChild().equals(immediately)){
                   if (childEntity.getTaskType()==1){
                       if (childEntity.getManagerWeekReport()){
                           Intent intent = new Intent();
                           intent.setClass(getActivity(), ProMan_Summary.class);
                           intent.putExtra("type",1);
                           intent.putExtra("reporimmediately",immediately);
                           intent.putExtra("managerWeekReport",childEntity.getManagerWeekReport());
                           intent.putExtra("projectId",childEntity.getProjectId());
                           intent.putExtra("isReport",true);

                           intent.putExtra("temporyTaskId",childEntity.getTemporaryTaskId());
                           intent.putExtra("id",childEntity.getId());
                           intent.putExtra("planId",childEntity.getPlanId());
                           startActivity(intent);
                       }else {
                           Intent intent = new Intent();
                           intent.setClass(getActivity(), MissionDetailMilepost.class);
                           intent.putExtra("type",1);
                           intent.putExtra("reporimmediately",immediately);
                           intent.putExtra("managerWeekReport",childEntity.getManagerWeekReport());
                           intent.putExtra("isReport",true);
                           intent.putExtra("temporyTaskId",childEntity.getTemporaryTaskId());
                           intent.putExtra("id",childEntity.getId());
                           intent.putExtra("planId",childEntity.getPlanId());
                           startActivity(intent);
                       }

                   }else if (childEntity.getTaskType()==2){
                       Intent intent = new Intent();
                       intent.setClass(getActivity(), MissionDetailMilepost.class);
                       intent.putExtra("type",2);
                       intent.putExtra("reporimmediately",immediately);

                       intent.putExtra("temporyTaskId",childEntity.getTemporaryTaskId());
                       intent.putExtra("id",childEntity.getId());
                       intent.putExtra("isReport",true);
                       startActivity(intent);
                   }else if (childEntity.getTaskType()==3){
                       Intent intent = new Intent();
                       intent.setClass(getActivity(), MissionDetailMilepost.class);
                       intent.putExtra("type",3);
                       intent.putExtra("reporimmediately",immediately);

                       intent.putExtra("temporyTaskId",childEntity.getTemporaryTaskId());
                       intent.putExtra("temporyTaskId",childEntity.getTemporaryTaskId());
                       intent.putExtra("id",childEntity.getId());
                       intent.putExtra("isReport",true);
                       startActivity(intent);
                   }
                   // Report items are marked read with the fixed type 4 whatever their taskType,
                   // and this runs after startActivity, even for a taskType outside 1 to 3.
                   mPresenter.setTaskRead(childEntity.getId(),4,loginSuccessBean.getId());
               }else if (childEntity.getChild().equals(today)){
                   // Day-group items are marked read with their own type before navigating. The
                   // item id is sent as both id and temporyTaskId, and a type outside 1 to 3 is
                   // marked read but opens nothing.
                   mPresenter.setTaskRead(childEntity.getId(),childEntity.getType(),loginSuccessBean.getId());
                   if (childEntity.getType()==1){
                       Intent intent = new Intent();
                       intent.setClass(getActivity(), MissionDetailMilepost.class);
                       intent.putExtra("type",1);
                       intent.putExtra("temporyTaskId",childEntity.getId());
                       intent.putExtra("id",childEntity.getId());

                       startActivity(intent);
                   }else if (childEntity.getType()==2){
                       Intent intent = new Intent();
                       intent.setClass(getActivity(), MissionDetailMilepost.class);
                       intent.putExtra("type",2);
                       intent.putExtra("temporyTaskId",childEntity.getId());
                       intent.putExtra("id",childEntity.getId());

                       startActivity(intent);
                   }else if (childEntity.getType()==3){
                       Intent intent = new Intent();
                       intent.setClass(getActivity(), MissionDetailMilepost.class);
                       intent.putExtra("type",3);
                       intent.putExtra("temporyTaskId",childEntity.getId());
                       intent.putExtra("id",childEntity.getId());

                       startActivity(intent);
                   }
               }else if (childEntity.getChild().equals(seven)){
                   // Same handling as the today group, kept separate only by the child tag.
                   mPresenter.setTaskRead(childEntity.getId(),childEntity.getType(),loginSuccessBean.getId());
                   if (childEntity.getType()==1){
                       Intent intent = new Intent();
                       intent.setClass(getActivity(), MissionDetailMilepost.class);
                       intent.putExtra("type",1);
                       intent.putExtra("temporyTaskId",childEntity.getId());
                       intent.putExtra("id",childEntity.getId());

                       startActivity(intent);
                   }else if (childEntity.getType()==2){
                       Intent intent = new Intent();
                       intent.setClass(getActivity(), MissionDetailMilepost.class);
                       intent.putExtra("type",2);
                       intent.putExtra("temporyTaskId",childEntity.getId());
                       intent.putExtra("id",childEntity.getId());

                       startActivity(intent);
                   }else if (childEntity.getType()==3){
                       Intent intent = new Intent();
                       intent.setClass(getActivity(), MissionDetailMilepost.class);
                       intent.putExtra("type",3);
                       intent.putExtra("temporyTaskId",childEntity.getId());
                       intent.putExtra("id",childEntity.getId());

                       startActivity(intent);
                   }
               }else if (childEntity.getChild().equals(thirty)){
                   // Same handling as the today group, kept separate only by the child tag.
                   mPresenter.setTaskRead(childEntity.getId(),childEntity.getType(),loginSuccessBean.getId());
                   if (childEntity.getType()==1){
                       Intent intent = new Intent();
                       intent.setClass(getActivity(), MissionDetailMilepost.class);
                       intent.putExtra("type",1);
                       intent.putExtra("temporyTaskId",childEntity.getId());
                       intent.putExtra("id",childEntity.getId());

                       startActivity(intent);
                   }else if (childEntity.getType()==2){
                       Intent intent = new Intent();
                       intent.setClass(getActivity(), MissionDetailMilepost.class);
                       intent.putExtra("type",2);
                       intent.putExtra("temporyTaskId",childEntity.getId());
                       intent.putExtra("id",childEntity.getId());

                       startActivity(intent);
                   }else if (childEntity.getType()==3){
                       Intent intent = new Intent();
                       intent.setClass(getActivity(), MissionDetailMilepost.class);
                       intent.putExtra("type",3);
                       intent.putExtra("temporyTaskId",childEntity.getId());
                       intent.putExtra("id",childEntity.getId());

                       startActivity(intent);
                   }
               }
            }
        });
        // Redraws the list with the adapter's current data once the listeners are attached.
        adapters.notifyDataChanged();
    }

    @Override
    protected void clicks() {
        // A refresh resets each group's next page to 2 and empties both the shared groups and the
        // adapter's data, so the list is blank until the replies arrive. It then starts the reload
        // sequence with the progress-report request.
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                toadyNum = 2;
                sevenNum =2;
                thirtyNum =2;
                groups.clear();
                if (adapters != null){
                    // The adapter's own group data is cleared as well, so stale rows disappear at
                    // once instead of after the next initAdapters.
                    adapters.clearmGroups();
                    adapters.getData().clear();
                    adapters.notifyDataChanged();
                }
                mPresenter.report_Immediately(loginSuccessBean.getCompanyId(), 1, false, loginSuccessBean.getId());

            }
        });
        tv_waiting_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Mission_completeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Source list for every new ExpandableAdapter. When a progress-report group is present it is
     * always at index 0, because showReportImmediately clears the list before adding it and
     * showTaskList only appends.
     */
    private ArrayList<ExpandableGroupEntity> groups = new ArrayList<ExpandableGroupEntity>();


    @Override
    public void showReportImmediately(List<Report_ImmediatelyBean> list) {
        Log.e("数据232323",new Gson().toJson(list)+"???");
        // The count restarts here and is overwritten with the report count below, before
        // showTaskList adds the day totals.
        MaxNum = 0;

        // Clearing here puts the report group at index 0 and removes any groups a previous reload
        // left behind.
        groups.clear();
        for (int i = 0; i < 1; i++) {
            ArrayList<ChildEntity> children = new ArrayList<ChildEntity>();

            // Each report becomes a child tagged with the report label. taskType is copied into
            // both taskType and type, so code that reads either field sees the same value.
            for (int j = 0; j < list.size(); j++) {
                ChildEntity childEntity = new ChildEntity();
                childEntity.setChild(immediately);
                childEntity.setHaveRead(list.get(j).isHaveRead());
                childEntity.setId(list.get(j).getId());
                childEntity.setLimitTime(list.get(j).getLimitTime());
                childEntity.setPlanId(list.get(j).getPlanId());
                childEntity.setProjectId(list.get(j).getProjectId());
                childEntity.setProjectName(list.get(j).getProjectName());
                childEntity.setTaskName(list.get(j).getTaskName());
                childEntity.setTaskType(list.get(j).getTaskType());
                childEntity.setType(list.get(j).getTaskType());
                childEntity.setTemporaryTaskId(list.get(j).getTemporaryTaskId());
                childEntity.setTimeMsg(list.get(j).getTimeMsg());
                childEntity.setManagerWeekReport(list.get(j).getManagerWeekReport());
                children.add(childEntity);
            }

            // The count shown at this stage is the number of reports alone; e.g. 3 reports show 3
            // until showTaskList adds the day totals.
            MaxNum = list.size();
            Log.e("你多大",MaxNum+"--");
            // With no reports no group is added, so groups stays empty and the day groups built
            // next start at index 0.
            if (MaxNum >0){
                // The group count shows list.size(), and the last argument "0" sits with the "1",
                // "7" and "30" passed for the day groups.
                groups.add(new ExpandableGroupEntity(immediately, String.valueOf(list.size()), immediately, true, children,"0"));
            }
        }

        // The blue span starts after the two-character prefix and ends at 2 plus the number's
        // digit count, so only the number is coloured; e.g. MaxNum 12 colours characters 2 to 4,
        // the "12".
        SpannableString ss = new SpannableString("共有" +MaxNum+"个事项需处理!");
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_blue_colors)), 2, String.valueOf(MaxNum).length()+2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_current_detail.setText(ss);

        // Chains the day-group request from here, so showTaskList always follows a report reply,
        // and the report group exists before the day groups are appended.
        mPresenter.getTaskList(loginSuccessBean.getCompanyId(), 1, false, loginSuccessBean.getId());

    }

    /**
     * Detaches the old adapter and builds a new one over groups instead of notifying the old one,
     * which is why adapterClicks runs again at once.
     */
    private void initAdapters() {


            adapters = null;
           rvList.setAdapter(null);
            adapters = new ExpandableAdapter(getActivity(), groups);
            rvList.setAdapter(adapters);
            adapterClicks();

        Log.e("确认适配器", groups.size()+"-------");
        if (groups.size()>0){
            // notifyHeaderChanged(0) is wrapped in try, so an exception from the adapter is only
            // printed and does not stop the empty-state toggle below.
            try {
                adapters.notifyHeaderChanged(0);
            }catch (Exception e){
                e.printStackTrace();
            }

            rl_waittings.setVisibility(View.GONE);
        }else {
            rl_waittings.setVisibility(View.VISIBLE);


        }
    }

    /**
     * 各分组加载更多时请求的页码
     */
    private int toadyNum = 2;
    private int sevenNum= 2;
    private int thirtyNum= 2;
    /**
     * These labels serve as group headers, as child tags and as the keys compared in the click
     * handlers and in showNextTask; changing one text changes all of that routing at once.
     */
    private String today = "今天任务";
    private String immediately = "进度汇报";
    private String seven = "后7天任务";
    private String thirty= "后30天任务";
    @Override
    public void showTaskList(MissionTaskListBean list) {
        Log.e("二次联合数据",new Gson().toJson(list)+"??");
        // Drops day groups left by an earlier reply so overlapping reloads do not stack them.
        for (int g = groups.size() - 1; g >= 0; g--) {
            if (!immediately.equals(groups.get(g).getChildren().get(0).getChild())) {
                groups.remove(g);
            }
        }
        // After pruning, only the report group can be left, so the count restarts from its size,
        // or from 0 when there is none.
        MaxNum = groups.isEmpty() ? 0 : groups.get(0).getChildren().size();
        ArrayList<ChildEntity> children1 = new ArrayList<ChildEntity>();
        ArrayList<ChildEntity> children2 = new ArrayList<ChildEntity>();
        ArrayList<ChildEntity> children3 = new ArrayList<ChildEntity>();
        // Each today task becomes a child tagged with the today label, and each child also carries
        // the whole group's server total.
        for (int j = 0; j < list.getTodayTask().getTaskVoList().size(); j++) {
            ChildEntity childEntity = new ChildEntity();
            childEntity.setChild(today);
            childEntity.setHaveRead( list.getTodayTask().getTaskVoList().get(j).getHaveRead());
            childEntity.setTimeMsg( list.getTodayTask().getTaskVoList().get(j).getTimeMsg());
            childEntity.setDistributeName( list.getTodayTask().getTaskVoList().get(j).getDistributeName());
            childEntity.setId( list.getTodayTask().getTaskVoList().get(j).getId());
            childEntity.setLimitTime( list.getTodayTask().getTaskVoList().get(j).getLimitTime());
            childEntity.setLimitTimeStamp( list.getTodayTask().getTaskVoList().get(j).getLimitTimeStamp());
            childEntity.setProjectId( list.getTodayTask().getTaskVoList().get(j).getProjectId());
            childEntity.setProjectName( list.getTodayTask().getTaskVoList().get(j).getProjectName());
            childEntity.setTaskName( list.getTodayTask().getTaskVoList().get(j).getTaskName());
            childEntity.setType( list.getTodayTask().getTaskVoList().get(j).getType());
            childEntity.setTotalNum(list.getTodayTask().getTotalNum());
            children1.add(childEntity);
        }

        if (children1.size()>0){
            // The header shows the server's total, not how many children were loaded; e.g. a total
            // of 25 with 10 tasks in this reply shows 25, and the footer loads the rest page by
            // page.
            groups.add(new ExpandableGroupEntity(today, String.valueOf(list.getTodayTask().getTotalNum()), today, true, children1,"1"));

        }

        for (int j = 0; j < list.getNext7dayTask().getTaskVoList().size(); j++) {
            ChildEntity childEntity = new ChildEntity();
            childEntity.setChild(seven);
            childEntity.setHaveRead( list.getNext7dayTask().getTaskVoList().get(j).getHaveRead());
            childEntity.setTimeMsg( list.getNext7dayTask().getTaskVoList().get(j).getTimeMsg());
            childEntity.setDistributeName( list.getNext7dayTask().getTaskVoList().get(j).getDistributeName());
            childEntity.setId( list.getNext7dayTask().getTaskVoList().get(j).getId());
            childEntity.setLimitTime( list.getNext7dayTask().getTaskVoList().get(j).getLimitTime());
            childEntity.setLimitTimeStamp( list.getNext7dayTask().getTaskVoList().get(j).getLimitTimeStamp());
            childEntity.setProjectId( list.getNext7dayTask().getTaskVoList().get(j).getProjectId());
            childEntity.setProjectName( list.getNext7dayTask().getTaskVoList().get(j).getProjectName());
            childEntity.setTaskName( list.getNext7dayTask().getTaskVoList().get(j).getTaskName());
            childEntity.setType( list.getNext7dayTask().getTaskVoList().get(j).getType());
            childEntity.setTotalNum(list.getNext7dayTask().getTotalNum());
            children2.add(childEntity);
        }
        if (children2.size()>0){
            groups.add(new ExpandableGroupEntity(seven, String.valueOf(list.getNext7dayTask().getTotalNum()), seven, true, children2,"7"));

        }


        for (int j = 0; j < list.getNext30dayTask().getTaskVoList().size(); j++) {
            ChildEntity childEntity = new ChildEntity();
            childEntity.setChild(thirty);
            childEntity.setHaveRead( list.getNext30dayTask().getTaskVoList().get(j).getHaveRead());
            childEntity.setTimeMsg( list.getNext30dayTask().getTaskVoList().get(j).getTimeMsg());
            childEntity.setDistributeName( list.getNext30dayTask().getTaskVoList().get(j).getDistributeName());
            childEntity.setId( list.getNext30dayTask().getTaskVoList().get(j).getId());
            childEntity.setLimitTime( list.getNext30dayTask().getTaskVoList().get(j).getLimitTime());
            childEntity.setLimitTimeStamp( list.getNext30dayTask().getTaskVoList().get(j).getLimitTimeStamp());
            childEntity.setProjectId( list.getNext30dayTask().getTaskVoList().get(j).getProjectId());
            childEntity.setProjectName( list.getNext30dayTask().getTaskVoList().get(j).getProjectName());
            childEntity.setTaskName( list.getNext30dayTask().getTaskVoList().get(j).getTaskName());
            childEntity.setType( list.getNext30dayTask().getTaskVoList().get(j).getType());
            childEntity.setTotalNum(list.getNext30dayTask().getTotalNum());
            children3.add(childEntity);
        }

        if (children3.size()>0){
            // Groups are appended in the fixed order today, 7 days, 30 days, each only when it has
            // tasks.
            groups.add(new ExpandableGroupEntity(thirty, String.valueOf(list.getNext30dayTask().getTotalNum()), thirty, true, children3,"30"));

        }

        Log.e("任务请求完成", groups.size()+"-------");
        // The adapter is rebuilt before the count text is updated, so the list and the header text
        // are refreshed in this order.
        initAdapters();
        // Adds the three server totals to the report count; e.g. 3 reports and totals 25, 4 and 0
        // give 32.
        MaxNum = MaxNum+list.getNext30dayTask().getTotalNum()+list.getNext7dayTask().getTotalNum()+list.getTodayTask().getTotalNum();
        SpannableString ss = new SpannableString("共有" +MaxNum+"个事项需处理!");
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.btn_blue_colors)), 2, String.valueOf(MaxNum).length()+2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_current_detail.setText(ss);

        Log.e("能不能刷新","OK");




    }

    @Override
    public void ImmediatelyComplete() {
        // Stops the refresh spinner on the report step; errors stop it through showErrorMsg
        // instead.
        sl.finishRefresh();
    }

    @Override
    public void showNextTask(NextTaskBean list, String header, int groupPosition) {
        if (header.equals(today)){
            if (list.getTaskVoList().size()>0){
                toadyNum = toadyNum+1;
            }
        }else if (header.equals(seven)){
            if (list.getTaskVoList().size()>0){
                sevenNum = sevenNum+1;
            }

        }else if (header.equals(thirty)){
            if (list.getTaskVoList().size()>0){
                thirtyNum = thirtyNum+1;
            }
        }
        Log.e("????","当前是第"+groupPosition+"---"+new Gson().toJson(list));
        // Unlike showTaskList, these children get no total and take their tag from the echoed
        // header, so child taps route them like the group's first page.
        ArrayList<ChildEntity> childEntities = new ArrayList<>();
        for (int i = 0; i < list.getTaskVoList().size(); i++) {
            ChildEntity childEntity = new ChildEntity();
            childEntity.setChild(header);
            childEntity.setTimeMsg(list.getTaskVoList().get(i).getTimeMsg());
            childEntity.setHaveRead(list.getTaskVoList().get(i).isHaveRead());
            childEntity.setId(list.getTaskVoList().get(i).getId());
            childEntity.setDistributeName(list.getTaskVoList().get(i).getDistributeName());
            childEntity.setLimitTime(list.getTaskVoList().get(i).getLimitTime());
            childEntity.setLimitTimeStamp(list.getTaskVoList().get(i).getLimitTimeStamp());
            childEntity.setProjectId(list.getTaskVoList().get(i).getProjectId());
            childEntity.setProjectName(list.getTaskVoList().get(i).getProjectName());
            childEntity.setTaskName(list.getTaskVoList().get(i).getTaskName());
            childEntity.setType(list.getTaskVoList().get(i).getType());
            childEntities.add(childEntity);
        }
        // Appends the page to the group at the position captured when the footer was tapped.
        adapters.addData(groupPosition,childEntities);
    }


    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void requestFinish() {
        Log.e("来么","???");
    }

    @Override
    public void readCom() {
        // Posts MsgNoticeEvent on EventBus so subscribers to it can update their message notice
        // after a task is marked read.
        EventBus.getDefault().post(new MsgNoticeEvent());
        Log.e("提示首页更新消息","开始更新");
    }


    @Override
    public void FinishAndRefresh() {
        Log.e("这是待办首页","开始更新");
        // Reruns the reload sequence without clearing the groups or resetting the page counters.
        // showReportImmediately's clear and showTaskList's pruning still rebuild the groups from
        // the new replies.
        mPresenter.report_Immediately(loginSuccessBean.getCompanyId(), 1, false, loginSuccessBean.getId());
    }

    private void setRead(int groupPosition,int childPosition){
        // Keeps read state in the adapter only; the server side is updated by the presenter's
        // setTaskRead in the child click handler.
        adapters.setRead(groupPosition,childPosition);
    }
    @Override
    public void onResume() {
        super.onResume();

        // Every return to this screen starts a refresh, which runs the refresh listener and so the
        // full reload with reset page counters.
        sl.autoRefresh();
    }

    /**
     * Returns true when called within 500 ms of the last accepted call. A true result does not
     * update lastTime, so timing counts from the last accepted tap: calls at 1000, 1300 and 1600
     * ms return false, true, false.
     */
    public boolean doubleClick() {
        long time = System.currentTimeMillis();

        if (time - lastTime < 500) {
            return true;
        }
        lastTime = time;

        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initEventAndData; onDestroy runs once per fragment instance,
        // while registration may happen again for each new view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which autoRefresh needs because it
     * touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void waittingRefresh(HomeFragmentEvent event){
        Log.e("主页刷新","waittingRefresh");
        // Reloads the user through BeanTool's no-argument overload before refreshing, so the
        // reload uses the current company and user ids.
        loginSuccessBean =  BeanTool.getLoginSuccessBean();
        sl.autoRefresh();
    }
}
