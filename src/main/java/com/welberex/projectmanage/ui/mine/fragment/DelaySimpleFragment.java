/*
 * Shows the current user's passed delay applications in a pull-to-refresh list, reloading them
 * from the server whenever the page becomes visible. Every refresh calls getYtgInfo, whether it
 * comes from a pull-down or from autoRefresh in onCreateView or setUserVisibleHint. getYtgInfo
 * builds a request from the saved login info and posts it with OkGo; on a 200 status it replaces
 * the adapter's rows with the returned passed list. The request carries a tag so onDestroy can
 * cancel it, and onFinish closes the refresh spinner. Tapping a row opens the detail screen with
 * that application's id, but only when the fragment's title matches the literal checked in the
 * click handler.
 */
package com.welberex.projectmanage.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.mine.DelayAdapter;
import com.welberex.projectmanage.adapter.mine.NoDelayAdapter;
import com.welberex.projectmanage.model.bean.BaseRequestBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ReslutDelayBean;
import com.welberex.projectmanage.model.bean.modle;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.main.activity.MyDelayDetail;

import java.util.ArrayList;

/**
 * The title is kept both in a field and in the arguments bundle. Only the bundle survives when the
 * system recreates the fragment, which is why onCreate reads it back.
 */
@SuppressLint("ValidFragment")
public class DelaySimpleFragment extends Fragment {
    protected ImmersionBar mImmersionBar;
    /**
     * Title given to getInstance. The row click handler compares it to decide whether a tap opens
     * the detail screen.
     */
    private String mTitle;
    private SmartRefreshLayout sl_delay_ytg;
    private LinearLayoutManager manager;
    private DelayAdapter madapter;
    private RecyclerView rv_mydelaysss;
    /**
     * Adapter actually attached to the list, filled with the passed list from each successful
     * response.
     */
    private NoDelayAdapter NOmadapter;

    /**
     * Use this instead of the constructor so the title also lands in the arguments: getInstance(t)
     * leaves mTitle equal to t both now and after recreation.
     */
    public static DelaySimpleFragment getInstance(String title) {
        DelaySimpleFragment sf = new DelaySimpleFragment();
        sf.mTitle = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        sf.setArguments(args);
        return sf;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was built without getInstance; mTitle then
        // keeps its field value.
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
        }

    }



    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View typeview = inflater.inflate(R.layout.fragment_delays, null);
        sl_delay_ytg = (SmartRefreshLayout) typeview.findViewById(R.id.sl_delay_ytg);
        rv_mydelaysss = (RecyclerView) typeview.findViewById(R.id.rv_mydelaysss);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Starts with null data, which BaseQuickAdapter treats as an empty list until the first
        // response fills it.
        NOmadapter = new NoDelayAdapter(R.layout.item_mydelay, null);
        rv_mydelaysss.setLayoutManager(manager);
        rv_mydelaysss.setAdapter(NOmadapter);
        // Only pull-down refresh is used, because the whole list arrives in one response with no
        // paging.
        sl_delay_ytg.setEnableLoadMore(false);//是否启用上拉加载功能
        sl_delay_ytg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Each refresh reloads the full list, and the spinner is closed in that request's
                // onFinish.
                getYtgInfo();

            }
        });
        // Covers a visibility hint set before the view existed: setUserVisibleHint skipped the
        // refresh then because sl_delay_ytg was still null.
        if (getUserVisibleHint()) {
            sl_delay_ytg.autoRefresh();
        }
        return typeview;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may call this before onCreateView, while the refresh layout is null; in that
        // case the refresh happens in onCreateView instead. Each time the page becomes visible
        // again it reloads.
        if (isVisibleToUser && sl_delay_ytg != null) {
            sl_delay_ytg.autoRefresh();
        }

    }

    private void getYtgInfo() {
        Boolean is_Demo = SaveUtils.getis_Demo();
        if (is_Demo != null) {
            if (is_Demo == true) {
            } else {
            }
        }

        // The request carries only the user id and company id taken from the saved login info.
        BaseRequestBean basequeset = new BaseRequestBean();

        String userinfo = SaveUtils.getuserinfo();
        // With no saved login info nothing is sent and the list stays as it is.
        if (TextUtils.isEmpty(userinfo)) {
            return;
        }
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
        basequeset.setUserId(loginSuccessBean.getId());
        basequeset.setComId(loginSuccessBean.getCompanyId());
        // The tag matches the one cancelled in onDestroy, so a pending reply is dropped once the
        // fragment is destroyed.
        OkGo.<String>post("http://www.project-server.example/ptm/" + "app/delayApply/getMyDelayApplyList").tag("sl_delay_ytg").upRequestBody(RequestbodyTool.getBody(basequeset))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // An empty body leaves the previous rows shown.
                        if (TextUtils.isEmpty(body)) {
                            return;
                        }
                        final ReslutDelayBean reslutDelayBean = new Gson().fromJson(body, ReslutDelayBean.class);
                        // Any status other than 200 shows the server's status message in a toast
                        // and keeps the old rows.
                        if (reslutDelayBean.getStatusCode() == 200) {
                            // Clearing before adding makes each refresh replace rather than
                            // append. That keeps adapter positions equal to indices in this
                            // response's passed list, which the click handler relies on.
                            NOmadapter.getData().clear();
                            NOmadapter.notifyDataSetChanged();
                            // For an empty list, the empty-state layout is placed in the
                            // RecyclerView's parent so the adapter shows it instead of rows.
                            if (reslutDelayBean.getData().getPassedList().size() == 0) {
                                //默认无数据界面
                                NOmadapter.setEmptyView(R.layout.view_have_no_delay, (ViewGroup) rv_mydelaysss.getParent());
                            }
                            NOmadapter.addData(reslutDelayBean.getData().getPassedList());
                            // The listener is set again on every successful load so it captures
                            // the newest response; for example, position 2 reads the third element
                            // of that response's passed list.
                            NOmadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Only this literal title opens the detail screen; under any
                                    // other title, taps do nothing.
                                    if (mTitle.equals("已通过")) {
                                        Intent intent = new Intent();
                                        // The detail screen receives the application id under the
                                        // key "id".
                                        intent.putExtra("id", reslutDelayBean.getData().getPassedList().get(position).getDelayApplyId());
                                        intent.setClass(getActivity(), MyDelayDetail.class);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            ToastTool.showImgToast(getActivity(), reslutDelayBean.getStatusMsg(), R.mipmap.ic_fault_login);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures show the check-network string in a toast and
                        // leave the list unchanged.
                        ToastTool.showImgToast(getActivity(), getResources().getString(R.string.check_net), R.mipmap.ic_fault_login);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after success or error, so the spinner closes in
                        // both cases, including the early return inside onSuccess.
                        sl_delay_ytg.finishRefresh();
                    }
                });

    }

    /**
     * Returns the three strings test0, test1 and test2.
     */
    private ArrayList<String> getData() {
        modle mdata = new modle();
        mdata.setAge(5);
        mdata.setName("王二小");
        ArrayList<String> arr = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            arr.add("test" + i);
        }
        return arr;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still running under this fragment's tag so its callbacks no longer
        // reach the fragment after destruction.
        OkGo.getInstance().cancelTag("sl_delay_ytg");

        // mImmersionBar is set only by initImmersionBar, so it may still be null here.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }

    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
