/*
 * Shows a paged list of projects of one project type (mTitle) for one company, fetched by POSTing
 * a QueryDetailRequestBean of filter flags, months, year and page to the project query endpoint
 * and rendering the results through SerchListAdapter. onCreateView does the first load, taking its
 * status filter from the type string saved in SaveUtils. Pull-to-refresh, load-more and any
 * MessageEvent go through getInfo, which instead reads the filter checkboxes from the host
 * activity and clears that saved string. Month checkboxes and the year come from the parent
 * NormalUserHomePage when attaching, and pageNum is shared between the scroll listeners and the
 * request callbacks. Tapping a row opens Ty_ProDetailsActivity for that project.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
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
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lint suppression for a Fragment whose state is set outside its arguments Bundle. getInstance
 * also keeps mTitle in the arguments, and onCreate reads it back for a fragment the system rebuilds.
 */
@SuppressLint("ValidFragment")
public class NormalUserSearchListSimpleCardFragment extends Fragment implements FgCallBack{

    private SmartRefreshLayout sl;
    private RecyclerView tv_serchlist;
    /**
     * Created on first use by showPro and dropped in onDestroyView, so a later view builds a fresh
     * one.
     */
    private DialogTool.Builder dialogTool;
    private LinearLayoutManager manager;
    /**
     * Page requested by getInfo: starts at 1, is incremented by load-more before the request, is
     * reset to 1 by refresh and MessageEvent, and is stepped back when a later page fails.
     */
    private int pageNum=1;
    private SerchListAdapter madapter;
    /**
     * Month checkboxes taken from the parent fragment on attach; each checked one adds a month to
     * the request.
     */
    private List<CheckBox> checkBoxList=new ArrayList<>();
    private List<CheckBox> projectCheckBoxList=new ArrayList<>();//项目状态
    private Disposable disposable;
    /**
     * Year sent with every request; it is read from the parent fragment on attach and not updated
     * elsewhere in this class.
     */
    private int years;
    private String typeString;
    /**
     * Project type this tab lists, supplying the company id, type id and name. It must be non-null
     * before onCreateView, which dereferences it.
     */
    private ProjectTypeBean mTitle;

    /**
     * Preferred factory: it sets mTitle directly and also stores it as JSON in the arguments, so a
     * fragment rebuilt by the system through the no-arg constructor can restore it in onCreate.
     */
    public static NormalUserSearchListSimpleCardFragment getInstance(ProjectTypeBean title) {
        NormalUserSearchListSimpleCardFragment sf = new NormalUserSearchListSimpleCardFragment();
        sf.mTitle = title;
        Bundle args = new Bundle();
        args.putString("title", new Gson().toJson(title));
        sf.setArguments(args);
        return sf;
    }
    /**
     * No-arg constructor the system uses when it recreates the fragment; mTitle is then null until
     * onCreate reads the arguments.
     */
    public NormalUserSearchListSimpleCardFragment() {}

    /**
     * Callback from FgCallBack; the string is ignored here.
     */
    @Override
    public void setContext(String q){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when mTitle is unset, so an instance built by getInstance keeps its object
        // and a recreated one gets a copy parsed from the "title" JSON.
        if (mTitle == null && getArguments() != null)
            mTitle = new Gson().fromJson(getArguments().getString("title"), ProjectTypeBean.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fr_simple_card, null);
        // The guard matters because onCreateView can run again for the same instance when its view
        // is rebuilt, while unregistering happens only in onDestroy; registering the same
        // subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        sl=(SmartRefreshLayout)v.findViewById(R.id.sl);
        tv_serchlist=(RecyclerView)v.findViewById(R.id.tv_serchlist);
        manager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        tv_serchlist.setLayoutManager(manager);

        // Starts empty. The first response replaces this adapter, and getInfo later appends to
        // whichever adapter madapter then holds.
        madapter=new SerchListAdapter(R.layout.item_serch_list,null);
        tv_serchlist.setAdapter(madapter);
        Calendar calendar = Calendar.getInstance();
       int  currentYear = calendar.get(Calendar.YEAR);
        OrdinaryListBean  bean=new OrdinaryListBean();
        bean.setComId(mTitle.getCompanyId());
        bean.setPageNum(1);
        bean.setPageSize(10);
        bean.setTypeId(mTitle.getId());
        String s = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(s)){
            bean.setUserId(Integer.valueOf(s));
        }
        String s1 = new Gson().toJson(bean);
        String type = SaveUtils.gettypestring();
        Log.e("开启新接口","~~~"+type);
        SaveUtils.getuserinfo();

        // First request: the filters come from the type string saved in SaveUtils rather than from
        // the checkboxes that getInfo reads.
        QueryDetailRequestBean  body=new QueryDetailRequestBean();
        body.setComId(mTitle.getCompanyId());
        // The two membership labels exclude each other through else-if, while each status label
        // sets its own flag. The combined anomaly label sets warning, delay, pause and overdue
        // together, the same set the cb_all checkbox sets in getInfo.
        if (type.equals("参与项目")){
            body.setMine(1);
        }else if (type.equals("关注项目")){
            body.setAttention(1);
        }

        if (type.equals("预警")){
            body.setWaring(1);
        }
        if (type.equals("延期")){
            body.setDelay(1);
        }
        if (type.equals("暂停")){
            body.setPause(1);
        }
        if (type.equals("逾期")){
            body.setOverdue(1);
        }
        if (type.equals("正常")){
            body.setNormal(1);
        }if (type.equals("完成")){
            body.setComplete(1);
        }if (type.equals("全部异常")){
            body.setWaring(1);
            body.setDelay(1);
            body.setPause(1);
            body.setOverdue(1);
        }
        List<Integer> list=new ArrayList<>();
        List<String> listStr=new ArrayList<>();
        // For each checked month box, the label minus its final character is parsed as the month.
        // For example, a label of "11" followed by one suffix character sends 11; if the remaining
        // text isn't digits, parseInt throws.
        for (CheckBox c:checkBoxList
             ) {
            if (c.isChecked()){
                listStr.add(c.getText().toString());
                list.add(Integer.parseInt(c.getText().toString().substring(0, c.getText().toString().length()-1)));
            }
        }
        body.setMonths(list);
        body.setTypeId(mTitle.getId());
        // Always page 1 here, whatever pageNum holds.
        body.setPageNum(1);
        body.setPageSize(10);
        body.setYear(years);
        String s3 = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(s3)){
            body.setUserId(Integer.valueOf(s3));
        }
        Logger.e(new Gson().toJson(body)+"筛选数据");
        // The loading dialog is shown for this first request only; onFinish hides it after success
        // or error alike.
        showPro();
        Boolean   is_demo = SaveUtils.getis_Demo();

        OkGo.<String>post("http://ptm.example/ptm/"+"app/projectInfo/getProjectInfoByQueryParams")
                .upRequestBody(RequestbodyTool.getBody(body))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SearchProjectDetalBean   searchProjectDetalBean=new Gson().fromJson(response.body(),SearchProjectDetalBean.class);
                        // Any status other than 200 leaves the list as it was.
                        if (searchProjectDetalBean.getStatusCode()==200){
                            if (searchProjectDetalBean.getData().getList().size()>0){
                                for (int i = 0; i < searchProjectDetalBean.getData().getList().size(); i++) {
                                    madapter=new SerchListAdapter(R.layout.item_serch_list,searchProjectDetalBean.getData().getList());
                                }
                                // The adapter is replaced rather than filled, so the click
                                // listener has to be attached to the new instance.
                                tv_serchlist.setAdapter(madapter);
                                madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        Intent   intent=new Intent();
                                        // Reads madapter at click time, so position indexes the
                                        // data of the adapter currently held in the field.
                                        intent.putExtra("projectID",madapter.getData().get(position).getId());
                                        intent.putExtra("comId",madapter.getData().get(position).getCompanyId());
                                        intent.putExtra("projectName",madapter.getData().get(position).getShortName());
                                        intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                        startActivity(intent);
                                    }
                                });

                            }else{
                                // No results: a fresh empty adapter is set, with its empty view
                                // placed in the RecyclerView's parent.
                                madapter=new SerchListAdapter(R.layout.item_serch_list,null);
                                tv_serchlist.setAdapter(madapter);
                                madapter.setEmptyView(R.layout.view_have_no_project_data, (ViewGroup)tv_serchlist.getParent());
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("jjjj","jjjj");

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hidenPro();
                    }
                });

        // Increments before the request so getInfo asks for the next page; for example, once page
        // 1 is shown, pageNum becomes 2.
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull  RefreshLayout refreshLayout) {
                pageNum++;
                getInfo();
            }
        });
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which makes getInfo clear the list before adding the
                // response.
                pageNum=1;
                getInfo();
            }
        });
        return v;
    }
    /**
     * 进行消息接收
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(final MessageEvent event) {
        Logger.e("会通知几个啊");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pageNum=1;
                getInfo();
            }
        });

    }
    /**
     * 进行消息接收
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(final TypeEvent event) {
        // Compares this tab's type name with the event string. The matching branch only logs and
        // returns, so this handler changes no state.
        if (mTitle.getName().equals(event.getEventString())){
            Logger.e(mTitle.getName()+"xxxxxxxx"+event.getEventString());
            if (SaveUtils.gettypestring().isEmpty()){
                return;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView so no events reach this fragment after
        // destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Builds the query from the checkboxes in the host activity and the current pageNum; used for
     * refresh, load-more and MessageEvent.
     */
    private void getInfo() {
        // Clearing the saved type string means a later onCreateView no longer applies it, and from
        // here on the checkboxes alone drive the filters.
        SaveUtils.cleartypestring();
        QueryDetailRequestBean  body=new QueryDetailRequestBean();
        body.setComId(mTitle.getCompanyId());

        // Looked up in the activity, not in this fragment's view, so each id must exist in the
        // activity's layout for isChecked to be called on it.
        CheckBox checkBox_warn = getActivity().findViewById(R.id.cb_yujing);
        CheckBox attention = getActivity().findViewById(R.id.cb_guanzhu);
        CheckBox eay = getActivity().findViewById(R.id.cb_yanqi);
        CheckBox suspension = getActivity().findViewById(R.id.cb_zanting);
        CheckBox overdue = getActivity().findViewById(R.id.cb_yuqi);
        CheckBox normal = getActivity().findViewById(R.id.cb_zhengchang);
        CheckBox complete = getActivity().findViewById(R.id.cb_wancheng);
        CheckBox join_complete = getActivity().findViewById(R.id.cb_guanzhu_join);
        CheckBox all=getActivity().findViewById(R.id.cb_all);
        // Unlike onCreateView, every checked box adds its own flag, so attention and mine can be
        // sent together.
        if(attention.isChecked()){
            body.setAttention(1);
        }
        if (checkBox_warn.isChecked()){
            body.setWaring(1);
        }
        if (eay.isChecked()){
            body.setDelay(1);
        }

        if (suspension.isChecked()){
            body.setPause(1);
        }
        if (overdue.isChecked()){
            body.setOverdue(1);
        }
        if (normal.isChecked()){
            body.setNormal(1);
        }
        if (complete.isChecked()){
            body.setComplete(1);

        }
        if (join_complete.isChecked()){
            body.setMine(1);

        }
        // cb_all adds the four anomaly flags on top of any individually checked ones.
        if (all.isChecked()){
            body.setOverdue(1);
            body.setPause(1);
            body.setDelay(1);
            body.setWaring(1);
        }
        List<Integer> list=new ArrayList<>();
        List<String> listStr=new ArrayList<>();
        for (CheckBox c:checkBoxList
                ) {
            if (c.isChecked()){
                listStr.add(c.getText().toString());
                list.add(Integer.parseInt(c.getText().toString().substring(0, c.getText().toString().length()-1)));
            }
        }
        body.setMonths(list);
        body.setTypeId(mTitle.getId());
        body.setPageNum(pageNum);
        body.setPageSize(10);
        body.setYear(years);
        String s = SaveUtils.getsschool();
        if (!TextUtils.isEmpty(s)){
            body.setUserId(Integer.valueOf(s));
        }
        Logger.e(new Gson().toJson(body)+"筛选数据");
        OkGo.<String>post("http://ptm.example/ptm/app/projectInfo/getProjectInfoByQueryParams")
                .upRequestBody(RequestbodyTool.getBody(body))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SearchProjectDetalBean   searchProjectDetalBean=new Gson().fromJson(response.body(),SearchProjectDetalBean.class);
                        if (searchProjectDetalBean.getStatusCode()==200){
                            // Page 1 replaces the list and later pages append. The notify after
                            // clearing drops stale rows even when the new page comes back empty.
                            if (pageNum==1){
                                madapter.getData().clear();
                            }
                            madapter.notifyDataSetChanged();
                            if (searchProjectDetalBean.getData().getList().size()>0){
                                madapter.addData(searchProjectDetalBean.getData().getList());
                                // Set again on each non-empty page on the same adapter, so the
                                // newest listener replaces the previous one.
                                madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        Intent   intent=new Intent();
                                        intent.putExtra("projectID",madapter.getData().get(position).getId());
                                        intent.putExtra("comId",madapter.getData().get(position).getCompanyId());
                                        intent.putExtra("projectName",madapter.getData().get(position).getShortName());
                                        intent.setClass(getActivity(), Ty_ProDetailsActivity.class);
                                        startActivity(intent);
                                    }
                                });

                            }else{
                                // An empty first page shows the empty view; an empty later page
                                // leaves the existing rows in place.
                                if (pageNum==1){
                                    madapter.setEmptyView(R.layout.view_have_no_project_data, (ViewGroup)tv_serchlist.getParent());
                                }
                            }

                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("jjjj","jjjj");
                        // Rolls back the load-more increment so the same page is asked for next
                        // time. For example, a failed page 3 leaves pageNum at 2, and the next
                        // load-more requests 3 again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ends both indicators, whichever gesture started the request, after
                        // success or error.
                        sl.finishLoadMore();
                        sl.finishRefresh();
                    }
                });

    }

    /**
     * The cast requires the parent to be a NormalUserHomePage. Its checkbox list and year are
     * captured here for use by both request paths.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        checkBoxList = ((NormalUserHomePage) getParentFragment()).getCheckBoxList();
        years = ((NormalUserHomePage) getParentFragment()).getYear();

    }

    /**
     * Runs when a child fragment attaches to this one and reads the parent's checkbox list and
     * year again.
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        checkBoxList = ((NormalUserHomePage) getParentFragment()).getCheckBoxList();
        years = ((NormalUserHomePage) getParentFragment()).getYear();
    }
    /**
     * Creates the builder on first use and shows a newly created dialog with the loading text on
     * every call.
     */
    private  void  showPro(){
        if (dialogTool == null) {
            dialogTool =
                    new DialogTool.Builder(getActivity());
        }
        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }
    /**
     * Dismisses through the builder. It does nothing if the builder was never created or was
     * dropped with the view.
     */
    private  void  hidenPro(){
        if (dialogTool != null) {
         dialogTool.clearDialog();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing and dropping the builder here keeps it from outliving the view, and makes
        // showPro build a new one bound to the current activity.
        if (dialogTool != null) {
            dialogTool.clearDialog();
            dialogTool=null;
        }
    }

    /**
     * Visibility changes are only logged; they trigger no load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            Logger.e("??????????");
        }
    }

}
