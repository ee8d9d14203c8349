/*
 * Shows a paged list of projects for one project type, filtered by checkboxes that live in the
 * host activity: status flags plus twelve month boxes. Pull-to-refresh and onResume reload page 1,
 * load-more asks for the next page, and both go through getInfo. A MessageEvent goes through
 * getInfoconfirm instead, which re-reads the month boxes and stores them in intMonthselect for
 * later getInfo calls to send. A StepProEvent shows an onboarding highlight over the first row,
 * which either advances the guide into the project detail screen or, via skip, reports completion
 * and restarts the home page.
 */
package com.welberex.projectmanage.ui.homepage.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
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
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.eventbus.StepProEvent;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OrdinaryListBean;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;
import com.welberex.projectmanage.model.bean.QueryDetailRequestBean;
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
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements FgCallBack only through an empty setContext. The adapter is handed this fragment
 * through setDynamicFragment after each non-empty page loads.
 */
@SuppressLint("ValidFragment")
public class SeniorListSimpleCardFragment extends Fragment implements FgCallBack {


    private RelativeLayout rl_title_serch;

    /**
     * Both request callbacks call finishRefresh and finishLoadMore on this layout in onFinish, so
     * the spinner stops on success and on error alike.
     */
    private SmartRefreshLayout sl;
    private RecyclerView tv_serchlist;
    private SeniorListSimpleCardFragment seniorListSimpleCardFragment;
    private ProjectTypeBean mTitle;
    private String typeString;
    private SerchListAdapter madapter;
    /**
     * Type id sent with every request. It is overwritten from mTitle whenever a title exists, and
     * otherwise keeps its last value, starting at 0.
     */
    private int typeId=0;
    /**
     * One-based page index. Refresh and MessageEvent reset it to 1, load-more raises it, and a
     * response for page 1 replaces the list instead of appending to it.
     */
    private int pageNum = 1;
    /**
     * Company id used when mTitle is null. Each request path copies mTitle.getCompanyId() into it
     * when a title exists.
     */
    private int proId;
    /**
     * Built lazily by showPro and released in hidenPro and onDestroyView.
     */
    private DialogTool.Builder dialogTool;


    /**
     * The twelve month checkboxes found in the host activity. It is cleared and refilled in each
     * onCreateView, so a recreated view does not add duplicate entries.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();
    private List<CheckBox> projectCheckBoxList = new ArrayList<>();


    private LinearLayoutManager manager;

    //表示年
    private int years;
    private Boolean isFirst;

    /**
     * The title is kept only in a field, not in the arguments Bundle. A fragment rebuilt by the
     * system through its no-argument constructor therefore has mTitle null, and requests fall back
     * to proId and typeId.
     */
    public static SeniorListSimpleCardFragment getInstance(ProjectTypeBean mTitle) {
        SeniorListSimpleCardFragment seniorListSimpleCardFragment = new SeniorListSimpleCardFragment();
        seniorListSimpleCardFragment.mTitle = mTitle;
        return seniorListSimpleCardFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Wires the list, the refresh and load-more listeners, and the EventBus registration. The
     * first data load is not started here; it comes from onResume via autoRefresh.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params from fr_simple_card are not
        // applied.
        View view = inflater.inflate(R.layout.fr_simple_card, null);

        // These lookups go through the host activity, not this view, so the activity's layout must
        // already hold cb_one to cb_twelve. A missing id puts null in checkBoxList, and the month
        // loops would then throw on isChecked.
        CheckBox cb_one = getActivity().findViewById(R.id.cb_one);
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
        // Cleared first because onCreateView runs again each time the view is recreated for the
        // same fragment instance.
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


        // EventBus throws if the same subscriber registers twice. The guard matters because this
        // method can run several times before onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        sl = view.findViewById(R.id.sl);
        tv_serchlist = view.findViewById(R.id.tv_serchlist);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        tv_serchlist.setLayoutManager(manager);
        // BaseQuickAdapter turns a null list into an empty one, so getData() is safe to clear and
        // append to later.
        madapter = new SerchListAdapter(R.layout.item_serch_list, null);
        tv_serchlist.setAdapter(madapter);


        int id = Calendar.getInstance().get(Calendar.YEAR);
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

        OrdinaryListBean queryDetailRequestBean = new OrdinaryListBean();
        queryDetailRequestBean.setComId(loginSuccessBean.getCompanyId());
        // When a title exists, proId is seeded from it here, so later requests have a company id
        // even before the first getInfo runs.
        if (mTitle != null) {
            proId = mTitle.getCompanyId();
            queryDetailRequestBean.setComId(mTitle.getCompanyId());
        } else {
            queryDetailRequestBean.setComId(proId);
        }


        queryDetailRequestBean.setPageNum(1);
        queryDetailRequestBean.setPageSize(10);


        // Same seeding for typeId. Without a title, typeId keeps its current value, 0 on a fresh
        // instance.
        if (mTitle != null) {
            typeId = mTitle.getId();
            queryDetailRequestBean.setTypeId(mTitle.getId());
            Log.e("类型的ID", mTitle.getId() + "我是有ID的---");
        } else {

            queryDetailRequestBean.setTypeId(typeId);
            Log.e("类型的ID", typeString + "我是没有id的---");
        }
        // The user id is stored as a string. An empty value is skipped, but a non-empty value that
        // is not a whole number makes Integer.valueOf throw.
        String sschool = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(sschool))
            queryDetailRequestBean.setUserId(Integer.valueOf(sschool));

        String ss02 = new Gson().toJson(queryDetailRequestBean);


        String strjaon = null;
        try {
            // The saved type string is read only for the log line below. getInfo and
            // getInfoconfirm clear it with cleartypestring before each request.
            strjaon = SaveUtils.gettypestring();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("开启新接口", "~~~" + strjaon);

        SaveUtils.getuserinfo();

        QueryDetailRequestBean queryDetailRequestBean2 = new QueryDetailRequestBean();
        if (mTitle != null) {
            proId = mTitle.getCompanyId();
            queryDetailRequestBean2.setComId(mTitle.getCompanyId());
        } else {
            queryDetailRequestBean2.setComId(proId);
        }
        List<Integer> ids = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        //  通过复选框判断 月份
        for (CheckBox checkBox : new ArrayList<CheckBox>()) {
            if (checkBox.isChecked()) {
                strings.add(checkBox.getText().toString());

                ids.add(Integer.parseInt(checkBox.getText().toString().substring(0, checkBox.getText().toString().length() - 1)));
            }

        }
        queryDetailRequestBean2.setMonths(ids);


        if (mTitle != null) {
            typeId = mTitle.getId();
            queryDetailRequestBean2.setTypeId(mTitle.getId());
            Log.e("类型的ID", mTitle.getId() + "我是有ID的---");
        } else {

            queryDetailRequestBean2.setTypeId(typeId);
            Log.e("类型的ID", typeId + "我是没有id的---");
        }

        queryDetailRequestBean2.setPageNum(1);
        queryDetailRequestBean2.setPageSize(10);
        String sschool2 = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(sschool2))
            queryDetailRequestBean2.setUserId(Integer.valueOf(sschool2));
        String string1 = new Gson().toJson(queryDetailRequestBean2);
        Logger.e(string1 + "筛选数据");



        // A pull to refresh always restarts at page 1, so the success callback replaces the
        // adapter data instead of appending to it.
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getInfo();

            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. A failed load rolls it back, so the
                // next load-more asks for the same page again.
                pageNum++;
                getInfo();

            }
        });

        return view;
    }

    /**
     * Every registered instance of this fragment, one per tab, receives each MessageEvent and
     * reloads page 1. The subscription already runs on the main thread, so runOnUiThread executes
     * the block at once.
     */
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

    /**
     * Registration lasts from the first onCreateView until this point, so it spans view
     * re-creations.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Builds the filter request from the host activity's checkboxes and the current pageNum, posts
     * it, and merges the returned rows into the adapter. Page 1 replaces the rows and later pages
     * append; a failure on a later page steps pageNum back.
     */
    private void getInfo() {
        SaveUtils.cleartypestring();
        QueryDetailRequestBean queryDetailRequestBean = new QueryDetailRequestBean();
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

        if (mTitle != null) {
            proId = mTitle.getCompanyId();
            queryDetailRequestBean.setComId(mTitle.getCompanyId());
        } else {
            queryDetailRequestBean.setComId(proId);
        }


        // The filter boxes are looked up in the host activity on every call, so the request
        // reflects their state at the moment of the refresh or load-more.
        CheckBox checkBox1 = getActivity().findViewById(R.id.cb_yujing);
        CheckBox checkBox2 = getActivity().findViewById(R.id.cb_guanzhu);
        CheckBox checkBox3 = getActivity().findViewById(R.id.cb_yanqi);
        CheckBox checkBox4 = getActivity().findViewById(R.id.cb_zanting);
        CheckBox checkBox5 = getActivity().findViewById(R.id.cb_yuqi);
        CheckBox checkBox6 = getActivity().findViewById(R.id.cb_zhengchang);
        CheckBox checkBox7 = getActivity().findViewById(R.id.cb_wancheng);
        CheckBox checkBox8 = getActivity().findViewById(R.id.cb_guanzhu_join);
        CheckBox checkBox09 = getActivity().findViewById(R.id.cb_all);
        // Cast and read directly. The activity layout must contain cb_guanzhu_creat, or this line
        // throws.
        boolean checked = ((CheckBox) getActivity().findViewById(R.id.cb_guanzhu_creat)).isChecked();
        if (checked) {
            queryDetailRequestBean.setMyCreate(1);
        }

        if (checkBox2.isChecked()) {
            queryDetailRequestBean.setAttention(1);
        }

        if (checkBox1.isChecked()) {
            queryDetailRequestBean.setWaring(1);
        }
        if (checkBox3.isChecked()) {
            // 延期
            queryDetailRequestBean.setDelay(1);
        }

        if (checkBox4.isChecked()) {
            queryDetailRequestBean.setPause(1);
        }
        if (checkBox5.isChecked()) {
            queryDetailRequestBean.setOverdue(1);
        }


        if (checkBox6.isChecked()) {
            // 正常
            queryDetailRequestBean.setNormal(1);
        }
        if (checkBox7.isChecked()) {
            queryDetailRequestBean.setComplete(1);
        }

        if (checkBox8.isChecked()) {
            queryDetailRequestBean.setMine(1);
        }
        // cb_all adds the overdue, pause, delay and warning flags on top of whatever the single
        // boxes set. Normal, complete, attention, mine and myCreate still depend only on their own
        // boxes.
        if (checkBox09.isChecked()) {
            queryDetailRequestBean.setOverdue(1);
            queryDetailRequestBean.setPause(1);
            queryDetailRequestBean.setDelay(1);
            queryDetailRequestBean.setWaring(1);


        }
        List<Integer> ids = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        //  通过复选框判断 月份
        for (CheckBox checkBox : checkBoxList) {
            if (checkBox.isChecked()) {
                strings.add(checkBox.getText().toString());

                ids.add(Integer.parseInt(checkBox.getText().toString().substring(0, checkBox.getText().toString().length() - 1)));
            }

        }
        // The months sent are intMonthselect, the list saved by the last getInfoconfirm. Paging
        // and pull-to-refresh therefore keep the months of the last confirm; before any
        // MessageEvent the list is empty.
        queryDetailRequestBean.setMonths(intMonthselect);


        if (mTitle != null) {
            typeId = mTitle.getId();
            queryDetailRequestBean.setTypeId(mTitle.getId());
            Log.e("类型的ID", mTitle.getId() + "我是有ID的---");
        } else {

            queryDetailRequestBean.setTypeId(typeId);
            Log.e("类型的ID", typeId + "我是没有id的---");
        }
        // With a page size of 10, page 3 asks for rows 21 to 30 of the filtered result.
        queryDetailRequestBean.setPageNum(pageNum);
        queryDetailRequestBean.setPageSize(10);

        queryDetailRequestBean.setYear(years);
        String sschool = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(sschool))
            queryDetailRequestBean.setUserId(Integer.valueOf(sschool));


        String string = new Gson().toJson(queryDetailRequestBean);
        Logger.e(string + "筛选数据");


        Boolean is_demo = SaveUtils.getis_Demo();
        String url = "https://www.ptm-server.example/ptm/" + "app/projectInfo/getProjectInfoByQueryParams";
        PostRequest postRequest = OkGo.<String>post(url).upRequestBody(RequestbodyTool.getBody(queryDetailRequestBean));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                String str_resultSuccessLogin = response.body();
                // Only statusCode 200 changes the list. Any other code leaves the rows as they
                // were, and onFinish still stops the spinners.
                SearchProjectDetalBean resultBeanSuccessLogin = new Gson().fromJson(str_resultSuccessLogin, SearchProjectDetalBean.class);
                if (resultBeanSuccessLogin.getStatusCode() == 200) {
                    // Page 1 drops the old rows before the new ones are added. On later pages, for
                    // example a second page of 10 rows, the list grows from 10 to 20 rows.
                    if (pageNum == 1) {
                        madapter.getData().clear();
                    }
                    // Notified right after the clear, so an emptied first page is redrawn even
                    // when the response brings no rows.
                    madapter.notifyDataSetChanged();
                    if (resultBeanSuccessLogin.getData().getList().size() > 0) {
                        madapter.addData(resultBeanSuccessLogin.getData().getList());
                        madapter.setDynamicFragment(SeniorListSimpleCardFragment.this);
                        // The click listener is set again after every non-empty page. Each call
                        // replaces the previous one, and it reads rows by position from the
                        // adapter's current data.
                        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                Log.e("我要项目跳转信息", madapter.getData().get(position).getId() + "-------" + madapter.getData().get(position).getCompanyId() + "----" + madapter.getData().get(position).getShortName());

                                // is_Step4 works as three states here. Null or false opens the
                                // project detail screen; true does nothing, because during that
                                // guide step the highlight click in stepProject does the
                                // navigation.
                                Boolean is_Step4 = SaveUtils.getis_Step4();

                                if (is_Step4 == null) {

                                    Intent pIntent = new Intent();
                                    // The detail screen receives the project id, its company id
                                    // and its short name under these keys.
                                    pIntent.putExtra("projectID", madapter.getData().get(position).getId());
                                    pIntent.putExtra("comId", madapter.getData().get(position).getCompanyId());
                                    pIntent.putExtra("projectName", madapter.getData().get(position).getShortName());
                                    pIntent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                    startActivity(pIntent);

                                } else {
                                    if (!is_Step4) {
                                        Intent pIntent = new Intent();
                                        pIntent.putExtra("projectID", madapter.getData().get(position).getId());
                                        pIntent.putExtra("comId", madapter.getData().get(position).getCompanyId());
                                        pIntent.putExtra("projectName", madapter.getData().get(position).getShortName());
                                        pIntent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                        startActivity(pIntent);
                                    }
                                }


                            }
                        });
                    } else {
                        // The empty view is shown only when the first page is empty. A later page
                        // with no rows just ends the load-more.
                        if (pageNum == 1) {
                            //没有数据
                            madapter.setEmptyView(R.layout.view_empty_project, (ViewGroup) tv_serchlist.getParent());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                Log.e("jjjj", "jjjj");
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            // Runs after both success and error and stops whichever indicator, refresh or
            // load-more, started this request.
            @Override
            public void onFinish() {
                super.onFinish();

                sl.finishRefresh();
                sl.finishLoadMore();


            }
        });


    }


    /**
     * Month numbers from the last confirm. getInfoconfirm replaces it and getInfo reads it, so the
     * two methods share it.
     */
    List<Integer> intMonthselect = new ArrayList<>();

    /**
     * 用户点击确定的时候可以进行判断 复选框 所对应的 月份
     */
    private void getInfoconfirm() {
        // Builds the same filter flags as getInfo, but it is reached only through a MessageEvent,
        // which has already set pageNum to 1.
        SaveUtils.cleartypestring();
        QueryDetailRequestBean queryDetailRequestBean = new QueryDetailRequestBean();

        if (mTitle != null) {
            proId = mTitle.getCompanyId();
            queryDetailRequestBean.setComId(mTitle.getCompanyId());
        } else {
            queryDetailRequestBean.setComId(proId);
        }


        CheckBox checkBox1 = getActivity().findViewById(R.id.cb_yujing);
        CheckBox checkBox2 = getActivity().findViewById(R.id.cb_guanzhu);
        CheckBox checkBox3 = getActivity().findViewById(R.id.cb_yanqi);
        CheckBox checkBox4 = getActivity().findViewById(R.id.cb_zanting);
        CheckBox checkBox5 = getActivity().findViewById(R.id.cb_yuqi);
        CheckBox checkBox6 = getActivity().findViewById(R.id.cb_zhengchang);
        CheckBox checkBox7 = getActivity().findViewById(R.id.cb_wancheng);
        CheckBox checkBox8 = getActivity().findViewById(R.id.cb_guanzhu_join);
        CheckBox checkBox09 = getActivity().findViewById(R.id.cb_all);
        boolean checked = ((CheckBox) getActivity().findViewById(R.id.cb_guanzhu_creat)).isChecked();
        if (checked) {
            queryDetailRequestBean.setMyCreate(1);
        }

        if (checkBox2.isChecked()) {
            queryDetailRequestBean.setAttention(1);
        }

        if (checkBox1.isChecked()) {
            queryDetailRequestBean.setWaring(1);
        }
        if (checkBox3.isChecked()) {
            // 延期
            queryDetailRequestBean.setDelay(1);
        }

        if (checkBox4.isChecked()) {
            queryDetailRequestBean.setPause(1);
        }
        if (checkBox5.isChecked()) {
            queryDetailRequestBean.setOverdue(1);
        }


        if (checkBox6.isChecked()) {
            // 正常
            queryDetailRequestBean.setNormal(1);
        }
        if (checkBox7.isChecked()) {
            queryDetailRequestBean.setComplete(1);
        }

        if (checkBox8.isChecked()) {
            queryDetailRequestBean.setMine(1);
        }
        if (checkBox09.isChecked()) {
            queryDetailRequestBean.setOverdue(1);
            queryDetailRequestBean.setPause(1);
            queryDetailRequestBean.setDelay(1);
            queryDetailRequestBean.setWaring(1);


        }


        List<Integer> ids = new ArrayList<>();
        List<String> strings = new ArrayList<>();
        // The old list is emptied and then replaced by ids below. After this call, getInfo sends
        // exactly the months checked at this moment.
        intMonthselect.clear();
        //  通过复选框判断 月份
        for (CheckBox checkBox : checkBoxList) {
            if (checkBox.isChecked()) {
                strings.add(checkBox.getText().toString());

                // The label minus its last character must be a whole number. A label such as "12月"
                // becomes "12" and then 12; any other remainder throws NumberFormatException.
                ids.add(Integer.parseInt(checkBox.getText().toString().substring(0, checkBox.getText().toString().length() - 1)));
            }

        }
        intMonthselect = ids;
        queryDetailRequestBean.setMonths(ids);


        if (mTitle != null) {
            typeId = mTitle.getId();
            queryDetailRequestBean.setTypeId(mTitle.getId());
            Log.e("类型的ID", mTitle.getId() + "我是有ID的---");
        } else {

            queryDetailRequestBean.setTypeId(typeId);
            Log.e("类型的ID", typeId + "我是没有id的---");
        }
        queryDetailRequestBean.setPageNum(pageNum);
        queryDetailRequestBean.setPageSize(10);

        queryDetailRequestBean.setYear(years);
        String sschool = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(sschool))
            queryDetailRequestBean.setUserId(Integer.valueOf(sschool));


        String string = new Gson().toJson(queryDetailRequestBean);
        Logger.e(string + "筛选数据");


        Boolean is_demo = SaveUtils.getis_Demo();
        String url = "https://www.ptm-server.example/ptm/" + "app/projectInfo/getProjectInfoByQueryParams";


        PostRequest postRequest = OkGo.<String>post(url).upRequestBody(RequestbodyTool.getBody(queryDetailRequestBean));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                String str_resultSuccessLogin = response.body();
                SearchProjectDetalBean resultBeanSuccessLogin = new Gson().fromJson(str_resultSuccessLogin, SearchProjectDetalBean.class);
                if (resultBeanSuccessLogin.getStatusCode() == 200) {
                    // pageNum is always 1 on this path, so the adapter data is replaced on every
                    // confirm.
                    if (pageNum == 1) {
                        madapter.getData().clear();
                    }
                    madapter.notifyDataSetChanged();
                    if (resultBeanSuccessLogin.getData().getList().size() > 0) {
                        madapter.addData(resultBeanSuccessLogin.getData().getList());
                        madapter.setDynamicFragment(SeniorListSimpleCardFragment.this);
                        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                Boolean is_Step4 = SaveUtils.getis_Step4();

                                if (is_Step4 == null) {

                                    Intent pIntent = new Intent();
                                    pIntent.putExtra("projectID", madapter.getData().get(position).getId());
                                    pIntent.putExtra("comId", madapter.getData().get(position).getCompanyId());
                                    pIntent.putExtra("projectName", madapter.getData().get(position).getShortName());
                                    pIntent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                    startActivity(pIntent);

                                } else {
                                    if (!is_Step4) {
                                        Intent pIntent = new Intent();
                                        pIntent.putExtra("projectID", madapter.getData().get(position).getId());
                                        pIntent.putExtra("comId", madapter.getData().get(position).getCompanyId());
                                        pIntent.putExtra("projectName", madapter.getData().get(position).getShortName());
                                        pIntent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                        startActivity(pIntent);
                                    }
                                }
                            }
                        });
                    } else {
                        if (pageNum == 1) {
                            //没有数据
                            madapter.setEmptyView(R.layout.view_empty_project, (ViewGroup) tv_serchlist.getParent());
                        }
                    }
                }
            }

            // No page rollback here, unlike getInfo, because a confirm always requests page 1.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                Log.e("jjjj", "jjjj");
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
     * Required by FgCallBack; the passed string is not used.
     */
    @Override
    public void setContext(String mcontext) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Reuses one builder across calls. onDestroyView nulls it, so the next call builds a new one
     * for the current activity.
     */
    private void showPro() {
        if (dialogTool == null) {
            dialogTool = new DialogTool.Builder(getActivity());
        }
        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }

    /**
     * Does nothing if the dialog builder was never created or was already released in
     * onDestroyView.
     */
    private void hidenPro() {
        if (dialogTool != null) {
            dialogTool.clearDialog();
        }
    }

    /**
     * Releases the loading dialog together with the view, so it never outlives the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialogTool != null) {
            dialogTool.clearDialog();
            dialogTool = null;
        }
    }


    /**
     * Only logs. The sl check guards the case where this hint arrives before onCreateView has
     * created the layout.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (sl != null) {
                Logger.e("11111111111111111111111111??????????");
            }
        }
    }

    /**
     * Every return to the fragment triggers the refresh listener, which resets pageNum to 1 and
     * calls getInfo, so page 1 is reloaded each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        sl.autoRefresh();


    }


    /**
     * StepProEvent starts the guide overlay. stepProject decides whether this instance shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startStep6(StepProEvent stepProEvent) {
        Log.e("第五步", "收到了");
        stepProject();
    }

    private Disposable disposable;

    private void stepProject() {
        // The guide runs only on the tab titled "全部" while the guide is at step 5. Without a
        // title, as after the system recreates the fragment, no guide is shown.
        if (mTitle != null && "全部".equals(mTitle.getName()) && StepUpdate.getCurrentStep() == 5) {

            // The highlight targets the cv_bg view of the first row, so the list needs at least
            // one laid-out row when the event arrives.
            View view = madapter.getViewByPosition(tv_serchlist, 0, R.id.cv_bg);

            // A one-element array lets the click listener, built before the guide exists, reach
            // the Controller that onLayoutInflated stores later; captured locals must be
            // effectively final.
            Controller[] mycontroller = new Controller[1];
            HighlightOptions options = new HighlightOptions.Builder()
                    .setOnClickListener(new View.OnClickListener() {
                        @SingleClick(3000)
                        @Override
                        public void onClick(View v) {
                            // Null and true both advance the guide; false makes the click do
                            // nothing. The true branch sets the flag to false at once, while the
                            // null branch sets it inside the delayed block.
                            Boolean is_Step4 = SaveUtils.getis_Step4();
                            if (is_Step4 == null) {
                                Handler handler = new Handler();
                                // After 300 ms the overlay is removed, the guide moves to step 6
                                // and the demo project detail opens with isAuto true. The id comes
                                // from getTest5Minutes and the company id from the logged-in user.
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        mycontroller[0].remove();
                                        StepUpdate.update(6);

                                        SaveUtils.is_Step4(false);
                                        Log.e("第666666666步", "收到了");
                                        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
                                        Intent pIntent = new Intent();
                                        pIntent.putExtra("projectID", SaveUtils.getTest5Minutes());
                                        pIntent.putExtra("comId", loginSuccessBean.getCompanyId());
                                        pIntent.putExtra("projectName", "Demo项目（1）-研发类");
                                        pIntent.putExtra("isAuto", true);
                                        pIntent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                        startActivity(pIntent);

                                    }
                                }, 300);
                            } else if (is_Step4) {
                                SaveUtils.is_Step4(false);
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        mycontroller[0].remove();
                                        StepUpdate.update(6);
                                        Log.e("第666666666步", "收到了");
                                        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
                                        Intent pIntent = new Intent();
                                        pIntent.putExtra("projectID", SaveUtils.getTest5Minutes());
                                        pIntent.putExtra("comId", loginSuccessBean.getCompanyId());
                                        pIntent.putExtra("projectName", "Demo项目（1）-研发类");
                                        pIntent.putExtra("isAuto", true);
                                        pIntent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                        startActivity(pIntent);

                                    }
                                }, 300);
                            }


                        }
                    }).build();
            // The page cannot be dismissed by tapping outside. Its layout supplies the skip
            // button, and inflating it hands over the Controller that the highlight click later
            // removes.
            GuidePage guidePage = GuidePage.newInstance()
                    .setEverywhereCancelable(false)
                    .setLayoutRes(R.layout.view_steppro)
                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            mycontroller[0] = controller;
                            TextView tv_skip = view.findViewById(R.id.tv_skip);
                            tv_skip.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    comTestPro();
                                }
                            });
                        }
                    })
                    .addHighLightWithOptions(view, options);

            // alwaysShow makes the guide appear on every qualifying StepProEvent, whether or not
            // the label guide6 was shown before.
            NewbieGuide.with(this)
                    .setLabel("guide6")
                    .alwaysShow(true)
                    .addGuidePage(guidePage)
                    .show();
        }
    }

    /**
     * 跳过引导：上报完成后重新进入首页
     */
    private void comTestPro() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        params.put("comId", loginSuccessBean.getCompanyId());
        params.put("userId", loginSuccessBean.getId());
        // The company id and user id come from the logged-in user; the steps value is sent as it
        // stands.
        params.put("steps", 20);
        Boolean is_demo = SaveUtils.getis_Demo();
        String url = "https://www.ptm-server.example/ptm/" + "app/five/try";
        OkGo.<String>post(url)
                .upRequestBody(RequestbodyTool.getBody(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String strData = response.body();
                        // An empty body is ignored, with no toast and no navigation.
                        if (!TextUtils.isEmpty(strData)) {
                            TestProModel testProModel = new Gson().fromJson(strData, TestProModel.class);
                            // On 200 the guide is marked complete, every tracked activity is
                            // finished and a fresh HomePageActivity is started. The host activity
                            // is finished after the start call, while getActivity() still returns
                            // it.
                            if (testProModel.getStatusCode() == 200) {
                                StepUpdate.Complate();
                                App.getInstance().finishAll();
                                startActivity(new Intent(getActivity(), HomePageActivity.class));
                                getActivity().finish();
                            } else {
                                ToastTool.showImgToast(getActivity(), testProModel.getStatusMsg(), R.mipmap.ic_fault_login);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastTool.showImgToast(getActivity(), "网络异常", R.mipmap.ic_fault_login);

                    }
                });
    }

    /**
     * Reports false; initImmersionBar below does nothing.
     */
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    protected void initImmersionBar() {
    }
}
