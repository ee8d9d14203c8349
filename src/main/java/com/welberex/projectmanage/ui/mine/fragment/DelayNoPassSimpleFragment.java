/*
 * Shows the user's delay applications that were not passed, in a pull-to-refresh list. Each
 * refresh runs getInfo, which posts the stored user and company ids and replaces the adapter data
 * with the server's noPassedList. After each successful load an item click listener is installed.
 * When the fragment's title matches the literal it checks, a tap opens MyDelayDetail with that
 * application's id. The request carries a fixed string tag that onDestroy cancels.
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
import com.lzy.okgo.request.PostRequest;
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

@SuppressLint("ValidFragment")
public class DelayNoPassSimpleFragment extends Fragment {

    protected ImmersionBar mImmersionBar;
    private String mTitle;
    private LinearLayoutManager manager;
    private DelayAdapter madapter;
    private NoDelayAdapter NOmadapter;

    //设置下拉刷新
    private SmartRefreshLayout sl_delay_wtg;

    /**
     * List of the applications that were not passed, filled by getInfo.
     */
    private RecyclerView rv_mydelay_no_pass;

    /**
     * The title is stored both in the field and in the arguments Bundle. The arguments survive
     * recreation of the fragment, and onCreate reads the title back from them.
     */
    public static DelayNoPassSimpleFragment getInstance(String title) {
        DelayNoPassSimpleFragment sf = new DelayNoPassSimpleFragment();
        sf.mTitle = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        sf.setArguments(args);
        return sf;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        View view = inflater.inflate(R.layout.fragment__no_pass_delays, null);

        sl_delay_wtg = view.findViewById(R.id.sl_delay_wtg);
        rv_mydelay_no_pass = view.findViewById(R.id.rv_mydelay_no_pass);

        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // A null list makes the adapter start with an empty data list.
        madapter = new DelayAdapter(R.layout.item_mydelay, null);
        rv_mydelay_no_pass.setLayoutManager(manager);
        rv_mydelay_no_pass.setAdapter(madapter);

        sl_delay_wtg.setEnableLoadMore(false);
        // The first load comes from this automatic refresh, which reaches getInfo through the
        // listener registered next.
        sl_delay_wtg.autoRefresh();
        sl_delay_wtg.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getInfo();
            }
        });

        return view;
    }


    /**
     * If no login info is stored, the method returns before any request is sent. Otherwise it
     * posts the user and company ids parsed from the stored login JSON.
     */
    private void getInfo() {
        final BaseRequestBean requestBean = new BaseRequestBean();
        String info = SaveUtils.getuserinfo();
        if (TextUtils.isEmpty(info)) {
            return;
        }
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(info);
        requestBean.setUserId(loginSuccessBean.getId());
        requestBean.setComId(loginSuccessBean.getCompanyId());

        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo != null && is_demo) {
        }
        // The same string literal is passed to cancelTag in onDestroy. Both must stay equal for
        // the cancel to reach this request.
        PostRequest<String> mydelaylist = OkGo.<String>post("http://www.server.example/ptm/" + "app/delayApply/getMyDelayApplyList").tag("sl_delay_wtg").upRequestBody(RequestbodyTool.getBody(requestBean));
        mydelaylist.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (TextUtils.isEmpty(body)) {
                    return;
                }
                // Declared final so the click listener below can read the no-passed list from this
                // same response.
                final ReslutDelayBean reslutDelayBean = new Gson().fromJson(body, ReslutDelayBean.class);
                if (reslutDelayBean.getStatusCode() == 200) {
                    // The success toast is shown before the list is filled, and also when the list
                    // turns out to be empty.
                    ToastTool.showImgToast(getActivity(), getResources().getString(R.string.loading_com), R.mipmap.ic_fault_login);
                    madapter.getData().clear();
                    madapter.notifyDataSetChanged();
                    // When there are zero entries, the empty-state layout is placed in the
                    // RecyclerView's parent, and the following addData adds nothing.
                    if (reslutDelayBean.getData().getNoPassedList().size() == 0) {
                        madapter.setEmptyView(R.layout.view_have_no_delay, (ViewGroup) rv_mydelay_no_pass.getParent());
                    }
                    madapter.addData(reslutDelayBean.getData().getNoPassedList());

                    // A new listener replaces the old one on every successful load. It indexes the
                    // list of the latest response, which is the same list the adapter now holds.
                    // For example, a tap at position 2 sends the third entry's delayApplyId as the
                    // "id" extra.
                    madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // mTitle comes from getInstance or from the restored arguments. Only a
                            // title equal to this literal opens the detail screen; with any other
                            // title, taps do nothing.
                            if (mTitle.equals("未通过")) {
                                Intent intent = new Intent();
                                intent.putExtra("id", reslutDelayBean.getData().getNoPassedList().get(position).getDelayApplyId());
                                intent.setClass(getActivity(), MyDelayDetail.class);
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    // A status other than 200 shows the server's message and leaves the list
                    // unchanged.
                    ToastTool.showImgToast(getActivity(), reslutDelayBean.getStatusMsg(), R.mipmap.ic_fault_login);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network or transport failure shows a generic check-network message.
                ToastTool.showImgToast(getActivity(), getResources().getString(R.string.check_net), R.mipmap.ic_fault_login);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so the refresh animation stops
                // either way.
                sl_delay_wtg.finishRefresh();
            }
        });
    }


    private ArrayList<String> getData() {
        modle data = new modle();
        data.setAge(5);
        data.setName("王二小");
        ArrayList<String> arrayList = new ArrayList();
        for (int i = 0; i < 3; i++) {
            arrayList.add("test" + i);
        }
        return arrayList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending list request tagged in getInfo so its callbacks do not run after the
        // fragment is destroyed.
        OkGo.getInstance().cancelTag("sl_delay_wtg");
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

}
