/*
 * Shows, inside a parent ModifyProjectFollowFragment, a pull-to-refresh card list of the projects
 * the user follows (attention forced to 1) for one project type, and also drives one step of the
 * first-use guide. The type arrives through getInstance or is restored from the arguments in
 * onCreate, and mTitle, typeId and proId then feed every request builder. onCreateView wires the
 * host activity's twelve month checkboxes, registers with EventBus and installs a refresh
 * listener. That listener resets pageNum to 1 and calls getProList, which posts the parent's
 * search conditions and fills allModifyAdapter. onResume, FollowProjectEvent and NotifyProEvent
 * all reload by calling sl.autoRefresh(). MessageEvent runs the filter query getInfoconfirm into
 * madapter, and StepProEvent shows the guide overlay that leads to the demo project or to
 * comTestPro.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.ModifyListAdapter;
import com.welberex.projectmanage.adapter.event.AllModifyFollowAdapter;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.eventbus.AllProjectEvent;
import com.welberex.projectmanage.eventbus.FollowProjectEvent;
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
import com.welberex.projectmanage.ui.event.fragment.modifyprojectfollow.ModifyProjectFollowFragment;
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
 * The class keeps only the implicit no-arg constructor, which the system uses to re-create the
 * fragment. Create it through getInstance so the project type also travels in the arguments
 * Bundle.
 */
@SuppressLint("ValidFragment")
public class ModifyProCardFollowFragment extends Fragment implements FgCallBack {
    private RingBar pb_modify;
    /**
     * Read once, when the instance is created, and reused afterwards. getProList takes the userId
     * from it, and the card adapter's follow toggle takes comId and userId from it.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    private DialogTool.Builder dialogTool;

    private SmartRefreshLayout sl;
    private ModifyListAdapter madapter;
    private ModifyAllListAdapter modifyAllListAdapter;//全部项目adapter
    private ModifyProCardFollowFragment seniorListSimpleCardFragment;
    private RecyclerView rv_modifylist;
    private LinearLayoutManager manager, modifyManager;
    /**
     * When pageNum is 1, each success callback clears its adapter before adding rows. Any other
     * value makes the callback append to the rows already shown.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    /**
     * Takes mTitle.getId() whenever mTitle is present. Otherwise it keeps its last value, 0 at
     * first, and the request builders send that value as the typeId fallback.
     */
    private int typeId = 0;
    /**
     * One instance is shared across getProList calls. Each call writes every field it sets again,
     * so no value from an earlier refresh lingers in those fields.
     */
    private ModifyProListBean modifyProListBean = new ModifyProListBean();
    /**
     * Holds the host activity's twelve month checkboxes, filled by onCreateView in month order so
     * that index i is month i+1.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();
    private List<CheckBox> projectCheckBoxList = new ArrayList<>();
    private Disposable disposable;
    /**
     * The project type this page lists. It is set by getInstance, or rebuilt from the "title"
     * argument in onCreate after re-creation.
     */
    private ProjectTypesBean.ListBean mTitle;//项目类型
    private RelativeLayout rl_title_serch;
    private String typeString;
    /**
     * The months chosen at the last getInfoconfirm call. getInfo and getModifyInfo put this list
     * into their requests as months.
     */
    List<Integer> intMonthselect = new ArrayList<>();

    /**
     * The type is put in a field and, as JSON, in the arguments Bundle. onCreate restores it from
     * there when the system re-creates the fragment with the no-arg constructor. getProList and
     * stepProject both read it.
     */
    public static ModifyProCardFollowFragment getInstance(ProjectTypesBean.ListBean title) {
        ModifyProCardFollowFragment sf = new ModifyProCardFollowFragment();
        sf.mTitle = title;
        Bundle args = new Bundle();
        // The bean is stored as a JSON string under the key "title", which is the key onCreate
        // reads back with Gson.
        args.putString("title", new Gson().toJson(title));
        sf.setArguments(args);
        return sf;
    }

    /**
     * Delivered on the main thread. autoRefresh shows the refresh header and fires the
     * OnRefreshListener, so page 1 is reloaded through getProList. Registration happens in
     * onCreateView, so sl is already assigned when this runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefresh(FollowProjectEvent event) {//项目关注的 更新
        Log.e("我关注的", "收到了");
        sl.autoRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After getInstance the field is already set, so this path only runs when the system
        // re-created the fragment from its arguments. getProList and stepProject dereference
        // mTitle, so they need it non-null by the time they run.
        if (mTitle == null && getArguments() != null) {
            mTitle = new Gson().fromJson(getArguments().getString("title"), ProjectTypesBean.ListBean.class);
        }
    }

    @SuppressLint("WrongViewCast")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_modify_card, null);
        pb_modify = view.findViewById(R.id.pb_modify);
        // These are looked up in the host activity's view tree, not in this fragment's layout. The
        // activity must contain cb_one through cb_twelve; otherwise the later isChecked calls on a
        // null entry would fail.
        CheckBox users = getActivity().findViewById(R.id.cb_one);//1月
        CheckBox users2 = getActivity().findViewById(R.id.cb_two);//2
        CheckBox users3 = getActivity().findViewById(R.id.cb_three);
        CheckBox users4 = getActivity().findViewById(R.id.cb_four);
        CheckBox users5 = getActivity().findViewById(R.id.cb_five);
        CheckBox users6 = getActivity().findViewById(R.id.cb_six);
        CheckBox users7 = getActivity().findViewById(R.id.cb_seven);
        CheckBox users8 = getActivity().findViewById(R.id.cb_eight);
        CheckBox users9 = getActivity().findViewById(R.id.cb_nine);
        CheckBox users10 = getActivity().findViewById(R.id.cb_ten);
        // users1 holds cb_eleven. Its add call below comes eleventh, which keeps the list in
        // calendar order.
        CheckBox users1 = getActivity().findViewById(R.id.cb_eleven);
        CheckBox users12 = getActivity().findViewById(R.id.cb_twelve);
        //12个月数据
        checkBoxList.clear();
        checkBoxList.add(users);
        checkBoxList.add(users2);
        checkBoxList.add(users3);
        checkBoxList.add(users4);
        checkBoxList.add(users5);
        checkBoxList.add(users6);
        checkBoxList.add(users7);
        checkBoxList.add(users8);
        checkBoxList.add(users9);
        checkBoxList.add(users10);
        checkBoxList.add(users1);
        checkBoxList.add(users12);
        //监听事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        sl = view.findViewById(R.id.sl);
        // Automatic load-more is turned off and no load-more listener is set here. Data therefore
        // arrives only through refreshes, each of which starts from pageNum 1.
        sl.setEnableAutoLoadMore(false);
        manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // Created empty. Its rows come from the getInfo and getInfoconfirm responses, which also
        // attach its click listener.
        madapter = new ModifyListAdapter(R.layout.item_modify_list, null);
        rv_modifylist = view.findViewById(R.id.rv_modifylist);

        // The RecyclerView is bound to allModifyAdapter, which getProList fills. The empty view
        // set in getProList is attached to this RecyclerView's parent.
        allModifyManager = new LinearLayoutManager(this.getActivity(), RecyclerView.VERTICAL, false);
        allModifyAdapter = new AllModifyFollowAdapter(R.layout.item_modify_all_list, null);
        rv_modifylist.setLayoutManager(allModifyManager);
        rv_modifylist.setAdapter(allModifyAdapter);

        Calendar c = Calendar.getInstance();
        int years = c.get(Calendar.YEAR);
        LoginSuccessBean LoginSuccessBean = BeanTool.getLoginSuccessBean();

        OrdinaryListBean ordinaryListBean = new OrdinaryListBean();
        ordinaryListBean.setComId(LoginSuccessBean.getCompanyId());
        // When a type is known, its company id is also kept in proId. The request builders fall
        // back to proId whenever mTitle is null.
        if (mTitle != null) {
            proId = mTitle.getCompanyId();
            ordinaryListBean.setComId(mTitle.getCompanyId());
        } else {
            ordinaryListBean.setComId(proId);
        }
        ordinaryListBean.setPageNum(1);
        ordinaryListBean.setPageSize(10);
        if (mTitle != null) {
            typeId = mTitle.getId();
            ordinaryListBean.setTypeId(mTitle.getId());
            Log.e("类型的ID", mTitle.getId() + "我是有ID的---");


        } else {
            ordinaryListBean.setTypeId(typeId);
            Log.e("类型的ID", typeString + "我是没有id的---");
        }
        // Only a non-empty stored value is parsed. Integer.valueOf throws NumberFormatException on
        // text that is not a plain integer.
        String userid = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(userid)) {
            ordinaryListBean.setUserId(Integer.valueOf(userid));
        }
        Gson gs = new Gson();
        String s = gs.toJson(ordinaryListBean);
        String savedType = null;
        // Any exception thrown while reading the saved type string is printed and swallowed, and
        // savedType stays null.
        try {
            savedType = SaveUtils.gettypestring();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("开启新接口", "~~~" + savedType);
        SaveUtils.getuserinfo();


        QueryDetailRequestBean requestBean = new QueryDetailRequestBean();

        // Same company and type fallback rules as the ordinaryListBean above, with the page fixed
        // at 1 and size 10.
        if (mTitle != null) {
            proId = mTitle.getCompanyId();
            requestBean.setComId(mTitle.getCompanyId());
        } else {
            requestBean.setComId(proId);
        }
        List<CheckBox> checkBoxList = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        List<Integer> intMonthselect = new ArrayList<>();
        for (CheckBox cb : checkBoxList) {
            if (cb.isChecked()) {
                stringList.add(cb.getText().toString());
                intMonthselect.add(Integer.parseInt(cb.getText().toString().substring(0, cb.getText().toString().length() - 1)));
            }
        }
        requestBean.setMonths(intMonthselect);

        if (mTitle != null) {
            typeId = mTitle.getId();
            requestBean.setTypeId(mTitle.getId());
            Log.e("类型的ID", mTitle.getId() + "我是有ID的---");

        } else {
            requestBean.setTypeId(typeId);
            Log.e("类型的ID", typeId + "我是没有id的---");
        }
        requestBean.setPageNum(1);
        requestBean.setPageSize(10);
        String userid2 = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(userid2)) {
            requestBean.setUserId(Integer.valueOf(userid2));
        }
        Gson gs1 = new Gson();
        String s1 = gs1.toJson(requestBean);
        Logger.e(s1 + "筛选数据");
        // Set once for the lifetime of the view. The click reads the row at the clicked position
        // from the adapter's current data, so rows replaced by a refresh are handled without
        // setting the listener again.
        allModifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("projectID", allModifyAdapter.getData().get(position).getId());
                intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                startActivity(intent);
            }
        });
        // pageNum is reset before getProList so its callback clears the old rows instead of
        // appending. UpdateProjectTypeEvent is posted on every pull, without waiting for the list
        // request to finish.
        sl.setOnRefreshListener(new OnRefreshListener() { // 下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getProList();
                EventBus.getDefault().post(new UpdateProjectTypeEvent());
            }
        });
        return view;
    }
    /**
     * This is the adapter the RecyclerView actually shows, and getProList is its only source of
     * rows.
     */
    private AllModifyFollowAdapter allModifyAdapter;
    /**
     * Company id fallback. It is copied from mTitle whenever a type is known, and sent as comId
     * when mTitle is null.
     */
    private int proId;//公司id

    private void getProList() {
        // Precondition: the parent fragment must be a ModifyProjectFollowFragment, or the cast
        // throws ClassCastException. Its search condition bean must also be non-null, because
        // every filter field below is read from it.
        SearchConditionBean serchConditionBean = ((ModifyProjectFollowFragment) getParentFragment()).getmSearchConditionBean();
        Log.e("传过来不能用？", new Gson().toJson(mTitle) + "???");

        List<Integer> intMonthselect = new ArrayList<>();
        intMonthselect.add(mTitle.getId());
        modifyProListBean.setComId(mTitle.getCompanyId());
        modifyProListBean.setPageNum(pageNum);
        modifyProListBean.setPageSize(pageSize);
        modifyProListBean.setTypeId(mTitle.getId());
        // myManager is always false and attention always 1, whatever the parent's conditions say.
        // The remaining flags and the time range are copied from the search condition bean.
        modifyProListBean.setMyManager(false);
        modifyProListBean.setUserId(loginSuccessBean.getUserId());
        modifyProListBean.setComplete(serchConditionBean.getComplete());
        modifyProListBean.setWaring(serchConditionBean.getWaring());
        modifyProListBean.setDelay(serchConditionBean.getDelay());
        modifyProListBean.setOverdue(serchConditionBean.getOverdue());
        modifyProListBean.setAllWaring(serchConditionBean.getAllWaring());
        modifyProListBean.setNormal(serchConditionBean.getNormal());
        modifyProListBean.setAttention(1); //关注的项目
        modifyProListBean.setMine(serchConditionBean.getMine());
        modifyProListBean.setMyCreate(serchConditionBean.getMyCreate());
        modifyProListBean.setStartTime(serchConditionBean.getStartTime());
        modifyProListBean.setLimitTime(serchConditionBean.getLimitTime());
        Boolean aBoolean = SaveUtils.getis_Demo();
        if (aBoolean == null || !aBoolean) {
        }
        // With typeId 0 the body is sent as a ModifyProListBeans. It is built by a Gson round trip
        // that copies the fields whose JSON names match and leaves the rest at their defaults. Any
        // other typeId sends the ModifyProListBean as is.
        if (modifyProListBean.getTypeId() == 0) {
            ModifyProListBeans modifyProListBeans = new Gson().fromJson(new Gson().toJson(modifyProListBean), ModifyProListBeans.class);
            OkGo
                    .<String>post("http://projects.example/api/" + "project/project/list")
                    .upRequestBody(RequestbodyTool.getBody(modifyProListBeans))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The clear happens before the status check. On page 1 a non-200 reply
                            // therefore leaves the list empty and shows the server's message as a
                            // toast.
                            if (pageNum == 1) {
                                allModifyAdapter.getData().clear();
                            }
                            allModifyAdapter.notifyDataSetChanged();
                            OkgoModifyBean proListBeanAll = new Gson().fromJson(response.body(), OkgoModifyBean.class);
                            if (proListBeanAll.getStatusCode() == 200) {
                                allModifyAdapter.addData(proListBeanAll.getData().getList());
                                // The empty view is set only when this page returned no rows. Its
                                // container is the RecyclerView's parent.
                                if (proListBeanAll.getData().getList().size() == 0) {
                                    allModifyAdapter.setEmptyView(R.layout.view_empty_project, (ViewGroup) rv_modifylist.getParent());
                                }
                            } else {
                                ToastTool.showImgToast(getActivity(), proListBeanAll.getStatusMsg(), R.mipmap.ic_fault_login);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            Log.e("jjjj", "jjjj");
                            ToastTool.showImgToast(getActivity(), "网络异常", R.mipmap.ic_fault_login);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // onFinish runs after both success and error, so the refresh and
                            // load-more indicators stop whatever the outcome.
                            sl.finishRefresh();
                            sl.finishLoadMore();
                        }
                    });
        } else {
            // Same request and handling as the branch above, except that the ModifyProListBean
            // itself is serialised as the body.
            OkGo
                    .<String>post("http://projects.example/api/" + "project/project/list")
                    .upRequestBody(RequestbodyTool.getBody(modifyProListBean))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (pageNum == 1) {
                                allModifyAdapter.getData().clear();
                            }
                            allModifyAdapter.notifyDataSetChanged();
                            OkgoModifyBean proListBeans = new Gson().fromJson(response.body(), OkgoModifyBean.class);
                            if (proListBeans.getStatusCode() == 200) {
                                allModifyAdapter.addData(proListBeans.getData().getList());
                                if (proListBeans.getData().getList().size() == 0) {
                                    allModifyAdapter.setEmptyView(R.layout.view_empty_project, (ViewGroup) rv_modifylist.getParent());
                                }
                            } else {
                                ToastTool.showImgToast(getActivity(), proListBeans.getStatusMsg(), R.mipmap.ic_fault_login);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            Log.e("jjjj", "jjjj");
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


    /**
     * Delivered on the main thread, where runOnUiThread runs the block at once. getActivity() must
     * be non-null, so the fragment has to be attached when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEven) {
        Logger.e("会通知几个啊");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Resetting to page 1 makes the getInfoconfirm callback replace madapter's rows
                // rather than append to them.
                pageNum = 1;
                getInfoconfirm();
            }
        });
    }


    /**
     * Unregistering here, not in onDestroyView, keeps the subscriber registered while the view is
     * torn down and rebuilt. That is why onCreateView guards its register call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }



    /**
     * Builds the status and month filter request from the host activity's checkboxes, posts it to
     * the query endpoint and loads the result page into madapter.
     */
    private void getInfo() {
        // The stored type string is cleared before every filter query.
        SaveUtils.cleartypestring();
        QueryDetailRequestBean requestBean = new QueryDetailRequestBean();
        LoginSuccessBean loginSuccessBean1 = BeanTool.getLoginSuccessBean();

        if (mTitle != null) {
            proId = mTitle.getCompanyId();
            requestBean.setComId(mTitle.getCompanyId());
        } else {
            requestBean.setComId(proId);
        }
        //现在的筛选
        CheckBox cb_yujing = getActivity().findViewById(R.id.cb_yujing);
        CheckBox cb_guanzhu = getActivity().findViewById(R.id.cb_guanzhu);
        CheckBox cb_yanqi = getActivity().findViewById(R.id.cb_yanqi);
        CheckBox cb_zanting = getActivity().findViewById(R.id.cb_zanting);
        CheckBox cb_yuqi = getActivity().findViewById(R.id.cb_yuqi);
        CheckBox cb_zhengchang = getActivity().findViewById(R.id.cb_zhengchang);
        CheckBox cb_wancheng = getActivity().findViewById(R.id.cb_wancheng);
        CheckBox cb_guanzhu_join = getActivity().findViewById(R.id.cb_guanzhu_join);//我负责的项目
        CheckBox cb_all = getActivity().findViewById(R.id.cb_all);
        CheckBox cb_guanzhu_creat = getActivity().findViewById(R.id.cb_guanzhu_creat);//我创建的项目
        if (cb_guanzhu_creat.isChecked()) {
            requestBean.setMyCreate(1);
        }
        if (cb_guanzhu.isChecked()) {
            requestBean.setAttention(1);
        }
        if (cb_yujing.isChecked()) {
            requestBean.setWaring(1);
        }
        if (cb_yanqi.isChecked()) {
            requestBean.setDelay(1);
        }
        if (cb_zanting.isChecked()) {
            requestBean.setPause(1);
        }
        if (cb_yuqi.isChecked()) {
            requestBean.setOverdue(1);
        }
        if (cb_zhengchang.isChecked()) {
            requestBean.setNormal(1);
        }
        if (cb_wancheng.isChecked()) {
            requestBean.setComplete(1);
        }
        if (cb_guanzhu_join.isChecked()) {
            requestBean.setMine(1);
        }
        // cb_all adds overdue, pause, delay and waring on top of the individual boxes. It leaves
        // normal, complete, mine, myCreate and attention untouched.
        if (cb_all.isChecked()) {
            requestBean.setOverdue(1);
            requestBean.setPause(1);
            requestBean.setDelay(1);
            requestBean.setWaring(1);
        }
        List<String> stringList = new ArrayList<>();
        List<Integer> intMonthselect = new ArrayList<>();
        for (CheckBox cb : this.checkBoxList) {
            if (cb.isChecked()) {
                stringList.add(cb.getText().toString());
                intMonthselect.add(Integer.parseInt(cb.getText().toString().substring(0, cb.getText().toString().length() - 1)));
            }
        }
        requestBean.setMonths(this.intMonthselect);

        if (mTitle != null) {
            typeId = mTitle.getId();
            requestBean.setTypeId(mTitle.getId());
            Log.e("类型的ID", mTitle.getId() + "我是有ID的---");

        } else {
            requestBean.setTypeId(typeId);
            Log.e("类型的ID", typeId + "我是没有id的---");
        }
        requestBean.setPageNum(pageNum);
        requestBean.setPageSize(10);
        requestBean.setYear(years);
        String userid = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(userid)) {
            requestBean.setUserId(Integer.valueOf(userid));
        }
        Gson gs = new Gson();
        String s = gs.toJson(requestBean);
        Logger.e(s + "筛选数据");
        Boolean aBoolean = SaveUtils.getis_Demo();
        if (aBoolean == null || !aBoolean) {
        }
        OkGo.<String>post("http://projects.example/api/" + "app/projectInfo/getProjectInfoByQueryParams")
                .upRequestBody(RequestbodyTool.getBody(requestBean))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Unlike getProList, the list is cleared only after a 200 status. A failed
                        // reply keeps the rows already shown.
                        SearchProjectDetalBean searchProjectDetalBean = new Gson().fromJson(response.body(), SearchProjectDetalBean.class);
                        if (searchProjectDetalBean.getStatusCode() == 200) {
                            if (pageNum == 1) {
                                madapter.getData().clear();
                            }
                            madapter.notifyDataSetChanged();
                            if (searchProjectDetalBean.getData().getList().size() > 0) {
                                madapter.addData(searchProjectDetalBean.getData().getList());
                                // The listener is set again on every non-empty page, replacing the
                                // previous one. Each click reads the row from the adapter's
                                // current data.
                                madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        //首先判断下有没有引导
                                        Log.e("我要项目跳转信息",madapter.getData().get(position).getId() + "-------" + madapter.getData().get(position).getCompanyId() + "----" + madapter.getData().get(position).getShortName() );
                                        // The step-4 guide flag decides whether a tap navigates. A
                                        // null or false value opens the details screen with
                                        // projectID, comId and projectName. A true value leaves
                                        // the tap with no effect.
                                        Boolean aBoolean1 = SaveUtils.getis_Step4();
                                        if (aBoolean1 == null) {
                                            Intent intent = new Intent();
                                            intent.putExtra("projectID", madapter.getData().get(position).getId());
                                            intent.putExtra("comId", madapter.getData().get(position).getCompanyId());
                                            intent.putExtra("projectName", madapter.getData().get(position).getShortName());
                                            intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                            startActivity(intent);
                                        } else if (!aBoolean1) {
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

                                }
                            }
                        }

                    }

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
     * Sent as the year field by getInfo, getInfoconfirm and getModifyInfo.
     */
    private int years;
    private Boolean isFirst;

    /**
     * Same filter request as getInfo, except that the month selection is rebuilt from the
     * checkboxes and stored in the intMonthselect field. getInfo and getModifyInfo then send the
     * same months.
     */
    private void getInfoconfirm() {
        SaveUtils.cleartypestring();
        QueryDetailRequestBean requestBean = new QueryDetailRequestBean();
        if (mTitle != null) {
            proId = mTitle.getCompanyId();
            requestBean.setComId(mTitle.getCompanyId());
        } else {
            requestBean.setComId(proId);
        }
        //现在的筛选
        CheckBox cb_yujing = getActivity().findViewById(R.id.cb_yujing);
        CheckBox cb_guanzhu = getActivity().findViewById(R.id.cb_guanzhu);
        CheckBox cb_yanqi = getActivity().findViewById(R.id.cb_yanqi);
        CheckBox cb_zanting = getActivity().findViewById(R.id.cb_zanting);
        CheckBox cb_yuqi = getActivity().findViewById(R.id.cb_yuqi);
        CheckBox cb_zhengchang = getActivity().findViewById(R.id.cb_zhengchang);
        CheckBox cb_wancheng = getActivity().findViewById(R.id.cb_wancheng);
        CheckBox cb_guanzhu_join = getActivity().findViewById(R.id.cb_guanzhu_join);//我负责的项目
        CheckBox cb_all = getActivity().findViewById(R.id.cb_all);//全部
        CheckBox cb_guanzhu_creat = getActivity().findViewById(R.id.cb_guanzhu_creat);//我创建的项目
        if (cb_guanzhu_creat.isChecked()) {
            requestBean.setMyCreate(1);
        }
        if (cb_guanzhu.isChecked()) {
            requestBean.setAttention(1);
        }
        if (cb_yujing.isChecked()) {
            requestBean.setWaring(1);
        }
        if (cb_yanqi.isChecked()) {
            requestBean.setDelay(1);
        }
        if (cb_zanting.isChecked()) {
            requestBean.setPause(1);
        }
        if (cb_yuqi.isChecked()) {
            requestBean.setOverdue(1);
        }
        if (cb_zhengchang.isChecked()) {
            requestBean.setNormal(1);
        }
        if (cb_wancheng.isChecked()) {
            requestBean.setComplete(1);
        }
        if (cb_guanzhu_join.isChecked()) {
            requestBean.setMine(1);
        }
        if (cb_all.isChecked()) {
            requestBean.setOverdue(1);
            requestBean.setPause(1);
            requestBean.setDelay(1);
            requestBean.setWaring(1);
        }
        List<Integer> intMonthselect = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        // The previous list object is emptied first, and then the field is pointed at the new list
        // built below.
        this.intMonthselect.clear();
        for (CheckBox cb : checkBoxList) {
            if (cb.isChecked()) {
                stringList.add(cb.getText().toString());
                // The month number is the label minus its last character. For example, "12月"
                // becomes "12" and then 12. A label that is not digits followed by exactly one
                // character throws NumberFormatException.
                intMonthselect.add(Integer.parseInt(cb.getText().toString().substring(0, cb.getText().toString().length() - 1)));
            }
        }
        // The new list becomes both the stored selection and the months in this request.
        this.intMonthselect = intMonthselect;
        requestBean.setMonths(intMonthselect);
        if (mTitle != null) {
            typeId = mTitle.getId();
            requestBean.setTypeId(mTitle.getId());
            Log.e("类型的ID", mTitle.getId() + "我是有ID的---");

        } else {
            requestBean.setTypeId(typeId);
            Log.e("类型的ID", typeId + "我是没有id的---");
        }
        requestBean.setPageNum(pageNum);
        requestBean.setPageSize(10);
        requestBean.setYear(years);
        String userid = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(userid)) {
            requestBean.setUserId(Integer.valueOf(userid));
        }
        Gson gs = new Gson();
        String s = gs.toJson(requestBean);
        Logger.e(s + "筛选数据");

        Boolean aBoolean = SaveUtils.getis_Demo();
        if (aBoolean == null || !aBoolean) {
        }
        OkGo.<String>post("http://projects.example/api/" + "app/projectInfo/getProjectInfoByQueryParams")
                .upRequestBody(RequestbodyTool.getBody(requestBean))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SearchProjectDetalBean searchProjectDetalBean = new Gson().fromJson(response.body(), SearchProjectDetalBean.class);
                        // Rows change only on a 200 status. Page 1 replaces the list, and later
                        // pages append.
                        if (searchProjectDetalBean.getStatusCode() == 200) {
                            if (pageNum == 1) {
                                madapter.getData().clear();

                            }

                            madapter.notifyDataSetChanged();
                            if (searchProjectDetalBean.getData().getList().size() > 0) {
                                madapter.addData(searchProjectDetalBean.getData().getList());
                                madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        //首先判断下有没有引导
                                        Boolean aBoolean1 = SaveUtils.getis_Step4();
                                        if (aBoolean1 == null) {
                                            Intent intent = new Intent();
                                            intent.putExtra("projectID", madapter.getData().get(position).getId());
                                            intent.putExtra("comId", madapter.getData().get(position).getCompanyId());
                                            intent.putExtra("projectName", madapter.getData().get(position).getShortName());
                                            intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                            startActivity(intent);
                                        } else if (!aBoolean1) {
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

                                }
                            }
                        }

                    }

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
     * Layout manager bound to rv_modifylist in onCreateView.
     */
    private LinearLayoutManager allModifyManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * The dialog builder is created lazily and reused. Each call shows a new single-button dialog
     * carrying the loading text.
     */
    private void showPro() {
        if (dialogTool == null) {
            dialogTool = new DialogTool.Builder(getActivity());
        }
        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();

    }

    /**
     * Does nothing when no dialog builder has been created yet.
     */
    private void hidenPro() {
        if (dialogTool != null) {
            dialogTool.clearDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The builder is cleared and dropped together with the view, so the next showPro builds a
        // new one from the current activity.
        if (dialogTool != null) {
            dialogTool.clearDialog();
            dialogTool = null;
        }
    }

    /**
     * FgCallBack requires this method. The fragment takes no action on it.
     */
    @Override
    public void setContext(String str) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The system can call this before onCreateView, so the null check on sl is needed. The
        // method only logs and does not refresh.
        if (isVisibleToUser && sl != null) {
            Logger.e("11111111111111111111111111??????????");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1 through the refresh listener. onCreateView
        // has always run before onResume, so sl is set.
        sl.autoRefresh();

    }

    /**
     * Delivered on the main thread. stepProject then decides whether the guide overlay is shown.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void startStep6(StepProEvent event) {
        Log.e("第五步", "收到了");
        stepProject();
    }

    /**
     * Shows the guide overlay only on the "全部" tab and only while the current step is 5. Row 0
     * must be laid out in rv_modifylist for getViewByPosition to return a view to
     * highlight.
     */
    private void stepProject() {
        // mTitle and its name must be non-null here. The guide only appears on the page whose type
        // name equals "全部", and only while the current step is 5.
        if (mTitle.getName().equals("全部") && StepUpdate.getCurrentStep() == 5) { //只能在第五步弹出，其他步不弹出
            // This is the cv_bg view of row 0 in allModifyAdapter. It exists only once that row
            // has been bound in rv_modifylist, and it is the view the guide highlights.
            View viewByPostion = allModifyAdapter.getViewByPosition(rv_modifylist, 0, R.id.cv_bg);
            // A one-element array lets the anonymous listeners share the Controller, which is only
            // known when onLayoutInflated runs. That happens when the guide is shown, before any
            // click on the highlight.
            Controller[] mycontroller = new Controller[1];
            HighlightOptions options = new HighlightOptions.Builder()
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SingleClick(3000)
                        public void onClick(View v) {
                            //判断是否先处理第四步
                            Boolean aBoolean2 = SaveUtils.getis_Step4();
                            // The null and true branches both remove the guide after 300 ms,
                            // advance to step 6, set is_Step4 to false and open the demo project
                            // with isAuto true. The true branch writes the flag before the delay,
                            // and the null branch writes it inside it. A false flag does nothing.
                            if (aBoolean2 == null) {
                                // new Handler() binds to the looper of the calling thread, here
                                // the main thread. The runnable therefore removes the guide and
                                // starts the activity on the UI thread.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mycontroller[0].remove();
                                        StepUpdate.update(6);
                                        SaveUtils.is_Step4(false);
                                        Log.e("第666666666步", "收到了");
                                        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
                                        Intent intent = new Intent();
                                        // The project id comes from SaveUtils.getTest5Minutes(),
                                        // and the company id from the current login.
                                        intent.putExtra("projectID", SaveUtils.getTest5Minutes());
                                        intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                        intent.putExtra("projectName", "Demo项目（1）-研发类");
                                        intent.putExtra("isAuto", true);
                                        intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                        startActivity(intent);
                                    }
                                }, 300);
                            } else if (aBoolean2) {
                                Boolean aBoolean = false;
                                SaveUtils.is_Step4(false);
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
                    })
                    .build();
            // The guide cannot be dismissed by tapping outside it. Its layout's tv_skip view calls
            // comTestPro, so skipping goes through the server instead of just closing the overlay.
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
                    .addHighLightWithOptions(viewByPostion, options);
            // alwaysShow(true) makes NewbieGuide show the page every time the method gets here,
            // instead of once per "guide6" label.
            NewbieGuide.with(this)
                    .setLabel("guide6")
                    .alwaysShow(true)
                    .addGuidePage(guidePage)
                    .show();
        }
    }

    /**
     * Skip path for the guide. It posts comId, userId and steps 20 to the app/five/try endpoint
     * and, on a 200 reply, completes the guide and restarts at the home page.
     */
    private void comTestPro() {
        LinkedHashMap<String, Object> booleanMap = new LinkedHashMap<>();
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        booleanMap.put("comId", loginSuccessBean.getCompanyId());
        booleanMap.put("userId", loginSuccessBean.getId());
        booleanMap.put("steps", 20);
        Boolean aBoolean = SaveUtils.getis_Demo();
        if (aBoolean == null || !aBoolean) {
        }
        OkGo.<String>post("http://projects.example/api/" + "app/five/try")
                .upRequestBody(RequestbodyTool.getBody(booleanMap))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // An empty body is ignored with no message. A non-200 status shows the
                        // server's message as a toast.
                        if (!TextUtils.isEmpty(body)) {
                            TestProModel testProModel = new Gson().fromJson(body, TestProModel.class);
                            if (testProModel.getStatusCode() == 200) {
                                //完成引导
                                StepUpdate.Complate();
                                //关闭整个app
                                App.getInstance().finishAll();
                                //跳转到首页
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
     * Same query as getInfo, but the rows go into modifyAllListAdapter.
     */
    private void getModifyInfo() {
        // Filter and month handling match getInfo exactly. Only the target adapter differs.
        SaveUtils.cleartypestring();
        QueryDetailRequestBean requestBean = new QueryDetailRequestBean();
        LoginSuccessBean loginSuccessBean1 = BeanTool.getLoginSuccessBean();

        if (mTitle != null) {
            proId = mTitle.getCompanyId();
            requestBean.setComId(mTitle.getCompanyId());
        } else {
            requestBean.setComId(proId);
        }
        //现在的筛选
        CheckBox cb_yujing = getActivity().findViewById(R.id.cb_yujing);
        CheckBox cb_guanzhu = getActivity().findViewById(R.id.cb_guanzhu);
        CheckBox cb_yanqi = getActivity().findViewById(R.id.cb_yanqi);
        CheckBox cb_zanting = getActivity().findViewById(R.id.cb_zanting);
        CheckBox cb_yuqi = getActivity().findViewById(R.id.cb_yuqi);
        CheckBox cb_zhengchang = getActivity().findViewById(R.id.cb_zhengchang);
        CheckBox cb_wancheng = getActivity().findViewById(R.id.cb_wancheng);
        CheckBox cb_guanzhu_join = getActivity().findViewById(R.id.cb_guanzhu_join);//我负责的项目
        CheckBox cb_all = getActivity().findViewById(R.id.cb_all);//全部
        CheckBox cb_guanzhu_creat = getActivity().findViewById(R.id.cb_guanzhu_creat);//我创建的项目
        if (cb_guanzhu_creat.isChecked()) {
            requestBean.setMyCreate(1);
        }
        if (cb_guanzhu.isChecked()) {
            requestBean.setAttention(1);
        }
        if (cb_yujing.isChecked()) {
            requestBean.setWaring(1);
        }
        if (cb_yanqi.isChecked()) {
            requestBean.setDelay(1);
        }
        if (cb_zanting.isChecked()) {
            requestBean.setPause(1);
        }
        if (cb_yuqi.isChecked()) {
            requestBean.setOverdue(1);
        }
        if (cb_zhengchang.isChecked()) {
            requestBean.setNormal(1);
        }
        if (cb_wancheng.isChecked()) {
            requestBean.setComplete(1);
        }
        if (cb_guanzhu_join.isChecked()) {
            requestBean.setMine(1);
        }
        if (cb_all.isChecked()) {
            requestBean.setOverdue(1);
            requestBean.setPause(1);
            requestBean.setDelay(1);
            requestBean.setWaring(1);
        }
        List<String> stringList = new ArrayList<>();
        List<Integer> intMonthselect = new ArrayList<>();
        for (CheckBox cb : this.checkBoxList) {
            if (cb.isChecked()) {
                stringList.add(cb.getText().toString());
                intMonthselect.add(Integer.parseInt(cb.getText().toString().substring(0, cb.getText().toString().length() - 1)));
            }
        }
        requestBean.setMonths(this.intMonthselect);

        if (mTitle != null) {
            typeId = mTitle.getId();
            requestBean.setTypeId(mTitle.getId());
            Log.e("类型的ID", mTitle.getId() + "我是有ID的---");

        } else {
            requestBean.setTypeId(typeId);
            Log.e("类型的ID", typeId + "我是没有id的---");
        }
        requestBean.setPageNum(pageNum);
        requestBean.setPageSize(10);
        requestBean.setYear(years);
        String userid = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(userid)) {
            requestBean.setUserId(Integer.valueOf(userid));
        }
        Gson gs = new Gson();
        String s = gs.toJson(requestBean);
        Logger.e(s + "筛选数据");
        Boolean aBoolean = SaveUtils.getis_Demo();
        if (aBoolean == null || !aBoolean) {
        }
        OkGo.<String>post("http://projects.example/api/" + "app/projectInfo/getProjectInfoByQueryParams")
                .upRequestBody(RequestbodyTool.getBody(requestBean))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SearchProjectDetalBean searchProjectDetalBean = new Gson().fromJson(response.body(), SearchProjectDetalBean.class);
                        // On a 200 status, page 1 replaces modifyAllListAdapter's rows and later
                        // pages append. Any other status leaves the rows unchanged.
                        if (searchProjectDetalBean.getStatusCode() == 200) {
                            if (pageNum == 1) {
                                modifyAllListAdapter.getData().clear();
                            }
                            modifyAllListAdapter.notifyDataSetChanged();
                            if (searchProjectDetalBean.getData().getList().size() > 0) {
                                modifyAllListAdapter.addData(searchProjectDetalBean.getData().getList());
                                modifyAllListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        //首先判断下有没有引导
                                        Boolean aBoolean1 = SaveUtils.getis_Step4();
                                        if (aBoolean1 == null) {
                                            Intent intent = new Intent();
                                            intent.putExtra("projectID", modifyAllListAdapter.getData().get(position).getId());
                                            intent.putExtra("comId", modifyAllListAdapter.getData().get(position).getCompanyId());
                                            intent.putExtra("projectName", modifyAllListAdapter.getData().get(position).getShortName());
                                            intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                            startActivity(intent);
                                        } else if (!aBoolean1) {
                                            Intent intent = new Intent();
                                            intent.putExtra("projectID", modifyAllListAdapter.getData().get(position).getId());
                                            intent.putExtra("comId", modifyAllListAdapter.getData().get(position).getCompanyId());
                                            intent.putExtra("projectName", modifyAllListAdapter.getData().get(position).getShortName());
                                            intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                });
                            } else {
                                if (pageNum > 1) {

                                }
                            }
                        }

                    }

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




    // 项目卡片列表adapter
    class ModifyAllListAdapter extends BaseQuickAdapter<SearchProjectDetalBean.DataBean.ListBean, BaseViewHolder> {


        public ModifyAllListAdapter(int layoutResId, @Nullable List<SearchProjectDetalBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SearchProjectDetalBean.DataBean.ListBean item) {
            RingBar pb_modify = helper.getView(R.id.pb_modify);
            TextView tv_pro_name = helper.getView(R.id.tv_pro_name);
            TextView tv_modify_content = helper.getView(R.id.tv_modify_content);
            ImageView iv_content = helper.getView(R.id.iv_content);
            final ImageView iv_attention = helper.getView(R.id.iv_attention);
            TextView tv_pro_statue = helper.getView(R.id.tv_pro_statue);
            tv_pro_name.setText(item.getShortName());
            // Without a manager report, the card shows a placeholder text in the hint colour.
            // Otherwise it shows the report content in the normal text colour.
            if (item.getManagerReportMsg() == null) {
                tv_modify_content.setTextColor(getResources().getColor(R.color.text_hint));
                tv_modify_content.setText("暂无项目经理总结");
            } else {
                tv_modify_content.setText(item.getManagerReportMsg().getContent() + "");
                tv_modify_content.setTextColor(getResources().getColor(R.color.text333));
            }
            if (item.isGuanZhu()) {
                iv_attention.setImageResource(R.mipmap.ic_pro_follow);
            } else {
                iv_attention.setImageResource(R.mipmap.ic_pro_unfollow);
            }
            // The listener is set again on every bind because views are recycled. It captures this
            // bind's item, so the toggle always acts on the row currently shown.
            iv_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    LinkedHashMap<String, Object> booleanMap = new LinkedHashMap<>();
                    booleanMap.put("comId", loginSuccessBean.getCompanyId());
                    booleanMap.put("projectId", item.getId());
                    booleanMap.put("userId", loginSuccessBean.getId());
                    Boolean aBoolean = SaveUtils.getis_Demo();
                    if (aBoolean == null || !aBoolean) {
                    }
                    // The branch follows the item's current flag. On a 200 reply both the icon and
                    // item.setGuanZhu are updated, so the next tap sends the opposite request. Any
                    // other status shows the server's message as a toast.
                    if (item.isGuanZhu()) { //如果已经是关注的，点击后取关
                        //取消关注的项目
                        OkGo.<String>post("http://projects.example/api/" + "app/userProject/cancelAttention")
                                .upRequestBody(RequestbodyTool.getBody(booleanMap))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean successBean = new Gson().fromJson(response.body(), BaseBean.class);
                                        if (successBean.getStatusCode() == 200) {
                                            iv_attention.setImageResource(R.mipmap.ic_pro_unfollow);
                                            item.setGuanZhu(false);
                                        } else {
                                            ToastTool.showImgToast(getActivity(), successBean.getStatusMsg() + "", R.mipmap.ic_fault_login);
                                        }
                                    }
                                });
                    } else {
                        //新增关注的项目
                        OkGo.<String>post("http://projects.example/api/" + "app/userProject/attention")
                                .upRequestBody(RequestbodyTool.getBody(booleanMap))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean successBean = new Gson().fromJson(response.body(), BaseBean.class);
                                        if (successBean.getStatusCode() == 200) {
                                            iv_attention.setImageResource(R.mipmap.ic_pro_follow);
                                            item.setGuanZhu(true);
                                        } else {
                                            ToastTool.showImgToast(getActivity(), successBean.getStatusMsg() + "", R.mipmap.ic_fault_login);
                                        }
                                    }
                                });
                    }

                    // AllProjectEvent is posted right after the request is queued. It does not
                    // wait for the follow or unfollow response.
                    Log.e("我关注开始", "开始发送");
                    //通知项目刷新
                    EventBus.getDefault().post(new AllProjectEvent());
                }
            });
            // Status 3 hides the status text and uses the blue ring colours. Every other status
            // shows either the overdue text or the remaining-time text.
            if(item.getStatus()==3){//已完成
                tv_pro_statue.setVisibility(View.GONE);
                pb_modify.setRoundColor(Color.parseColor("#4D0a52e4"));
                pb_modify.setRoundProgressColor(getResources().getColor(R.color.blue_bg));
            }else{
                tv_pro_statue.setVisibility(View.VISIBLE);
                // Overdue rows get the orange text and ring with the "逾期" prefix. Other rows get
                // the blue text and ring with the "剩余" prefix, each followed by getLimitTimes().
                if(item.isOverDue()){
                    tv_pro_statue.setText("逾期" + item.getLimitTimes());
                    tv_pro_statue.setTextColor(getResources().getColor(R.color.orange_bg));
                    pb_modify.setRoundColor(Color.parseColor("#4Dff8f2b"));
                    pb_modify.setRoundProgressColor(getResources().getColor(R.color.orange_bg));
                }else{
                    tv_pro_statue.setText("剩余" + item.getLimitTimes());
                    tv_pro_statue.setTextColor(getResources().getColor(R.color.blue_bg));
                    pb_modify.setRoundColor(Color.parseColor("#4D0a52e4"));
                    pb_modify.setRoundProgressColor(getResources().getColor(R.color.blue_bg));
                }
            }

            TextView tv_yq_flag = helper.getView(R.id.tv_yq_flag);//延期标志
            TextView tv_warning_flag = helper.getView(R.id.tv_warning_flag);//预警标志
            if (item.isDelay()) {//延期标志
                tv_yq_flag.setVisibility(View.VISIBLE);
            } else {
                tv_yq_flag.setVisibility(View.GONE);
            }
            // The ring colours are written in order: status first, then warning, then zero
            // progress, and the last write wins. A warning turns the ring orange even on a
            // completed row. Progress 0 then overrides both ring colours with one shared colour,
            // even on a warning row.
            if (item.getWarning()) {//预警标志
                pb_modify.setRoundColor(Color.parseColor("#4Dff8f2b"));
                pb_modify.setRoundProgressColor(getResources().getColor(R.color.orange_bg));
                tv_warning_flag.setVisibility(View.VISIBLE);
            } else {
                tv_warning_flag.setVisibility(View.GONE);
            }
            if(item.getProgress()==0){//进度为0
                pb_modify.setRoundColor(Color.parseColor("#4D0a52e4"));
                pb_modify.setRoundProgressColor(Color.parseColor("#4D0a52e4"));
            }
            // The progress is set after all colour choices. The ring's range is whatever RingBar
            // defines.
            pb_modify.setProgress(item.getProgress());

        }
    }

    /**
     * No-op hook. Together with isImmersionBarEnabled returning false, this fragment applies no
     * immersion bar.
     */
    protected void initImmersionBar() {

    }

    protected boolean isImmersionBarEnabled() {
        return false;
    }


    /**
     * Delivered on the main thread. Like getRefresh, it reloads page 1 through the refresh
     * listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nofitPro(NotifyProEvent event) {
        Log.e("项目刷新", "我要开始刷新");
        sl.autoRefresh();
    }


}
