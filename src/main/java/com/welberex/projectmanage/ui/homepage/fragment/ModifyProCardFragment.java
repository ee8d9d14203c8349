/*
 * Shows the projects of one project type as cards in a pull-to-refresh list and runs a step of the
 * in-app guide over that list. A refresh resets pageNum to 1 and calls getProList. getProList
 * merges the type held in mTitle with the parent fragment's search conditions, posts the query,
 * and appends the returned page to allModifyAdapter, the adapter the RecyclerView shows. onResume,
 * AllProjectEvent and NotifyProEvent start that refresh, and MessageEvent runs getInfoconfirm
 * instead. getInfoconfirm builds a second query from filter checkboxes in the host activity and
 * loads its results into madapter. EventBus registration starts in onCreateView and ends in
 * onDestroy, and pageNum is shared by every request and response handler.
 */
package com.welberex.projectmanage.ui.homepage.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.ModifyListAdapter;
import com.welberex.projectmanage.adapter.event.AllModifyAdapter;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.eventbus.AllProjectEvent;
import com.welberex.projectmanage.eventbus.NotifyProEvent;
import com.welberex.projectmanage.eventbus.StepProEvent;
import com.welberex.projectmanage.eventbus.UpdateProjectTypeEvent;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ModifyProListBean;
import com.welberex.projectmanage.model.bean.ModifyProListBeans;
import com.welberex.projectmanage.model.bean.OkgoModifyBean;
import com.welberex.projectmanage.model.bean.OrdinaryListBean;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;
import com.welberex.projectmanage.model.bean.QueryDetailRequestBean;
import com.welberex.projectmanage.model.bean.SearchConditionBean;
import com.welberex.projectmanage.model.bean.SearchProjectDetalBean;
import com.welberex.projectmanage.model.bean.TestProModel;
import com.welberex.projectmanage.model.callback.FgCallBack;
import com.welberex.projectmanage.model.callback.MessageEvent;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StepUpdate;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.ui.event.fragment.modifyprojectall.ModifyProjectAllFragment;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.widget.RingBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mTitle is set by getInstance and also kept as JSON in the arguments bundle. An instance the
 * framework re-creates through the no-argument constructor reads it back in onCreate.
 */
@SuppressLint("ValidFragment")
public class ModifyProCardFragment extends Fragment implements FgCallBack{

    /**
     * Each request URL is this prefix plus a relative path such as "project/project/list", so the
     * prefix must keep its trailing slash.
     */
    private static final String BASE_URL = "https://www.project-host.example/ptm/";

    /**
     * Row adapter of the inner ModifyAllListAdapter type. getModifyInfo clears it on page 1 and
     * appends query results to it.
     */
    private ModifyAllListAdapter modifyAllListAdapter;
    private RecyclerView rv_modifylist;
    private LinearLayoutManager manager;
    /**
     * Adapter created in onCreateView. getInfo and getInfoconfirm fill it, and on each non-empty
     * page they give it this fragment and a click listener.
     */
    private ModifyListAdapter madapter;
    /**
     * The project type this page lists. getProList reads its id and company id on every call, and
     * stepProject compares its name, so both need it to be non-null.
     */
    private ProjectTypesBean.ListBean mTitle;

    /**
     * The title is also put in the arguments bundle. See the class note about re-creation.
     */
    public static ModifyProCardFragment getInstance(ProjectTypesBean.ListBean title) {
        ModifyProCardFragment sf = new ModifyProCardFragment();
        sf.mTitle = title;
        Bundle args = new Bundle();
        args.putString("title", new Gson().toJson(title));
        sf.setArguments(args);
        return sf;
    }

    private Boolean isFirst;
    /**
     * Sent as the year filter by getInfo, getInfoconfirm and getModifyInfo. This class does not
     * assign it, so it goes out as its default 0.
     */
    private int years;
    private SmartRefreshLayout sl;
    /**
     * Read once, when the fragment is constructed. getProList takes the user id from it, and the
     * follow toggles in ModifyAllListAdapter take the company id and user id from it.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Page size that getProList sends. The query-param requests hardcode their own page size of
     * 10.
     */
    private int pageSize = 10;
    /**
     * One-based page counter shared by every request and response handler. A value of 1 makes a
     * success handler clear the adapter before appending, and any larger value appends.
     */
    private int pageNum = 1;
    /**
     * A single request object reused by every getProList call. Each call overwrites the fields it
     * sets, and any other field keeps whatever value it last held.
     */
    private ModifyProListBean modifyProListBean = new ModifyProListBean();
    /**
     * Type id used when mTitle is null. When mTitle is present, the methods that build queries
     * copy mTitle.getId() into this field.
     */
    private int typeId = 0;
    private List<CheckBox> checkBoxList = new ArrayList<>();
    private List<CheckBox> projectCheckBoxList = new ArrayList<>();


    /**
     * Holds the company id copied from mTitle. Query builders use it as comId when mTitle is null.
     */
    private int proId;
    private String typeString;
    private Disposable disposable;
    private RelativeLayout rl_title_serch;
    private ModifyProCardFragment seniorListSimpleCardFragment;



    private LinearLayoutManager allModifyManager;
    private AllModifyAdapter allModifyAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The key "title" must match the key that getInstance writes. Because the check runs only
        // when mTitle is null, an instance made by getInstance skips the JSON parse.
        super.onCreate(savedInstanceState);
        if (mTitle == null && getArguments() != null) {
            mTitle = new Gson().fromJson(getArguments().getString("title"), ProjectTypesBean.ListBean.class);
        }
    }

    private LinearLayoutManager modifyManager;
    private RingBar pb_modify;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        String savedTypeString = null;
        // The layout is inflated without a parent, so the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fr_modify_card, null);
        pb_modify = view.findViewById(R.id.pb_modify);


        //动态
        CheckBox cb_one = getActivity().findViewById(R.id.cb_one);
        // The month boxes are looked up in the host activity, not in this fragment's view. The
        // activity layout must therefore contain cb_one through cb_twelve. If an id is missing,
        // findViewById puts null into the list, and a later isChecked call on it throws.
        CheckBox cb_two = getActivity().findViewById(R.id.cb_two);
        CheckBox cb_three = getActivity().findViewById(R.id.cb_three);
        CheckBox cb_four = getActivity().findViewById(R.id.cb_four);
        CheckBox cb_five = getActivity().findViewById(R.id.cb_five);
        CheckBox cb_six = getActivity().findViewById(R.id.cb_six);
        CheckBox cb_seven = getActivity().findViewById(R.id.cb_seven);
        CheckBox cb_eight = getActivity().findViewById(R.id.cb_eight);
        CheckBox cb_nine = getActivity().findViewById(R.id.cb_nine);
        CheckBox cb_ten = getActivity().findViewById(R.id.cb_ten);
        CheckBox cb_eleven = getActivity().findViewById(R.id.cb_eleven);
        CheckBox cb_twelve = getActivity().findViewById(R.id.cb_twelve);

        // checkBoxList is cleared first, so each onCreateView call leaves exactly these twelve
        // entries.
        checkBoxList.clear();
        checkBoxList.add(cb_one);
        checkBoxList.add(cb_two);
        checkBoxList.add(cb_three);
        checkBoxList.add(cb_four);
        checkBoxList.add(cb_five);
        checkBoxList.add(cb_six);
        checkBoxList.add(cb_seven);
        checkBoxList.add(cb_eight);
        checkBoxList.add(cb_nine);
        checkBoxList.add(cb_ten);
        checkBoxList.add(cb_eleven);
        checkBoxList.add(cb_twelve);


        // onCreateView can run more than once for the same instance while onDestroy unregisters
        // only once. EventBus throws if the same subscriber is registered twice, so the check is
        // needed.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        sl = view.findViewById(R.id.sl);
        // With auto load-more off, the next page is requested only when the user pulls up, not
        // when the list merely scrolls to its end.
        sl.setEnableAutoLoadMore(false);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // A null data list gives the adapter an empty list. Rows appear only after getInfo or
        // getInfoconfirm succeed.
        madapter = new ModifyListAdapter(R.layout.item_modify_list, null);


        rv_modifylist = view.findViewById(R.id.rv_modifylist);
        allModifyManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        allModifyAdapter = new AllModifyAdapter(R.layout.item_modify_all_list, null);


        // The visible list is backed by allModifyAdapter, which getProList fills.
        rv_modifylist.setLayoutManager(allModifyManager);
        rv_modifylist.setAdapter(allModifyAdapter);

        Calendar a = Calendar.getInstance();//获取日历对象
        int thisYear = a.get(Calendar.YEAR);

        LoginSuccessBean loginSuccessBean=BeanTool.getLoginSuccessBean();
        OrdinaryListBean ordinaryListBean = new OrdinaryListBean();
        ordinaryListBean.setComId(loginSuccessBean.getCompanyId());
        // proId is refreshed from mTitle when it exists. Otherwise the query falls back to the
        // value the field already holds, which starts at 0.
        if (mTitle != null) {
            proId = mTitle.getCompanyId();
            ordinaryListBean.setComId(mTitle.getCompanyId());
        } else {
            ordinaryListBean.setComId(proId);
        }
        ordinaryListBean.setPageNum(1);
        ordinaryListBean.setPageSize(10);
        // typeId is synced the same way: mTitle's id when present, otherwise the field's last
        // value.
        if (mTitle != null) {
            typeId = mTitle.getId();
            ordinaryListBean.setTypeId(mTitle.getId());
            Log.e("类型的ID", mTitle.getId() + "我是有ID的---");
        } else {
            ordinaryListBean.setTypeId(typeId);
            Log.e("类型的ID", typeString + "我是没有id的---");
        }

        String sschool = SaveUtils.getsschool();
        // A stored school value is parsed as an Integer user id. A non-numeric value makes
        // Integer.valueOf throw NumberFormatException, and an empty value leaves userId unset.
        if (!TextUtils.isEmpty(sschool)) {
            ordinaryListBean.setUserId(Integer.valueOf(sschool));
        }
        String s1 = new Gson().toJson(ordinaryListBean);
        try {
            savedTypeString = SaveUtils.gettypestring();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("开启新接口", "~~~" + savedTypeString);
        SaveUtils.getuserinfo();
        QueryDetailRequestBean bean = new QueryDetailRequestBean();
        if (mTitle != null) {
            proId = mTitle.getCompanyId();
            bean.setComId(mTitle.getCompanyId());
        } else {
            bean.setComId(proId);
        }
        List<Integer> integers = new ArrayList<>();
        List<String> stringList = new ArrayList<>();

        for (CheckBox checkbox : new ArrayList<CheckBox>()) {
            if (checkbox.isChecked()) {
                stringList.add(checkbox.getText().toString());
                integers.add(Integer.parseInt(checkbox.getText().toString().substring(0, checkbox.getText().toString().length() - 1)));
            }
        }
        bean.setMonths(integers);
        if (mTitle != null) {
            typeId = mTitle.getId();
            bean.setTypeId(mTitle.getId());
            Log.e("类型的ID", mTitle.getId() + "我是有ID的---");
        } else {
            bean.setTypeId(typeId);
            Log.e("类型的ID", typeId + "我是没有id的---");
        }
        bean.setPageNum(1);
        bean.setPageSize(10);
        String sschool1 = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(sschool1)) {
            bean.setUserId(Integer.valueOf(sschool1));
        }
        String s = new Gson().toJson(bean);
        Logger.e(s + "筛选数据");

        // Cards from getProList open the detail screen with only the project id. Unlike madapter's
        // listener, this one skips the guide-step check and the comId and name extras.
        allModifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("projectID", allModifyAdapter.getData().get(position).getId());
                intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                startActivity(intent);

            }
        });

        // Setting pageNum to 1 before getProList makes onSuccess clear the old rows before it adds
        // the new ones. The UpdateProjectTypeEvent is posted at the same moment, so subscribers
        // elsewhere reload alongside this list.
        sl.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                getProList();
                EventBus.getDefault().post(new UpdateProjectTypeEvent());
            }
        });
        // pageNum is advanced before the request and put back if it fails, so the next pull-up
        // asks for the same page again.
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageNum++;
                getProList();

            }
        });

        return view;

    }


    /**
     * Requires this fragment to sit inside a ModifyProjectAllFragment and mTitle to be set. The
     * cast on the next line throws ClassCastException for any other parent, and the getters below
     * dereference mTitle directly.
     */
    private void getProList() {
        ModifyProjectAllFragment parentFragment = (ModifyProjectAllFragment) getParentFragment();
        SearchConditionBean searchConditionBean = parentFragment.getmSearchConditionBean();



        String s1 = new Gson().toJson(mTitle);
        Log.e("传过来不能用？", s1 + "???");

        List<Integer> integers = new ArrayList<>();
        integers.add(mTitle.getId());
        // The type id and company id come from mTitle on every call, so the page always queries
        // the type it was created for, whatever typeId or proId hold.
        modifyProListBean.setComId(mTitle.getCompanyId());
        modifyProListBean.setPageNum(pageNum);
        modifyProListBean.setPageSize(pageSize);
        modifyProListBean.setTypeId(mTitle.getId());

        // The request always sets myManager to false and takes userId from the login bean read at
        // construction, not from the stored school value used by the query-param requests.
        modifyProListBean.setMyManager(false);
        modifyProListBean.setUserId(loginSuccessBean.getUserId());


        //动态搜索
        modifyProListBean.setComplete(searchConditionBean.getComplete());
        // The status and date filters are copied from the parent's current search condition on
        // every call. A change made in the parent therefore takes effect at the next refresh or
        // load-more, with no extra wiring.
        modifyProListBean.setWaring(searchConditionBean.getWaring());
        modifyProListBean.setDelay(searchConditionBean.getDelay());
        modifyProListBean.setOverdue(searchConditionBean.getOverdue());
        modifyProListBean.setAllWaring(searchConditionBean.getAllWaring());
        modifyProListBean.setNormal(searchConditionBean.getNormal());

        modifyProListBean.setMine(searchConditionBean.getMine());
        modifyProListBean.setMyCreate(searchConditionBean.getMyCreate());
        modifyProListBean.setStartTime(searchConditionBean.getStartTime());
        modifyProListBean.setLimitTime(searchConditionBean.getLimitTime());

        Boolean is_demo = SaveUtils.getis_Demo();

        // Type id 0 selects the all-types branch. Both branches post to the same path, and they
        // differ only in which class shapes the request body.
        if (modifyProListBean.getTypeId() == 0) {
            //全部
            String rl = BASE_URL;
            String s = new Gson().toJson(modifyProListBean);
            // The request is converted to ModifyProListBeans by writing it to JSON and reading it
            // back. The body then contains only the fields that ModifyProListBeans declares,
            // matched by their JSON names.
            ModifyProListBeans modifyProListBeans = new Gson().fromJson(s, ModifyProListBeans.class);
            PostRequest<String> stringPostRequest = OkGo.<String>post(rl + "project/project/list").upRequestBody(RequestbodyTool.getBody(modifyProListBeans));
            stringPostRequest.execute(new StringCallback() {

                @Override
                public void onSuccess(Response<String> response) {
                    // The adapter is cleared before the status code is checked. On a refresh that
                    // returns a non-200 status, the list is left empty and a toast is shown.
                    // Example: a refresh returns 10 rows, then a load-more sets pageNum to 2 and
                    // gets 3 rows, so the list holds 13.
                    if (pageNum == 1)
                        allModifyAdapter.getData().clear();
                    allModifyAdapter.notifyDataSetChanged();

                    String json = response.body();
                    OkgoModifyBean okgoModifyBean = new Gson().fromJson(json, OkgoModifyBean.class);
                    if (okgoModifyBean.getStatusCode() == 200) {
                        allModifyAdapter.addData(okgoModifyBean.getData().getList());
                        // An empty page installs the empty-project layout, using the
                        // RecyclerView's parent as the container for that view.
                        if (okgoModifyBean.getData().getList().size() == 0) {
                            allModifyAdapter.setEmptyView(R.layout.view_empty_project, (ViewGroup) rv_modifylist.getParent());
                        }
                    } else {
                        // A non-200 status shows the server's message as a toast. pageNum is not
                        // rolled back here, only in onError.
                        ToastTool.showImgToast(getActivity(), okgoModifyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    String jjjj = "jjjj";
                    Log.e("jjjj", jjjj);
                    // A failed refresh stays at page 1. A failed load-more from page 3 goes back
                    // to 2, so the next pull-up requests page 3 again.
                    if (pageNum > 1)
                        pageNum--;
                    ToastTool.showImgToast(getActivity(), "网络异常", R.mipmap.ic_fault_login);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // onFinish runs after onSuccess or onError. Stopping both indicators here ends
                    // whichever gesture started the request, because refresh and load-more share
                    // this method.
                    sl.finishRefresh();
                    sl.finishLoadMore();
                }
            });

        } else {
            //某个具体的项目类型
            String rl = BASE_URL;

            // For a specific type, the request object is sent as it is, with no conversion.
            PostRequest<String> stringPostRequest = OkGo.<String>post(rl + "project/project/list").upRequestBody(RequestbodyTool.getBody(modifyProListBean));
            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (pageNum == 1)
                        allModifyAdapter.getData().clear();
                    allModifyAdapter.notifyDataSetChanged();

                    String json = response.body();
                    OkgoModifyBean okgoModifyBean = new Gson().fromJson(json, OkgoModifyBean.class);
                    if (okgoModifyBean.getStatusCode() == 200) {
                        allModifyAdapter.addData(okgoModifyBean.getData().getList());
                        if (okgoModifyBean.getData().getList().size() == 0) {
                            allModifyAdapter.setEmptyView(R.layout.view_empty_project, (ViewGroup) rv_modifylist.getParent());
                        }
                    } else {
                        ToastTool.showImgToast(getActivity(), okgoModifyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    String jjjj = "jjjj";
                    Log.e("jjjj", jjjj);
                    if (pageNum > 1)
                        pageNum--;
                    ToastTool.showImgToast(getActivity(), "网络异常", R.mipmap.ic_fault_login);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    sl.finishRefresh();
                    sl.finishLoadMore();
                }
            });

        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        Logger.e("会通知几个啊");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pageNum = 1;
                getInfoconfirm();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(AllProjectEvent event) {
        // autoRefresh starts the refresh listener set up in onCreateView. That listener resets
        // pageNum to 1, calls getProList and posts UpdateProjectTypeEvent, so this event leads to
        // a full reload of page 1.
        Log.e("拿到回调", "开始更新");
        sl.autoRefresh();

    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreateView. Subscriptions stay active after the view
        // is destroyed, until the fragment itself is destroyed.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    //项目卡片
    private void getInfo() {
        // Builds the same filtered query as getInfoconfirm, but sends the months saved in
        // intMonthselect by the last getInfoconfirm rather than the list it parses here. Results
        // go into madapter.
        SaveUtils.cleartypestring();

        QueryDetailRequestBean bean = new QueryDetailRequestBean();
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        if (mTitle != null) {
            proId = mTitle.getCompanyId();
            bean.setComId(mTitle.getCompanyId());
        } else {
            bean.setComId(proId);
        }

        // These filter boxes also belong to the host activity. Every id below must be present
        // there, or isChecked is called on null and throws.
        CheckBox cb_yujing = getActivity().findViewById(R.id.cb_yujing);
        CheckBox cb_guanzhu = getActivity().findViewById(R.id.cb_guanzhu);
        CheckBox cb_yanqi = getActivity().findViewById(R.id.cb_yanqi);
        CheckBox cb_zanting = getActivity().findViewById(R.id.cb_zanting);
        CheckBox cb_yuqi = getActivity().findViewById(R.id.cb_yuqi);
        CheckBox cb_zhengchang = getActivity().findViewById(R.id.cb_zhengchang);
        CheckBox cb_wancheng = getActivity().findViewById(R.id.cb_wancheng);
        CheckBox cb_canyu = getActivity().findViewById(R.id.cb_guanzhu_join);
        CheckBox cb_quanbu = getActivity().findViewById(R.id.cb_all);

        CheckBox cb_guanzhu_creat = getActivity().findViewById(R.id.cb_guanzhu_creat);
        // Each checked box sets its flag to 1, and an unchecked box leaves the field at the bean's
        // default. Any combination can therefore be sent together.
        if (cb_guanzhu_creat.isChecked()) {
            bean.setMyCreate(1);
        }
        if (cb_guanzhu.isChecked()) {
            bean.setAttention(1);
        }
        if (cb_yujing.isChecked()) {
            bean.setWaring(1);
        }
        if (cb_yanqi.isChecked()) {
            bean.setDelay(1);
        }
        if (cb_zanting.isChecked()) {
            bean.setPause(1);
        }
        if (cb_yuqi.isChecked()) {
            bean.setOverdue(1);
        }
        if (cb_zhengchang.isChecked()) {
            bean.setNormal(1);
        }
        if (cb_wancheng.isChecked()) {
            bean.setComplete(1);
        }
        if (cb_canyu.isChecked()) {
            bean.setMine(1);
        }

        // The all box turns on the overdue, pause, delay and warning flags on top of whatever the
        // individual boxes set. It does not set the normal or complete flags.
        if (cb_quanbu.isChecked()) {
            bean.setOverdue(1);
            bean.setPause(1);
            bean.setDelay(1);
            bean.setWaring(1);
        }


        List<Integer> integers = new ArrayList<>();
        List<String> stringList = new ArrayList<>();

        // Each checked month label is parsed after its last character is dropped. Example: a label
        // of "12" plus one suffix character becomes 12. Text that is not digits after that cut
        // makes parseInt throw NumberFormatException.
        for (CheckBox checkbox : checkBoxList) {
            if (checkbox.isChecked()) {
                stringList.add(checkbox.getText().toString());
                integers.add(Integer.parseInt(checkbox.getText().toString().substring(0, checkbox.getText().toString().length() - 1)));
            }
        }


        bean.setMonths(intMonthselect);
        if (mTitle != null) {
            typeId = mTitle.getId();
            bean.setTypeId(mTitle.getId());
            Log.e("类型的ID", mTitle.getId() + "我是有ID的---");
        } else {
            bean.setTypeId(typeId);
            Log.e("类型的ID", typeId + "我是没有id的---");
        }
        // pageNum is sent as it stands. This method never changes it, so it depends on the caller
        // or the refresh listener to have set it.
        bean.setPageNum(pageNum);
        bean.setPageSize(10);
        bean.setYear(years);

        String sschool = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(sschool)) {
            bean.setUserId(Integer.valueOf(sschool));
        }
        String s1 = new Gson().toJson(bean);
        Logger.e(s1 + "筛选数据");

        Boolean is_demo = SaveUtils.getis_Demo();

        String url = BASE_URL;

        // Same endpoint and callback shape as getInfoconfirm. The only difference in the body is
        // where the month list comes from.
        PostRequest<String> upRequestBody = OkGo.<String>post(url + "app/projectInfo/getProjectInfoByQueryParams").upRequestBody(RequestbodyTool.getBody(bean));
        upRequestBody.execute(new StringCallback() {


            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                SearchProjectDetalBean searchProjectDetalBean = new Gson().fromJson(json, SearchProjectDetalBean.class);
                // Rows change only on status 200. On page 1 the rows are cleared first, and an
                // empty page after that leaves the list empty. The click listener and the fragment
                // reference are installed again on every non-empty page.
                if (searchProjectDetalBean.getStatusCode() == 200) {
                    if (pageNum == 1)
                        madapter.getData().clear();
                    madapter.notifyDataSetChanged();
                    if (searchProjectDetalBean.getData().getList().size() > 0) {
                        madapter.addData(searchProjectDetalBean.getData().getList());
                        madapter.setDynamicFragment(ModifyProCardFragment.this);
                        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Log.e("我要项目跳转信息", madapter.getData().get(position).getId()
                                        + "-------"
                                        + madapter.getData().get(position).getCompanyId()
                                        + "----" + madapter.getData().get(position).getShortName());
                                // A stored guide flag of null or false opens the project detail
                                // with id, company id and short name. A flag of true ignores the
                                // tap, leaving navigation to the guide in stepProject.
                                Boolean is_step = SaveUtils.getis_Step4();

                                if (is_step == null) {
                                    Intent intent = new Intent();
                                    intent.putExtra("projectID", madapter.getData().get(position).getId());
                                    intent.putExtra("comId", madapter.getData().get(position).getCompanyId());
                                    intent.putExtra("projectName", madapter.getData().get(position).getShortName());
                                    intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                    startActivity(intent);
                                } else if (!is_step) {
                                    Intent intent = new Intent();
                                    intent.putExtra("projectID", madapter.getData().get(position).getId());
                                    intent.putExtra("comId", madapter.getData().get(position).getCompanyId());
                                    intent.putExtra("projectName", madapter.getData().get(position).getShortName());
                                    intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        if (pageNum > 1) {
                            //超过一页请求不到数据了
                        }

                    }

                }

            }

            @Override
            public void onError(Response<String> response) {
                // Failures are only logged here. pageNum is left as it is, and onFinish still
                // stops the refresh indicators.
                super.onError(response);
                String jjjj = "jjjj";
                Log.e("jjjj", jjjj);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                sl.finishRefresh();
                sl.finishLoadMore();
            }
        });
    }

    //项目卡片
    List<Integer> intMonthselect = new ArrayList<>();

    /**
     * 修改之后的进入
     */
    private void getInfoconfirm() {

        // Runs on MessageEvent. It collects the status filters and checked months from the host
        // activity, saves the months in intMonthselect for getInfo and getModifyInfo, and posts
        // the query. The results then replace madapter's rows, because the event handler has reset
        // pageNum to 1.
        SaveUtils.cleartypestring();

        QueryDetailRequestBean bean = new QueryDetailRequestBean();
        if (mTitle != null) {
            proId = mTitle.getCompanyId();
            bean.setComId(mTitle.getCompanyId());
        } else {
            bean.setComId(proId);
        }


        // Requires the same activity-level filter ids as getInfo. A missing id leads to a
        // NullPointerException at its isChecked call.
        CheckBox cb_yujing = getActivity().findViewById(R.id.cb_yujing);
        CheckBox cb_guanzhu = getActivity().findViewById(R.id.cb_guanzhu);
        CheckBox cb_yanqi = getActivity().findViewById(R.id.cb_yanqi);
        CheckBox cb_zanting = getActivity().findViewById(R.id.cb_zanting);
        CheckBox cb_yuqi = getActivity().findViewById(R.id.cb_yuqi);
        CheckBox cb_zhengchang = getActivity().findViewById(R.id.cb_zhengchang);
        CheckBox cb_wancheng = getActivity().findViewById(R.id.cb_wancheng);
        CheckBox cb_canyu = getActivity().findViewById(R.id.cb_guanzhu_join);
        CheckBox cb_quanbu = getActivity().findViewById(R.id.cb_all);

        CheckBox cb_guanzhu_creat = getActivity().findViewById(R.id.cb_guanzhu_creat);
        if (cb_guanzhu_creat.isChecked()) {
            bean.setMyCreate(1);
        }
        if (cb_guanzhu.isChecked()) {
            bean.setAttention(1);
        }
        if (cb_yujing.isChecked()) {
            bean.setWaring(1);
        }
        if (cb_yanqi.isChecked()) {
            bean.setDelay(1);
        }
        if (cb_zanting.isChecked()) {
            bean.setPause(1);
        }
        if (cb_yuqi.isChecked()) {
            bean.setOverdue(1);
        }
        if (cb_zhengchang.isChecked()) {
            bean.setNormal(1);
        }
        if (cb_wancheng.isChecked()) {
            bean.setComplete(1);
        }
        if (cb_canyu.isChecked()) {
            bean.setMine(1);
        }

        if (cb_quanbu.isChecked()) {
            bean.setOverdue(1);
            bean.setPause(1);
            bean.setDelay(1);
            bean.setWaring(1);
        }


        List<Integer> integers = new ArrayList<>();
        List<String> stringList = new ArrayList<>();

        // The old list is emptied, and then the field is pointed at the list built below. Example:
        // if only the boxes labelled 3 and 5 (each with its one-character suffix) are checked,
        // intMonthselect becomes [3, 5], and that same list is sent in this request.
        intMonthselect.clear();

        for (CheckBox checkbox : checkBoxList) {
            if (checkbox.isChecked()) {
                stringList.add(checkbox.getText().toString());
                integers.add(Integer.parseInt(checkbox.getText().toString().substring(0, checkbox.getText().toString().length() - 1)));
            }
        }
        intMonthselect = integers;

        // This request sends the freshly parsed months, unlike getInfo and getModifyInfo, which
        // send the saved copy.
        bean.setMonths(integers);
        if (mTitle != null) {
            typeId = mTitle.getId();
            bean.setTypeId(mTitle.getId());
            Log.e("类型的ID", mTitle.getId() + "我是有ID的---");
        } else {
            bean.setTypeId(typeId);
            Log.e("类型的ID", typeId + "我是没有id的---");
        }
        bean.setPageNum(pageNum);
        bean.setPageSize(10);
        bean.setYear(years);

        String sschool = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(sschool)) {
            bean.setUserId(Integer.valueOf(sschool));
        }
        String s1 = new Gson().toJson(bean);
        Logger.e(s1 + "筛选数据");

        Boolean is_demo = SaveUtils.getis_Demo();

        String url = BASE_URL;


        PostRequest<String> upRequestBody = OkGo.<String>post(url + "app/projectInfo/getProjectInfoByQueryParams").upRequestBody(RequestbodyTool.getBody(bean));
        upRequestBody.execute(new StringCallback() {


            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                SearchProjectDetalBean searchProjectDetalBean = new Gson().fromJson(json, SearchProjectDetalBean.class);
                // On status 200 the rows are cleared when pageNum is 1, and a non-empty page is
                // appended. A non-200 status changes nothing and shows no message.
                if (searchProjectDetalBean.getStatusCode() == 200) {
                    if (pageNum == 1)
                        madapter.getData().clear();
                    madapter.notifyDataSetChanged();
                    if (searchProjectDetalBean.getData().getList().size() > 0) {
                        madapter.addData(searchProjectDetalBean.getData().getList());
                        madapter.setDynamicFragment(ModifyProCardFragment.this);
                        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The same guide-flag rule as in getInfo: a flag of null or false
                                // opens the detail, and true ignores the tap.
                                Boolean is_step = SaveUtils.getis_Step4();

                                if (is_step == null) {
                                    Intent intent = new Intent();
                                    intent.putExtra("projectID", madapter.getData().get(position).getId());
                                    intent.putExtra("comId", madapter.getData().get(position).getCompanyId());
                                    intent.putExtra("projectName", madapter.getData().get(position).getShortName());
                                    intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                    startActivity(intent);
                                } else if (!is_step) {
                                    Intent intent = new Intent();
                                    intent.putExtra("projectID", madapter.getData().get(position).getId());
                                    intent.putExtra("comId", madapter.getData().get(position).getCompanyId());
                                    intent.putExtra("projectName", madapter.getData().get(position).getShortName());
                                    intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        if (pageNum > 1) {
                            //超过一页请求不到数据了
                        }

                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String jjjj = "jjjj";
                Log.e("jjjj", jjjj);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                sl.finishRefresh();
                sl.finishLoadMore();
            }
        });
    }


    /**
     * Created lazily by showPro and released in onDestroyView, so each view lifetime builds its
     * own dialog against the current activity.
     */
    private DialogTool.Builder dialogTool;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setContext(String context) {
    }


    private void showPro() {
        // The builder is reused once it exists, so repeated calls reuse one builder and set its
        // message again.
        if (dialogTool == null)
            dialogTool = new DialogTool.Builder(getActivity());
        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }

    private void hidenPro() {
        // Checking for null lets this run safely before showPro has ever been called.
        if (dialogTool != null) {
            dialogTool.clearDialog();
        }
    }


    protected boolean isImmersionBarEnabled() {
        // Returns false, so callers that consult this hook skip status-bar styling for this
        // fragment.
        return false;
    }

    protected void initImmersionBar() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting the builder to null, not just clearing it, makes the next showPro build a new
        // one for the current activity.
        if (dialogTool != null) {
            dialogTool.clearDialog();
            dialogTool = null;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The pager can call setUserVisibleHint before onCreateView, while sl is still null,
            // so the check guards the log call.
            if (sl != null) {
                Logger.e("11111111111111111111111111??????????");
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onCreateView has assigned sl by the time onResume runs. Each resume triggers a refresh
        // and so reloads page 1 through getProList.
        sl.autoRefresh();
    }


    //引导页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startStep6(StepProEvent stepProEvent) {
        // StepProEvent drives the guide step. stepProject decides whether this page shows the
        // overlay.
        Log.e("第五步", "收到了");
        stepProject();
    }

    private void stepProject() {


        // The overlay appears only on the page whose type name is 全部 and only when the stored
        // guide step is 5. On every other page the event does nothing. mTitle must be non-null
        // here.
        if (mTitle.getName().equals("全部") && StepUpdate.getCurrentStep() == 5) {
            // The highlight targets the cv_bg view inside the first card, so the list needs at
            // least one laid-out row for the overlay to point at something.
            View viewByPosition = allModifyAdapter.getViewByPosition(rv_modifylist, 0, R.id.cv_bg);

            // A one-element array lets the inner listeners share the guide Controller.
            // onLayoutInflated fills it before the overlay can be tapped, and the delayed Runnable
            // uses it to remove the guide.
            final Controller[] mycontroller = new Controller[1];

            HighlightOptions highlightOptions = new HighlightOptions.Builder()
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SingleClick(3000L)
                        public void onClick(View view) {
                            // Tapping the highlighted card advances the guide when the stored flag
                            // is null or true. A stored false does nothing. Both active paths end
                            // with the flag set to false and the step set to 6.
                            Boolean step4 = SaveUtils.getis_Step4();

                            if (step4 == null) {
                                // After a 300 ms delay the guide is removed, the step advances to
                                // 6, and the detail screen opens on the stored trial project with
                                // isAuto set to true.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mycontroller[0].remove();
                                        StepUpdate.update(6);
                                        SaveUtils.is_Step4(false);
                                        Log.e("第666666666步", "收到了");
                                        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
                                        Intent intent = new Intent();
                                        intent.putExtra("projectID", SaveUtils.getTest5Minutes());
                                        intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                        intent.putExtra("projectName", "Demo项目（1）-研发类");
                                        intent.putExtra("isAuto", true);
                                        intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                        startActivity(intent);

                                    }
                                }, 300);
                            } else if (step4) {
                                // In this branch the flag is written as false before the delay,
                                // while the null branch writes it inside the Runnable. Either way
                                // it is false once the detail screen opens.
                                Boolean is_Step4 = Boolean.valueOf(false);
                                SaveUtils.is_Step4(is_Step4);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mycontroller[0].remove();
                                        StepUpdate.update(6);
                                        Log.e("第666666666步", "收到了");
                                        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
                                        Intent intent = new Intent();
                                        intent.putExtra("projectID", SaveUtils.getTest5Minutes());
                                        intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                        intent.putExtra("projectName", "Demo项目（1）-研发类");
                                        intent.putExtra("isAuto", true);
                                        intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                        startActivity(intent);

                                    }
                                }, 300);

                            }


                        }
                    }).build();

            //跳过
            GuidePage guidePage4 = GuidePage.newInstance()
                    .setEverywhereCancelable(false)
                    .setLayoutRes(R.layout.view_steppro)
                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            // The controller is stored as soon as the overlay layout inflates.
                            // This is the moment that makes removal possible from the card click.
                            mycontroller[0] = controller;
                            final TextView tv_skip = view.findViewById(R.id.tv_skip);
                            tv_skip.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Skip does not remove the overlay directly. It calls
                                    // comTestPro, which on success finishes all activities and
                                    // restarts the home page.
                                    comTestPro();

                                }
                            });
                        }
                    })
                    .addHighLightWithOptions(viewByPosition, highlightOptions);

            // alwaysShow(true) makes the guide library show this page each time it is asked, not
            // only the first time for the label guide6.
            NewbieGuide.with(this)
                    .setLabel("guide6")
                    .alwaysShow(true)
                    .addGuidePage(guidePage4)
                    .show();
        }
    }

    private void comTestPro() {
        // A LinkedHashMap keeps the keys in insertion order (comId, userId, steps) when the body
        // is built. steps is sent as 20.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        map.put("comId", loginSuccessBean.getCompanyId());
        map.put("userId", loginSuccessBean.getId());
        map.put("steps", 20);

        Boolean is_demo = SaveUtils.getis_Demo();

        String url = BASE_URL;
        PostRequest<String> upRequestBody = OkGo.<String>post(url + "app/five/try").upRequestBody(RequestbodyTool.getBody(map));
        upRequestBody.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                // An empty body is ignored without a message. A parsed status of 200 marks the
                // guide complete, finishes every activity through App, starts HomePageActivity and
                // finishes this activity. Any other status shows the server's message as a toast.
                if (!TextUtils.isEmpty(json)) {
                    TestProModel testProModel = new Gson().fromJson(json, TestProModel.class);
                    if (testProModel.getStatusCode() == 200) {
                        StepUpdate.Complate();
                        App.getInstance().finishAll();
                        startActivity(new Intent(getActivity(), HomePageActivity.class));
                        getActivity().finish();

                    } else {
                        ToastTool.showImgToast(getActivity(), "" + testProModel.getStatusMsg(), R.mipmap.ic_fault_login);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure shows a toast and leaves the guide overlay in place, so the
                // user can tap skip again.
                ToastTool.showImgToast(getActivity(), "网络异常", R.mipmap.ic_fault_login);
            }
        });
    }

    /**
     * Builds the same filtered query as getInfo, with the saved intMonthselect as the month list.
     * Results go into modifyAllListAdapter, which gets no fragment reference.
     */
    private void getModifyInfo() {

        SaveUtils.cleartypestring();

        QueryDetailRequestBean bean = new QueryDetailRequestBean();
        BeanTool.getLoginSuccessBean();
        if (mTitle != null) {
            proId = mTitle.getCompanyId();
            bean.setComId(mTitle.getCompanyId());
        } else {
            bean.setComId(proId);
        }

        // The filter boxes come from the host activity, under the same rule as the other query
        // builders: every id must exist there.
        CheckBox cb_yujing = getActivity().findViewById(R.id.cb_yujing);
        CheckBox cb_guanzhu = getActivity().findViewById(R.id.cb_guanzhu);
        CheckBox cb_yanqi = getActivity().findViewById(R.id.cb_yanqi);
        CheckBox cb_zanting = getActivity().findViewById(R.id.cb_zanting);
        CheckBox cb_yuqi = getActivity().findViewById(R.id.cb_yuqi);
        CheckBox cb_zhengchang = getActivity().findViewById(R.id.cb_zhengchang);
        CheckBox cb_wancheng = getActivity().findViewById(R.id.cb_wancheng);
        CheckBox cb_canyu = getActivity().findViewById(R.id.cb_guanzhu_join);
        CheckBox cb_quanbu = getActivity().findViewById(R.id.cb_all);

        CheckBox cb_guanzhu_creat = getActivity().findViewById(R.id.cb_guanzhu_creat);
        if (cb_guanzhu_creat.isChecked()) {
            bean.setMyCreate(1);
        }
        if (cb_guanzhu.isChecked()) {
            bean.setAttention(1);
        }
        if (cb_yujing.isChecked()) {
            bean.setWaring(1);
        }
        if (cb_yanqi.isChecked()) {
            bean.setDelay(1);
        }
        if (cb_zanting.isChecked()) {
            bean.setPause(1);
        }
        if (cb_yuqi.isChecked()) {
            bean.setOverdue(1);
        }
        if (cb_zhengchang.isChecked()) {
            bean.setNormal(1);
        }
        if (cb_wancheng.isChecked()) {
            bean.setComplete(1);
        }
        if (cb_canyu.isChecked()) {
            bean.setMine(1);
        }

        if (cb_quanbu.isChecked()) {
            bean.setOverdue(1);
            bean.setPause(1);
            bean.setDelay(1);
            bean.setWaring(1);
        }


        List<Integer> integers = new ArrayList<>();
        List<String> stringList = new ArrayList<>();

        for (CheckBox checkbox : checkBoxList) {
            if (checkbox.isChecked()) {
                stringList.add(checkbox.getText().toString());
                integers.add(Integer.parseInt(checkbox.getText().toString().substring(0, checkbox.getText().toString().length() - 1)));
            }
        }


        bean.setMonths(intMonthselect);
        if (mTitle != null) {
            typeId = mTitle.getId();
            bean.setTypeId(mTitle.getId());
            Log.e("类型的ID", mTitle.getId() + "我是有ID的---");
        } else {
            bean.setTypeId(typeId);
            Log.e("类型的ID", typeId + "我是没有id的---");
        }
        bean.setPageNum(pageNum);
        bean.setPageSize(10);
        bean.setYear(years);

        String sschool = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(sschool)) {
            bean.setUserId(Integer.valueOf(sschool));
        }
        String s1 = new Gson().toJson(bean);
        Logger.e(s1 + "筛选数据");

        Boolean is_demo = SaveUtils.getis_Demo();

        String url = BASE_URL;

        PostRequest<String> upRequestBody = OkGo.<String>post(url + "app/projectInfo/getProjectInfoByQueryParams").upRequestBody(RequestbodyTool.getBody(bean));
        upRequestBody.execute(new StringCallback() {


            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                SearchProjectDetalBean searchProjectDetalBean = new Gson().fromJson(json, SearchProjectDetalBean.class);
                // Rows change only on status 200. On page 1 they are cleared first, and a
                // non-empty page is appended with the click listener installed again.
                if (searchProjectDetalBean.getStatusCode() == 200) {
                    if (pageNum == 1)
                        modifyAllListAdapter.getData().clear();
                    modifyAllListAdapter.notifyDataSetChanged();
                    if (searchProjectDetalBean.getData().getList().size() > 0) {
                        modifyAllListAdapter.addData(searchProjectDetalBean.getData().getList());
                        modifyAllListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The guide flag gates navigation here too: a flag of null or
                                // false opens the detail, and true ignores the tap.
                                Boolean is_step = SaveUtils.getis_Step4();

                                if (is_step == null) {
                                    Intent intent = new Intent();
                                    intent.putExtra("projectID", modifyAllListAdapter.getData().get(position).getId());
                                    intent.putExtra("comId", modifyAllListAdapter.getData().get(position).getCompanyId());
                                    intent.putExtra("projectName", modifyAllListAdapter.getData().get(position).getShortName());
                                    intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                    startActivity(intent);
                                } else if (!is_step) {
                                    Intent intent = new Intent();
                                    intent.putExtra("projectID", modifyAllListAdapter.getData().get(position).getId());
                                    intent.putExtra("comId", modifyAllListAdapter.getData().get(position).getCompanyId());
                                    intent.putExtra("projectName", modifyAllListAdapter.getData().get(position).getShortName());
                                    intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String jjjj = "jjjj";
                Log.e("jjjj", jjjj);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                sl.finishRefresh();
                sl.finishLoadMore();
            }
        });
    }


    /**
     * A non-static inner class, so convert can use the fragment's resources, loginSuccessBean and
     * BASE_URL. It binds one project card per SearchProjectDetalBean list item.
     */
    class ModifyAllListAdapter extends BaseQuickAdapter<SearchProjectDetalBean.DataBean.ListBean, BaseViewHolder> {

        public ModifyAllListAdapter(int layoutResId, @Nullable List<SearchProjectDetalBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchProjectDetalBean.DataBean.ListBean item) {
            RingBar rb_all = helper.getView(R.id.pb_modify);
            TextView tv_pro_name = helper.getView(R.id.tv_pro_name);
            TextView tv_modify_content = helper.getView(R.id.tv_modify_content);
            ImageView iv_cotent = helper.getView(R.id.iv_content);
            ImageView iv_attention = helper.getView(R.id.iv_attention);
            TextView tv_pro_statue = helper.getView(R.id.tv_pro_statue);


            tv_pro_name.setText(item.getShortName());
            // A missing manager report shows a fixed hint in the hint color. Otherwise the report
            // content is shown in the normal text color.
            if (item.getManagerReportMsg() == null) {
                tv_modify_content.setTextColor(getResources().getColor(R.color.text_hint));
                tv_modify_content.setText("暂无项目经理总结");
            } else {
                tv_modify_content.setText("" + item.getManagerReportMsg().getContent());
                tv_modify_content.setTextColor(getResources().getColor(R.color.text333));
            }
            if (item.isGuanZhu()) {
                iv_attention.setImageResource(R.mipmap.ic_pro_follow);
            } else
                iv_attention.setImageResource(R.mipmap.ic_pro_unfollow);

            //关注
            iv_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Which endpoint is called depends on item.isGuanZhu() at the moment of the
                    // tap. The icon and the item's flag change only after a 200 response, so a
                    // failed or non-200 call leaves the card as it was.
                    LinkedHashMap<String, Object> stringObjectLinkedHashMap = new LinkedHashMap<>();
                    stringObjectLinkedHashMap.put("comId",loginSuccessBean.getCompanyId());
                    stringObjectLinkedHashMap.put("projectId",item.getId());
                    stringObjectLinkedHashMap.put("userId",loginSuccessBean.getId());

                    Boolean is_demo = SaveUtils.getis_Demo();
                    String url = BASE_URL;

                    if(item.isGuanZhu()){
                        //关注并且点击取关
                        PostRequest<String> stringPostRequest = OkGo.<String>post(url+"app/userProject/cancelAttention").upRequestBody(RequestbodyTool.getBody(stringObjectLinkedHashMap));
                        stringPostRequest.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String json = response.body();
                                BaseBean baseBean = new Gson().fromJson(json,BaseBean.class);
                                if(baseBean.getStatusCode()==200){
                                    // Updating item as well as the icon makes the next tap, and
                                    // any rebinding of this row, see the new follow state.
                                    iv_attention.setImageResource(R.mipmap.ic_pro_unfollow);
                                    item.setGuanZhu(false);
                                }else{
                                    ToastTool.showImgToast(getActivity(),baseBean.getStatusMsg()+"",R.mipmap.ic_fault_login);
                                }
                            }
                        });
                    }else{
                        PostRequest<String> stringPostRequest = OkGo.<String>post(url+"app/userProject/attention").upRequestBody(RequestbodyTool.getBody(stringObjectLinkedHashMap));
                        stringPostRequest.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String json = response.body();
                                BaseBean baseBean = new Gson().fromJson(json,BaseBean.class);
                                if(baseBean.getStatusCode()==200){
                                    iv_attention.setImageResource(R.mipmap.ic_pro_follow);
                                    item.setGuanZhu(true);
                                }else{
                                    ToastTool.showImgToast(getActivity(),baseBean.getStatusMsg()+"",R.mipmap.ic_fault_login);
                                }
                            }
                        });
                    }


                }
            });
            //圆环的进度
            rb_all.setTextColor(getResources().getColor(R.color.blue_bg));


            //剩余时间
            if (item.getStatus() == 3) {
                // Status 3 hides the status text and starts the ring in blue. Any other status
                // shows the text, in orange with the overdue label when the item is overdue and in
                // blue with the remaining label otherwise.
                tv_pro_statue.setVisibility(View.GONE);
                rb_all.setRoundColor(Color.parseColor("#4D0a52e4"));
                rb_all.setRoundProgressColor(getResources().getColor(R.color.blue_bg));
            } else {
                tv_pro_statue.setVisibility(View.VISIBLE);
                if (item.isOverDue()) {//逾期
                    tv_pro_statue.setText("逾期" + item.getLimitTimes());
                    tv_pro_statue.setTextColor(getResources().getColor(R.color.orange_bg));
                    rb_all.setRoundColor(Color.parseColor("#4Dff8f2b"));
                    rb_all.setRoundProgressColor(getResources().getColor(R.color.orange_bg));
                } else {
                    tv_pro_statue.setText("剩余" + item.getLimitTimes());
                    tv_pro_statue.setTextColor(getResources().getColor(R.color.blue_bg));
                    rb_all.setRoundColor(Color.parseColor("#4D0a52e4"));
                    rb_all.setRoundProgressColor(getResources().getColor(R.color.blue_bg));
                }
            }

            //延期情况
            TextView tv_yq_flag = helper.getView(R.id.tv_yq_flag);
            TextView tv_warning_flag = helper.getView(R.id.tv_warning_flag);

            // A delayed item shows the delay tag and switches the ring to orange. The overdue
            // block below can still set the ring back to blue.
            if (item.isDelay()) {
                Log.e("11111111111", "1111111111111");
                tv_yq_flag.setVisibility(View.VISIBLE);
                rb_all.setRoundColor(Color.parseColor("#4Dff8f2b"));
                rb_all.setRoundProgressColor(getResources().getColor(R.color.orange_bg));
            } else {
                Log.e("11111111111", "222222222222");
                tv_yq_flag.setVisibility(View.GONE);
            }

            //预警情况
            Boolean warning = item.getWarning();
            // getWarning returns a Boolean that is unboxed here, so a null value would throw
            // NullPointerException.
            if (warning) {
                Log.e("11111111111", "333333333333");
                tv_warning_flag.setVisibility(View.VISIBLE);
            } else {
                Log.e("11111111111", "4444444444444444");
                tv_warning_flag.setVisibility(View.GONE);
            }

            //逾期情况
            if (item.isOverDue()) {
                // This block runs for every item after the status and delay blocks, so its text
                // and ring colors are the ones that remain. Example: status 3, delayed, not
                // overdue and progress 40 gives hidden status text holding the remaining label, a
                // visible delay tag and a blue ring at 40.
                tv_pro_statue.setText("逾期" + item.getLimitTimes());
                tv_pro_statue.setTextColor(getResources().getColor(R.color.orange_bg));
                rb_all.setRoundColor(Color.parseColor("#4Dff8f2b"));
                rb_all.setRoundProgressColor(getResources().getColor(R.color.orange_bg));
            } else {
                tv_pro_statue.setText("剩余" + item.getLimitTimes());
                tv_pro_statue.setTextColor(getResources().getColor(R.color.blue_bg));
                rb_all.setRoundColor(Color.parseColor("#4D0a52e4"));
                rb_all.setRoundProgressColor(getResources().getColor(R.color.blue_bg));
            }

            // Zero progress overrides every earlier ring color with the same light color for both
            // the track and the progress arc.
            if (item.getProgress() == 0) {
                rb_all.setRoundColor(Color.parseColor("#4Ddde1e9"));
                rb_all.setRoundProgressColor(Color.parseColor("#4Ddde1e9"));
            }
            rb_all.setProgress(item.getProgress());

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nofitPro(NotifyProEvent notifyProEvent) {
        Log.e("项目刷新", "我要开始刷新");
        sl.autoRefresh();
    }


}
