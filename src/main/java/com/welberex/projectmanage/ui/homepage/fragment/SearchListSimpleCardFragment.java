/*
 * Shows a paged list of projects for one project type. It gets them by posting a filter query to
 * the server's project-info search endpoint, and tapping a row opens ProjectDetailActivity.
 * onCreateView runs the first query, takes its status flags from the type string kept in
 * SaveUtils, and shows a loading dialog while the query runs. Later loads go through getInfo,
 * which reads the host activity's status checkboxes instead. Pull-to-refresh, load-more and any
 * MessageEvent on the EventBus all call getInfo and share pageNum, so page 1 replaces the list and
 * later pages append to it.
 */
package com.welberex.projectmanage.ui.homepage.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.welberex.projectmanage.adapter.SerchListAdapter;
import com.welberex.projectmanage.model.bean.OrdinaryListBean;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;
import com.welberex.projectmanage.model.bean.QueryDetailRequestBean;
import com.welberex.projectmanage.model.bean.SearchProjectDetalBean;
import com.welberex.projectmanage.model.callback.FgCallBack;
import com.welberex.projectmanage.model.callback.MessageEvent;
import com.welberex.projectmanage.model.callback.TypeEvent;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.homepage.activity.ProjectDetailActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Instances are meant to come from getInstance, which also puts the title into the arguments, so
 * the lint check on fragment construction is suppressed.
 */
@SuppressLint("ValidFragment")
public class SearchListSimpleCardFragment extends Fragment implements FgCallBack {

    private String typeString;

    /**
     * Keeps the type bean in the field for immediate use and also as JSON under "title" in the
     * arguments, so onCreate can rebuild it after the system recreates the fragment with an empty
     * field.
     */
    public static SearchListSimpleCardFragment getInstance(ProjectTypeBean title) {
        SearchListSimpleCardFragment sf = new SearchListSimpleCardFragment();
        sf.mTitle = title;
        Bundle args = new Bundle();
        args.putString("title", new Gson().toJson(title));
        sf.setArguments(args);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores from the arguments only while the field is still null, which is the recreated
        // case; an instance made by getInstance keeps the bean it was given.
        if (mTitle == null && getArguments() != null)
            mTitle = new Gson().fromJson(getArguments().getString("title"), ProjectTypeBean.class);
    }

    private RecyclerView tv_serchlist;
    private SerchListAdapter madapter;
    private LinearLayoutManager manager;

    private SmartRefreshLayout sl;
    private DialogTool.Builder dialogTool;
    /**
     * Supplies the company id and type id to every query and the name compared in the TypeEvent
     * handler; onCreateView dereferences it, so it must be set first.
     */
    private ProjectTypeBean mTitle;
    private RelativeLayout rl_title_serch;
    /**
     * Page currently shown, counted from 1. Refresh and MessageEvent reset it to 1, load-more
     * increments it, and getInfo's onError steps it back so a failed page is requested again.
     */
    private int pageNum = 1;
    private int years;
    private Disposable disposable;

    /**
     * Each checked box adds one month number to the query, parsed from its label without the last
     * character.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();
    private List<CheckBox> projectCheckBoxList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_simple_card, null);
        // Registered here and unregistered in onDestroyView, so the subscription lives only as
        // long as the view.
        EventBus.getDefault().register(this);
        sl = (SmartRefreshLayout) view.findViewById(R.id.sl);
        tv_serchlist = (RecyclerView) view.findViewById(R.id.tv_serchlist);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        tv_serchlist.setLayoutManager(manager);
        // Starts with no data; a successful first query in onCreateView swaps in a new adapter
        // that holds the results.
        madapter = new SerchListAdapter(R.layout.item_serch_list, null);


        tv_serchlist.setAdapter(madapter);


        int year = Calendar.getInstance().get(Calendar.YEAR);
        OrdinaryListBean serchListBean = new OrdinaryListBean();
        serchListBean.setComId(mTitle.getCompanyId());
        serchListBean.setPageNum(1);
        serchListBean.setPageSize(10);
        serchListBean.setTypeId(mTitle.getId());
        String ssschool = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(ssschool)) {
            serchListBean.setUserId(Integer.valueOf(ssschool));
        }

        String json = new Gson().toJson(serchListBean);

        // Read each time the view is created; the first query's status flags come from this stored
        // label, which callers such as SeniorHomePage set before opening the list. equals is
        // called on it, so it must not be null.
        String typeString = SaveUtils.gettypestring();
        Log.e("开启新接口", "~~~" + typeString);
        SaveUtils.getuserinfo();
        QueryDetailRequestBean queryDetailRequestBean = new QueryDetailRequestBean();
        queryDetailRequestBean.setComId(mTitle.getCompanyId());
        if (typeString.equals("关注项目")) {
            queryDetailRequestBean.setAttention(1);
        }

        if (typeString.equals("预警")) {
            queryDetailRequestBean.setWaring(1);
        }
        if (typeString.equals("延期")) {
            queryDetailRequestBean.setDelay(1);
        }
        if (typeString.equals("暂停")) {
            queryDetailRequestBean.setPause(1);
        }
        if (typeString.equals("逾期")) {
            queryDetailRequestBean.setOverdue(1);
        }
        if (typeString.equals("正常")) {
            queryDetailRequestBean.setNormal(1);
        }
        if (typeString.equals("完成")) {
            queryDetailRequestBean.setComplete(1);
        }
        // This label turns on the same four flags as the cb_all checkbox in getInfo: waring,
        // delay, pause and overdue. A label that matches no branch leaves every flag unset.
        if (typeString.equals("全部异常")) {
            queryDetailRequestBean.setWaring(1);
            queryDetailRequestBean.setDelay(1);
            queryDetailRequestBean.setPause(1);
            queryDetailRequestBean.setOverdue(1);
        }

        List<Integer> m = new ArrayList<>();
        List<String> a = new ArrayList<>();
        for (CheckBox cb : checkBoxList) {
            if (cb.isChecked()) {
                a.add(cb.getText().toString());
                // Drops the label's last character and parses the rest, so a label such as "6x"
                // gives 6; if the remainder is not an integer, NumberFormatException is thrown.
                m.add(Integer.parseInt(cb.getText().toString().substring(0, cb.getText().toString().length() - 1)));
            }
        }
        queryDetailRequestBean.setMonths(m);
        queryDetailRequestBean.setTypeId(mTitle.getId());
        // The first load always asks for page 1 with 10 rows, matching pageNum's starting value.
        queryDetailRequestBean.setPageNum(1);
        queryDetailRequestBean.setPageSize(10);
        String ssschool1 = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(ssschool1)) {
            // When the stored value is non-empty it must be numeric, or Integer.valueOf throws
            // NumberFormatException.
            queryDetailRequestBean.setUserId(Integer.valueOf(ssschool1));
        }


        Logger.e(new Gson().toJson(queryDetailRequestBean) + "筛选数据");
        // Only this first query opens the loading dialog; hidenPro closes it from onSuccess,
        // onError and onFinish, while getInfo relies on the refresh layout's own indicators.
        showPro();
        //获取演示参数
        Boolean is_Demo = SaveUtils.getis_Demo();
        String domain = "https://www.project-server.example/ptm/";
        if (is_Demo != null && is_Demo) {
        }

        // RequestbodyTool.getBody turns the bean into the POST body; getInfo posts the same bean
        // type to the same endpoint.
        PostRequest<String> postRequest = OkGo.<String>post(domain + "app/projectInfo/getProjectInfoByQueryParams").upRequestBody(RequestbodyTool.getBody(queryDetailRequestBean));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hidenPro();

                SearchProjectDetalBean searchProjectDetalBean = new Gson().fromJson(response.body(), SearchProjectDetalBean.class);
                // A status code other than 200 leaves the list as it was.
                if (searchProjectDetalBean.getStatusCode() == 200) {
                    if (searchProjectDetalBean.getData().getList().size() > 0) {


                        for (int i = 0; i < searchProjectDetalBean.getData().getList().size(); i++) {
                            madapter = new SerchListAdapter(R.layout.item_serch_list, searchProjectDetalBean.getData().getList());

                        }

                        // Replaces the empty adapter from onCreateView with the one holding the
                        // results, so the item listener has to be attached to this new instance.
                        tv_serchlist.setAdapter(madapter);
                        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                Intent intent = new Intent();
                                // Reads the madapter field at tap time, so the position indexes
                                // whichever adapter is current, including rows that getInfo
                                // appends later.
                                intent.putExtra("projectID", madapter.getData().get(position).getId());
                                intent.putExtra("comId", madapter.getData().get(position).getCompanyId());
                                intent.setClass(getActivity(), ProjectDetailActivity.class);
                                startActivity(intent);
                            }
                        });


                    } else {
                        // An empty result gets a fresh empty adapter, and its empty view is
                        // inflated into the RecyclerView's parent.
                        madapter = new SerchListAdapter(R.layout.item_serch_list, null);
                        tv_serchlist.setAdapter(madapter);
                        madapter.setEmptyView(R.layout.view_have_no_project_data, (ViewGroup) tv_serchlist.getParent());

                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("jjjj", "jjjj");
                hidenPro();

            }


            @Override
            public void onFinish() {
                super.onFinish();
                // hidenPro runs again here after onSuccess or onError; it only checks that the
                // builder exists.
                hidenPro();

            }
        });


        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes getInfo's success handler clear the old rows before
                // adding new ones.
                pageNum = 1;
                getInfo();
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum moves forward before the request is sent; getInfo's onError moves it
                // back on failure, so page numbers stay in step with the rows shown.
                pageNum++;
                getInfo();
            }
        });

        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        Logger.e("会通知几个啊");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pageNum = 1;
                getInfo();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TypeEvent event) {
        // Only the fragment whose type name equals the event's string reacts: it logs, and returns
        // early when the stored type string is empty.
        if (mTitle.getName().equals(event.getEventString())) {
            Logger.e(mTitle.getName() + "xxxxxxxx" + event.getEventString());
            if (SaveUtils.gettypestring().isEmpty()) return;


        }
    }

    @Override
    public void setContext(String title_Content) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check turns this into a no-op when onDestroyView has already
        // unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Builds the query for page pageNum from checkboxes found by id in the host activity, so that
     * activity's layout must contain every one of them, or the isChecked calls throw.
     * SaveUtils.cleartypestring runs first, so the label read by onCreateView no longer shapes
     * these loads.
     */
    private void getInfo() {

        SaveUtils.cleartypestring();
        QueryDetailRequestBean queryDetailRequestBean = new QueryDetailRequestBean();
        queryDetailRequestBean.setComId(mTitle.getCompanyId());
        CheckBox cb_yujing = (CheckBox) getActivity().findViewById(R.id.cb_yujing);
        CheckBox cb_guanzhu = (CheckBox) getActivity().findViewById(R.id.cb_guanzhu);
        CheckBox cb_yanqi = (CheckBox) getActivity().findViewById(R.id.cb_yanqi);
        CheckBox cb_zanting = (CheckBox) getActivity().findViewById(R.id.cb_zanting);
        CheckBox cb_yuqi = (CheckBox) getActivity().findViewById(R.id.cb_yuqi);
        CheckBox cb_zhengchang = (CheckBox) getActivity().findViewById(R.id.cb_zhengchang);
        CheckBox cb_wancheng = (CheckBox) getActivity().findViewById(R.id.cb_wancheng);

        CheckBox cb_guanzhu_join = (CheckBox) getActivity().findViewById(R.id.cb_guanzhu_join);
        CheckBox cb_all = (CheckBox) getActivity().findViewById(R.id.cb_all);
        if (cb_guanzhu.isChecked()) {
            queryDetailRequestBean.setAttention(1);
        }

        if (cb_yujing.isChecked()) {
            queryDetailRequestBean.setWaring(1);
        }
        if (cb_yanqi.isChecked()) {
            queryDetailRequestBean.setDelay(1);
        }
        if (cb_zanting.isChecked()) {
            queryDetailRequestBean.setPause(1);
        }
        if (cb_yuqi.isChecked()) {
            queryDetailRequestBean.setOverdue(1);
        }
        if (cb_zhengchang.isChecked()) {
            queryDetailRequestBean.setNormal(1);
        }
        if (cb_wancheng.isChecked()) {
            queryDetailRequestBean.setComplete(1);
        }
        // The mine flag is set only here; the first query in onCreateView never sets it.
        if (cb_guanzhu_join.isChecked()) {
            queryDetailRequestBean.setMine(1);
        }
        // Sets the same four flags as the "全部异常" label in onCreateView.
        if (cb_all.isChecked()) {
            queryDetailRequestBean.setOverdue(1);
            queryDetailRequestBean.setPause(1);
            queryDetailRequestBean.setDelay(1);
            queryDetailRequestBean.setWaring(1);
        }

        List<Integer> m = new ArrayList<>();
        List<String> a = new ArrayList<>();
        for (CheckBox cb : checkBoxList) {
            if (cb.isChecked()) {
                a.add(cb.getText().toString());
                m.add(Integer.parseInt(cb.getText().toString().substring(0, cb.getText().toString().length() - 1)));
            }
        }
        queryDetailRequestBean.setMonths(m);
        queryDetailRequestBean.setTypeId(mTitle.getId());
        queryDetailRequestBean.setPageNum(pageNum);
        queryDetailRequestBean.setPageSize(10);
        queryDetailRequestBean.setYear(years);
        String ssschool = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(ssschool)) {
            queryDetailRequestBean.setUserId(Integer.valueOf(ssschool));
        }

        Logger.e(new Gson().toJson(queryDetailRequestBean) + "筛选数据");
        //获取演示参数
        Boolean is_Demo = SaveUtils.getis_Demo();
        String domain = "https://www.project-server.example/ptm/";
        if (is_Demo != null && is_Demo) {
        }

        PostRequest<String> requestBodyPostRequest = OkGo.<String>post(domain + "app/projectInfo/getProjectInfoByQueryParams")
                .upRequestBody(RequestbodyTool.getBody(queryDetailRequestBean));
        requestBodyPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SearchProjectDetalBean searchProjectDetalBean = new Gson().fromJson(response.body(), SearchProjectDetalBean.class);
                if (searchProjectDetalBean.getStatusCode() == 200) {

                    // Page 1 replaces the list: the old rows are cleared and the adapter notified
                    // even when the response is empty, so no stale rows remain after a refresh.
                    if (pageNum == 1) {
                        madapter.getData().clear();
                    }

                    madapter.notifyDataSetChanged();

                    if (searchProjectDetalBean.getData().getList().size() > 0) {
                        // addData appends, so pages 2 and up extend the earlier rows. The click
                        // listener is attached again on each page and replaces the previous one.
                        madapter.addData(searchProjectDetalBean.getData().getList());
                        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent();
                                intent.putExtra("projectID", madapter.getData().get(position).getId());
                                intent.putExtra("comId", madapter.getData().get(position).getCompanyId());
                                intent.setClass(getActivity(), ProjectDetailActivity.class);
                                startActivity(intent);
                            }
                        });

                    } else if (pageNum == 1) {
                        // An empty later page adds nothing and shows no empty view, so the earlier
                        // rows stay visible.
                        madapter.setEmptyView(R.layout.view_have_no_project_data, (ViewGroup) tv_serchlist.getParent());
                    }


                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("jjjj", "jjjj");
                // Example: load-more moved pageNum from 2 to 3 and the request failed, so it drops
                // back to 2 and the next load-more asks for page 3 again. Page 1 is never
                // decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both finish calls run whatever the outcome, because getInfo serves both refresh
                // and load-more and either animation may be running.
                sl.finishRefresh();
                sl.finishLoadMore();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void showPro() {
        // The builder is created on first use and reused; each call builds and shows a new
        // single-button dialog from it.
        if (dialogTool == null) dialogTool = new DialogTool.Builder(getActivity());
        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }

    private void hidenPro() {
        if (dialogTool != null) dialogTool.clearDialog();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing the dialog and dropping the builder keeps it from outliving the view; the
        // next showPro makes a new builder for the current activity.
        if (dialogTool != null) {
            dialogTool.clearDialog();
            dialogTool=null;
        }
        // Pairs with the register call in onCreateView; the isRegistered guard covers onDestroy
        // running afterwards.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible only logs; loading is driven by onCreateView and the listeners.
        if (isVisibleToUser) {
            Logger.e("??????????");
        }
    }

    /**
     * Reports that this fragment does no immersion-bar setup; initImmersionBar below does nothing.
     */
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    protected void initImmersionBar() {
    }
}
