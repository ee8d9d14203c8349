/*
 * Shows the user's pending task items as expandable groups: progress reports, today, the next 7
 * days and the next 30 days, with a count banner above them and an unread dot. Every reload goes
 * through the pull-to-refresh listener, which also fires on each resume and each
 * HomeFragmentEvent. That listener clears the shared groups list and asks the presenter for
 * progress reports. ImmediatelyComplete then asks for the three task windows, and requestFinish
 * builds a fresh ExpandableAssignAdapter over groups. Group footers fetch further pages, with one
 * page counter per window, and a child tap marks the row read and opens MissionDetailMilepost with
 * extras chosen by section and type.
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
import com.welberex.projectmanage.adapter.event.ExpandableAssignAdapter;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.event.AssiginContract;
import com.welberex.projectmanage.eventbus.HomeFragmentEvent;
import com.welberex.projectmanage.model.bean.BaseBeanBool;
import com.welberex.projectmanage.model.bean.Basebase;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.EventFm.AssignPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.AssignMissionComActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MissionDetailMilepost;
import com.welberex.projectmanage.twentyversion.model.MissionTaskListBean;
import com.welberex.projectmanage.twentyversion.model.NextTaskBean;
import com.welberex.projectmanage.twentyversion.model.Report_ImmediatelyBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view callbacks of AssiginContract; the injected mPresenter runs the task
 * requests, and the show, complete and finish methods below turn its answers into groups, counts
 * and the adapter.
 */
public class AssignFragment extends BaseFragment<AssignPresenter> implements AssiginContract.assignIml {
    private RecyclerView rvList;
    private ExpandableAssignAdapter adapters;
    /**
     * Supplies the company and user ids sent with every request; it is parsed in initEventAndData
     * and read again on each HomeFragmentEvent.
     */
    private LoginSuccessBean loginSuccessBean;
    /**
     * Count shown in the banner. showReportImmediately sets it to the report count and
     * showTaskList adds the three window totals to it, so the report answer has to arrive first
     * for the sum to be right.
     */
    private int MaxNum = 0;
    //组名（父）
    ArrayList<ExpandableGroupEntity> groups = new ArrayList<>();
    /**
     * Each counter starts at 2 because page one arrives through getTaskList. showNextTask bumps
     * the matching counter after each extra page, and onRefresh puts all three back to 2.
     */
    private int toadyNum = 2;//今天任务加载更多的页码
    private int sevenNum = 2;//后7天任务加载更多的页码
    private int thirtyNum = 2;//后30天任务加载更多的页码
    /**
     * These labels are also the group titles built in showTaskList and the section tag stored on
     * each child, so footer routing, child routing and showNextTask all match on this exact text;
     * change them together with the literals used there.
     */
    private String today = "今天任务";
    private String immediately = "进度汇报";
    private String seven = "后7天任务";
    private String thirty = "后30天任务";
    //查看我指派的
    @BindView(R.id.tv_assign_check)
    TextView tv_assign_check;
    @BindView(R.id.tv_assign_num)
    TextView tv_assign_num;
    @BindView(R.id.rl_assigns)
    RelativeLayout rl_assiigns;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.iv_send_is_read)
    ImageView iv_send_is_read;

    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        // Any failed request only stops the spinners; no rows are added or removed.
        finishAll();
    }

    /**
     * sl is null once the views are unbound, so an error that arrives after the view is gone does
     * nothing here.
     */
    private void finishAll() {
        if (sl != null) {
            sl.finishRefresh();
            sl.finishLoadMore();
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_assign;
    }

    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy. The two calls must stay paired or a
        // second registration will throw; this runs again each time the task page's view, and
        // with it this page's, is made anew.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Parsed from the saved user info; assignRefresh later replaces it through BeanTool's
        // no-argument getter.
        loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        // Looked up in the host activity's view tree rather than through a binding, so the id must
        // already be in that hierarchy when this runs.
        rvList = getActivity().findViewById(R.id.rv_assign_list);
        // Paging is done per group through the footers, not through the layout's load-more
        // gesture.
        sl.setEnableLoadMore(false);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void getRead() {
        // The request carries the company, the user and flag 2, the same fixed 2 that the
        // presenter calls in this class pass.
        Basebase basebase = new Basebase();
        basebase.setComId(loginSuccessBean.getCompanyId());
        basebase.setFlag(2);
        basebase.setUserId(loginSuccessBean.getId());
        Log.e("执行了码", "...." + new Gson().toJson(basebase));
        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo != null) {
            if (is_demo) {
            }
        }
        String url = "http://www.server.example/api/" + "app/v2/task/completeIsRead";
        // No error callback is set, so when the request fails the dot keeps whatever state it last
        // had.
        OkGo.<String>post(url)
                .upRequestBody(RequestbodyTool.getBody(basebase))
                .execute(new StringCallback() {


                    @Override
                    public void onSuccess(Response<String> response) {
                        // The views are unbound when the page's view goes, so an answer arriving
                        // after that has no dot to set.
                        if (iv_send_is_read == null) {
                            return;
                        }
                        BaseBeanBool bod = new Gson().fromJson(response.body(), BaseBeanBool.class);
                        Log.e(".......结果", response.body().toString() + "???");

                        // True shows the dot and false hides it with INVISIBLE, which keeps its
                        // space in the layout; any status other than 200 leaves the dot alone and
                        // shows the server's message instead.
                        if (bod.getStatusCode() == 200) {
                            if (bod.getData()) {
                                iv_send_is_read.setVisibility(View.VISIBLE);
                            } else {
                                iv_send_is_read.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastTool.showImgToast(getActivity(), bod.getStatusMsg(), R.mipmap.ic_fault_login);
                        }
                    }
                });
    }

    @Override
    protected void clicks() {
        // autoRefresh from onResume and assignRefresh also ends up here, so this listener is the
        // single entry point for a full reload.
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                toadyNum = 2;//今天任务加载更多的页码
                sevenNum = 2;//后7天任务加载更多的页码
                thirtyNum = 2;//后30天任务加载更多的页码
                // The adapter is detached and both lists emptied before the new request, so old
                // rows are not shown or clicked while data loads; requestFinish attaches a new
                // adapter afterwards.
                rvList.setAdapter(null);
                groups.clear();
                if (adapters != null) {
                    adapters.getData().clear();
                    adapters.notifyDataChanged();
                }
                // Starts the load chain. When ImmediatelyComplete is called back it requests the
                // three task windows, and requestFinish later builds the list.
                mPresenter.report_Immediately(loginSuccessBean.getCompanyId(), 2, false, loginSuccessBean.getId());

            }
        });
        //查看我指派
        tv_assign_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent();
                in.setClass(getActivity(), AssignMissionComActivity.class);
                startActivity(in);
            }
        });
    }

    /*立即汇报的数据*/
    @Override
    public void showReportImmediately(List<Report_ImmediatelyBean> bean) {
        Log.e("我指派的数据", new Gson().toJson(bean) + "???");
        // Both the count and the group list start over here, because this section is the first to
        // fill them on a reload.
        MaxNum = 0;
        groups.clear();
        // The outer loop runs once and builds the single progress-report group; each child is
        // tagged with the report label, which later routes its tap.
        for (int i = 0; i < 1; i++) {
            ArrayList<ChildEntity> one = new ArrayList<>();
            for (int a = 0; a < bean.size(); a++) {
                ChildEntity child = new ChildEntity();
                child.setChild("进度汇报");
                child.setHaveRead(bean.get(a).isHaveRead());
                child.setId(bean.get(a).getId());
                child.setLimitTime(bean.get(a).getLimitTime());
                child.setPlanId(bean.get(a).getPlanId());
                child.setProjectId(bean.get(a).getProjectId());
                child.setProjectName(bean.get(a).getProjectName());
                child.setTaskName(bean.get(a).getTaskName());
                child.setTaskType(bean.get(a).getTaskType());
                // The task type is stored both as taskType and as type; the report branch of the
                // child click reads taskType.
                child.setType(bean.get(a).getTaskType());
                child.setTemporaryTaskId(bean.get(a).getTemporaryTaskId());
                child.setTimeMsg(bean.get(a).getTimeMsg());
                one.add(child);
            }
            // An empty report list adds no group, so no empty header appears.
            if (one.size() > 0) {
                groups.add(new ExpandableGroupEntity("进度汇报", String.valueOf(bean.size()), "进度汇报", true, one));
            }
        }
        MaxNum = bean.size();
        // The count starts after the two-character prefix 共有, so the span covers only its digits:
        // with 15 items the text begins 共有15 and the span runs from 2 to 4.
        SpannableString ss = new SpannableString("共有" + MaxNum + "个事项指派未处理!");
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(com.welberex.projectmanage.R.color.btn_blue_colors)), 2, String.valueOf(MaxNum).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_assign_num.setText(ss);
    }

    @Override
    public void ImmediatelyComplete() {
        // Stops the refresh spinner once reports are in. The task windows then load without it,
        // and the adapter is only built in requestFinish.
        sl.finishRefresh();
        mPresenter.getTaskList(loginSuccessBean.getCompanyId(), 2, false, loginSuccessBean.getId());
    }

    @Override
    public void showNextTask(NextTaskBean bean, String type, int num) {
        // type is the label passed to getNextTask from the footer click, so the counter of the
        // window just fetched moves on to the next page.
        if (type.equals(today)) {
            toadyNum++;
        } else if (type.equals(seven)) {
            sevenNum++;
        } else if (type.equals(thirty)) {
            thirtyNum++;
        }
        ArrayList<ChildEntity> one = new ArrayList<>();
        for (int a = 0; a < bean.getTaskVoList().size(); a++) {
            ChildEntity child = new ChildEntity();
            child.setChild(type);
            child.setTimeMsg(bean.getTaskVoList().get(a).getTimeMsg());
            child.setHaveRead(bean.getTaskVoList().get(a).isHaveRead());
            child.setId(bean.getTaskVoList().get(a).getId());
            child.setDistributeName(bean.getTaskVoList().get(a).getDistributeName());
            try {
                StringBuffer stringBuffer = new StringBuffer();
                // Executor names are joined with commas and the last comma is cut: A and B give
                // A,B, then A,B. An empty list makes substring(0, -1) throw and a null list throws
                // too; both are caught and the name stays unset.
                for (int b = 0; b < bean.getTaskVoList().get(a).getExecuteNames().size(); b++) {
                    stringBuffer.append(bean.getTaskVoList().get(a).getExecuteNames().get(b) + ",");
                }
                Log.e("zhixingren", stringBuffer.toString() + "-");
                child.setExeName(stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            child.setLimitTime(bean.getTaskVoList().get(a).getLimitTime());
            child.setLimitTimeStamp(bean.getTaskVoList().get(a).getLimitTimeStamp());
            child.setProjectId(bean.getTaskVoList().get(a).getProjectId());
            child.setProjectName(bean.getTaskVoList().get(a).getProjectName());
            child.setTaskName(bean.getTaskVoList().get(a).getTaskName());
            child.setType(bean.getTaskVoList().get(a).getType());
            one.add(child);
        }
        // num is the group position that the footer tap passed through getNextTask, and addData
        // gets it to place the page. The adapter exists by this point because footers only exist
        // after requestFinish has built it.
        adapters.addData(num, one);
    }

    @Override
    public void showTaskList(MissionTaskListBean bean) {
        Log.e("二次联合数据", new Gson().toJson(bean) + "??");
        ArrayList<ChildEntity> one = new ArrayList<>();
        ArrayList<ChildEntity> two = new ArrayList<>();
        ArrayList<ChildEntity> three = new ArrayList<>();
        // Each window becomes one group of children tagged with its label, each carrying the
        // window's server total and myFlag 2. The three loops differ only in the source window and
        // the target list.
        for (int a = 0; a < bean.getTodayTask().getTaskVoList().size(); a++) {
            ChildEntity child = new ChildEntity();
            child.setChild("今天任务");
            child.setHaveRead(bean.getTodayTask().getTaskVoList().get(a).getHaveRead());
            child.setTimeMsg(bean.getTodayTask().getTaskVoList().get(a).getTimeMsg());
            child.setDistributeName(bean.getTodayTask().getTaskVoList().get(a).getDistributeName());
            try {
                StringBuffer stringBuffer = new StringBuffer();
                for (int b = 0; b < bean.getTodayTask().getTaskVoList().get(a).getExecuteNames().size(); b++) {
                    stringBuffer.append(bean.getTodayTask().getTaskVoList().get(a).getExecuteNames().get(b) + ",");
                }
                Log.e("zhixingren", stringBuffer.toString() + "-");
                child.setExeName(stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            child.setId(bean.getTodayTask().getTaskVoList().get(a).getId());
            child.setLimitTime(bean.getTodayTask().getTaskVoList().get(a).getLimitTime());
            child.setLimitTimeStamp(bean.getTodayTask().getTaskVoList().get(a).getLimitTimeStamp());
            child.setProjectId(bean.getTodayTask().getTaskVoList().get(a).getProjectId());
            child.setProjectName(bean.getTodayTask().getTaskVoList().get(a).getProjectName());
            child.setTaskName(bean.getTodayTask().getTaskVoList().get(a).getTaskName());
            child.setType(bean.getTodayTask().getTaskVoList().get(a).getType());
            child.setTotalNum(bean.getTodayTask().getTotalNum());
            child.setMyFlag(2);
            one.add(child);
        }
        // The header count is the server total, not the rows on this page: a window with totalNum
        // 12 whose first page holds 5 rows still shows 12, and its footer fetches the rest.
        if (one.size() > 0) {
            groups.add(new ExpandableGroupEntity("今天任务", String.valueOf(bean.getTodayTask().getTotalNum()), "今天任务", true, one));
        }
        for (int b = 0; b < bean.getNext7dayTask().getTaskVoList().size(); b++) {
            ChildEntity child = new ChildEntity();
            child.setChild("后7天任务");
            child.setHaveRead(bean.getNext7dayTask().getTaskVoList().get(b).getHaveRead());
            child.setTimeMsg(bean.getNext7dayTask().getTaskVoList().get(b).getTimeMsg());
            child.setDistributeName(bean.getNext7dayTask().getTaskVoList().get(b).getDistributeName());
            try {
                StringBuffer stringBuffer = new StringBuffer();
                for (int a = 0; a < bean.getNext7dayTask().getTaskVoList().get(b).getExecuteNames().size(); a++) {
                    stringBuffer.append(bean.getNext7dayTask().getTaskVoList().get(b).getExecuteNames().get(a) + ",");
                }
                Log.e("zhixingren", stringBuffer.toString() + "-");
                child.setExeName(stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            child.setId(bean.getNext7dayTask().getTaskVoList().get(b).getId());
            child.setLimitTime(bean.getNext7dayTask().getTaskVoList().get(b).getLimitTime());
            child.setLimitTimeStamp(bean.getNext7dayTask().getTaskVoList().get(b).getLimitTimeStamp());
            child.setProjectId(bean.getNext7dayTask().getTaskVoList().get(b).getProjectId());
            child.setProjectName(bean.getNext7dayTask().getTaskVoList().get(b).getProjectName());
            child.setTaskName(bean.getNext7dayTask().getTaskVoList().get(b).getTaskName());
            child.setType(bean.getNext7dayTask().getTaskVoList().get(b).getType());
            child.setTotalNum(bean.getNext7dayTask().getTotalNum());
            child.setMyFlag(2);
            two.add(child);
        }
        // Groups are appended after the report group, so the screen order is reports, today, 7
        // days, 30 days, and any empty window is left out.
        if (two.size() > 0) {
            groups.add(new ExpandableGroupEntity("后7天任务", String.valueOf(bean.getNext7dayTask().getTotalNum()), "后7天任务", true, two));
        }
        for (int c = 0; c < bean.getNext30dayTask().getTaskVoList().size(); c++) {
            ChildEntity child = new ChildEntity();
            child.setChild("后30天任务");
            child.setHaveRead(bean.getNext30dayTask().getTaskVoList().get(c).getHaveRead());
            child.setTimeMsg(bean.getNext30dayTask().getTaskVoList().get(c).getTimeMsg());
            child.setDistributeName(bean.getNext30dayTask().getTaskVoList().get(c).getDistributeName());
            try {
                StringBuffer stringBuffer = new StringBuffer();
                for (int d = 0; d < bean.getNext30dayTask().getTaskVoList().get(c).getExecuteNames().size(); d++) {
                    stringBuffer.append(bean.getNext30dayTask().getTaskVoList().get(c).getExecuteNames().get(d) + ",");
                }
                Log.e("zhixingren", stringBuffer.toString() + "-");
                child.setExeName(stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            child.setId(bean.getNext30dayTask().getTaskVoList().get(c).getId());
            child.setLimitTime(bean.getNext30dayTask().getTaskVoList().get(c).getLimitTime());
            child.setLimitTimeStamp(bean.getNext30dayTask().getTaskVoList().get(c).getLimitTimeStamp());
            child.setProjectId(bean.getNext30dayTask().getTaskVoList().get(c).getProjectId());
            child.setProjectName(bean.getNext30dayTask().getTaskVoList().get(c).getProjectName());
            child.setTaskName(bean.getNext30dayTask().getTaskVoList().get(c).getTaskName());
            child.setType(bean.getNext30dayTask().getTaskVoList().get(c).getType());
            child.setTotalNum(bean.getNext30dayTask().getTotalNum());
            child.setMyFlag(2);
            three.add(child);
        }
        if (three.size() > 0) {
            groups.add(new ExpandableGroupEntity("后30天任务", String.valueOf(bean.getNext30dayTask().getTotalNum()), "后30天任务", true, three));
        }
        // Adds the three window totals to the report count left by showReportImmediately: 3
        // reports plus 5, 2 and 0 tasks gives 10.
        MaxNum = MaxNum + bean.getNext30dayTask().getTotalNum() + bean.getNext7dayTask().getTotalNum() + bean.getTodayTask().getTotalNum();
        SpannableString ss = new SpannableString("共有" + MaxNum + "个事项指派未处理！");
        // Same span rule as the report banner: the digits of the total sit right after the
        // two-character prefix.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(com.welberex.projectmanage.R.color.btn_blue_colors)), 2, String.valueOf(MaxNum).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_assign_num.setText(ss);
    }

    @Override
    public void requestFinish() {
        initAdapters();
    }

    /**
     * A new adapter is made over groups on every reload instead of the old one being reused, so
     * its click listeners are set again each time.
     */
    private void initAdapters() {
        adapters = new ExpandableAssignAdapter(getActivity(), groups);
        rvList.setAdapter(adapters);
        adapterClicks();
        // rl_assiigns is the empty state; it is shown only when no section had any row.
        if (groups.size() > 0) {
            rl_assiigns.setVisibility(View.GONE);
        } else {
            rl_assiigns.setVisibility(View.VISIBLE);
        }
    }

    private void adapterClicks() {
        adapters.setOnHeaderClickListener(
                new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
                    @Override
                    public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder
                            holder, int groupPosition) {
                        final ExpandableAssignAdapter adapters = (ExpandableAssignAdapter) adapter;
                        // Only groups with more than three children react to a header tap. Both
                        // inner branches toggle expand and collapse in the same way, so the
                        // adapter's own child count does not change the outcome.
                        if (AssignFragment.this.adapters.getData().get(groupPosition).getChildren().size() > 3) {
                            if (adapter.getChildrenCount(groupPosition) > 3) {
                                if (adapters.isExpand(groupPosition)) {
                                    adapters.collapseGroup(groupPosition);
                                } else {
                                    adapters.expandGroup(groupPosition);
                                }

                            } else {
                                if (adapters.isExpand(groupPosition)) {
                                    adapters.collapseGroup(groupPosition);
                                } else {
                                    adapters.expandGroup(groupPosition);
                                }

                            }
                        }

                    }
                });
        adapters.setOnFooterClickListener(new GroupedRecyclerViewAdapter.OnFooterClickListener() {
            @Override
            public void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int position) {
                // The header text picks the window, its page counter and the day offset 0, 7 or
                // 30; the report group gets no further pages, so its footer does nothing.
                String header = adapters.getHeader(position);
                Log.e("数据", header + "?");
                if (header.equals("进度汇报")) {
                } else if (header.equals("今天任务")) {
                    // The label and the footer position travel with the request, so showNextTask
                    // can bump the right counter and place the rows.
                    mPresenter.getNextTask(loginSuccessBean.getCompanyId(), 2, false, toadyNum, 0, loginSuccessBean.getId(), today, position);
                } else if (header.equals("后7天任务")) {
                    mPresenter.getNextTask(loginSuccessBean.getCompanyId(), 2, false, sevenNum, 7, loginSuccessBean.getId(), seven, position);
                } else if (header.equals("后30天任务")) {
                    mPresenter.getNextTask(loginSuccessBean.getCompanyId(), 2, false, thirtyNum, 30, loginSuccessBean.getId(), thirty, position);

                }

            }
        });
        adapters.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // The row is marked read in the adapter before routing; any error there is
                // swallowed in setRead, so the tap still opens the detail screen.
                setRead(groupPosition, childPosition);
                Log.e("点击的内容是", adapters.getData().get(groupPosition).getChildren().get(childPosition).getChild() + "..." + adapters.getData().get(groupPosition).getChildren().get(childPosition).getId());
                //立即汇报点击进详情
                ChildEntity msg = adapters.getData().get(groupPosition).getChildren().get(childPosition);
                // Routing goes first by the child's section tag and then by its task type or type;
                // a type outside 1 to 3 opens nothing.
                if (msg.getChild().equals(immediately)) {
                    // Report rows of taskType 1 send the plan id as id, temporyTaskId and planId,
                    // while types 2 and 3 send the temporary task id and the row's own id.
                    if (msg.getTaskType() == 1) {
                        Intent in = new Intent();
                        in.setClass(getActivity(), MissionDetailMilepost.class);
                        in.putExtra("type", 1);
                        in.putExtra("reporimmediately", immediately);
                        in.putExtra("flag", 2);
                        in.putExtra("isReport", true);
                        in.putExtra("temporyTaskId", msg.getPlanId());
                        in.putExtra("id", msg.getPlanId());

                        in.putExtra("planId", msg.getPlanId());
                        startActivity(in);

                    } else if (msg.getTaskType() == 2) {
                        Intent in = new Intent();
                        in.setClass(getActivity(), MissionDetailMilepost.class);
                        in.putExtra("type", 2);
                        in.putExtra("flag", 2);
                        in.putExtra("reporimmediately", immediately);
                        in.putExtra("temporyTaskId", msg.getTemporaryTaskId());
                        in.putExtra("id", msg.getId());

                        in.putExtra("planId", msg.getId());

                        in.putExtra("isReport", true);
                        startActivity(in);

                    } else if (msg.getTaskType() == 3) {
                        Intent in = new Intent();
                        in.setClass(getActivity(), MissionDetailMilepost.class);
                        in.putExtra("type", 3);
                        in.putExtra("flag", 2);
                        in.putExtra("reporimmediately", immediately);
                        in.putExtra("temporyTaskId", msg.getTemporaryTaskId());
                        in.putExtra("temporyTaskId", msg.getTemporaryTaskId());
                        in.putExtra("id", msg.getId());

                        in.putExtra("isReport", true);
                        startActivity(in);
                    }
                    // Report rows are marked read on the server with the fixed type 4 after the
                    // screen starts; the other sections send the row's own type before starting
                    // it.
                    mPresenter.setTaskRead(msg.getId(), 4, loginSuccessBean.getId());
                }
                //今天任务点击进详情
                else if (msg.getChild().equals(today)) {
                    mPresenter.setTaskRead(msg.getId(), msg.getType(), loginSuccessBean.getId());
                    if (msg.getType() == 1) {
                        Intent in = new Intent();
                        in.setClass(getActivity(), MissionDetailMilepost.class);
                        in.putExtra("type", 1);
                        in.putExtra("flag", 2);
                        in.putExtra("temporyTaskId", msg.getId());
                        in.putExtra("id", msg.getId());
                        startActivity(in);
                    } else if (msg.getType() == 2) {
                        Intent in = new Intent();
                        in.putExtra("flag", 2);
                        in.setClass(getActivity(), MissionDetailMilepost.class);
                        in.putExtra("type", 2);
                        in.putExtra("temporyTaskId", msg.getId());
                        in.putExtra("id", msg.getId());
                        startActivity(in);
                    } else if (msg.getType() == 3) {
                        Intent in = new Intent();
                        in.putExtra("flag", 2);
                        in.setClass(getActivity(), MissionDetailMilepost.class);
                        in.putExtra("type", 3);
                        in.putExtra("temporyTaskId", msg.getId());
                        in.putExtra("id", msg.getId());
                        startActivity(in);
                    }
                }
                //后七天任务点击进详情
                else if (msg.getChild().equals(seven)) {
                    mPresenter.setTaskRead(msg.getId(), msg.getType(), loginSuccessBean.getId());
                    if (msg.getType() == 1) {
                        Intent in = new Intent();
                        in.setClass(getActivity(), MissionDetailMilepost.class);
                        in.putExtra("type", 1);
                        in.putExtra("flag", 2);
                        in.putExtra("temporyTaskId", msg.getId());
                        in.putExtra("id", msg.getId());
                        startActivity(in);
                    } else if (msg.getType() == 2) {
                        Intent in = new Intent();
                        in.setClass(getActivity(), MissionDetailMilepost.class);
                        in.putExtra("type", 2);
                        in.putExtra("flag", 2);
                        in.putExtra("temporyTaskId", msg.getId());
                        in.putExtra("id", msg.getId());
                        startActivity(in);
                    } else if (msg.getType() == 3) {
                        Intent in = new Intent();
                        in.setClass(getActivity(), MissionDetailMilepost.class);
                        in.putExtra("type", 3);
                        in.putExtra("flag", 2);
                        in.putExtra("temporyTaskId", msg.getId());
                        in.putExtra("id", msg.getId());
                        startActivity(in);
                    }
                }
                //后三十天任务点击进详情
                else if (msg.getChild().equals(thirty)) {
                    mPresenter.setTaskRead(msg.getId(), msg.getType(), loginSuccessBean.getId());
                    if (msg.getType() == 1) {
                        Intent in = new Intent();
                        in.setClass(getActivity(), MissionDetailMilepost.class);
                        in.putExtra("type", 1);
                        in.putExtra("flag", 2);
                        in.putExtra("temporyTaskId", msg.getId());
                        in.putExtra("id", msg.getId());
                        startActivity(in);
                    } else if (msg.getType() == 2) {
                        Intent in = new Intent();
                        in.setClass(getActivity(), MissionDetailMilepost.class);
                        in.putExtra("type", 2);
                        in.putExtra("flag", 2);
                        in.putExtra("temporyTaskId", msg.getId());
                        in.putExtra("id", msg.getId());
                        startActivity(in);
                    } else if (msg.getType() == 3) {
                        Intent in = new Intent();
                        in.setClass(getActivity(), MissionDetailMilepost.class);
                        in.putExtra("type", 3);
                        in.putExtra("flag", 2);
                        in.putExtra("temporyTaskId", msg.getId());
                        in.putExtra("id", msg.getId());
                        startActivity(in);
                    }
                }


            }
        });
    }

    /**
     * Wraps the adapter call so that an exception from a stale position only prints a trace and
     * does not abort the click handler.
     */
    private void setRead(int groupPosition, int childPosition) {
        try {
            adapters.setRead(groupPosition, childPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void assignRefresh(HomeFragmentEvent event) {
        Log.e("主页刷新", "assignRefresh");
        loginSuccessBean = BeanTool.getLoginSuccessBean();
        sl.autoRefresh();
        getRead();
    }

    @Override
    public void showPro() {
    }

    @Override
    public void hidePro() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this page reloads every group and the dot through the same path a
        // pull-to-refresh takes.
        sl.autoRefresh();
        getRead();
    }
}
