/*
 * A fragment that lists the current user's created temporary tasks, fetched by a POST request and
 * shown in a pull-to-refresh list. The list first loads when the page first becomes visible, from
 * either onCreateView or setUserVisibleHint, whichever runs with the view ready. Each later load
 * comes from a pull-to-refresh, and both paths end in getAssigin. The isFirst flag is shared by
 * those two methods so the automatic load fires once. Tapping a row opens the task detail screen
 * for that row's id, and onDestroy cancels any request still tagged with this fragment.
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
import com.welberex.projectmanage.adapter.mine.NotAssignAdapter;
import com.welberex.projectmanage.model.bean.BaseRequestBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkgoAssiginBean;
import com.welberex.projectmanage.model.bean.modle;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.event.activity.ByIdTemporaryDetail;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class NotAssignSimpleFragment extends Fragment {

    /**
     * The refresh layout whose refresh listener drives every load. getAssigin's onFinish stops its
     * animation.
     */
    private SmartRefreshLayout sl_no_delay;
    private RecyclerView rv_mydelay;
    private String mTitle;
    private LinearLayoutManager manager;
    private NotAssignAdapter madapter;
    /**
     * Set to false after the first automatic refresh, by whichever of onCreateView or
     * setUserVisibleHint triggers it, so the automatic load fires once per fragment instance.
     */
    private Boolean isFirst = true;
    /**
     * Stores the title straight on the new instance's field rather than in an arguments bundle.
     */
    public static NotAssignSimpleFragment getInstance(String title) {
        NotAssignSimpleFragment sf = new NotAssignSimpleFragment();
        sf.mTitle = title;
        return sf;

    }
    public NotAssignSimpleFragment() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so the layout's root layout parameters are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_no_mydelay, null);
        sl_no_delay = (SmartRefreshLayout) view.findViewById(R.id.sl_no_delay);
        rv_mydelay = (RecyclerView) view.findViewById(R.id.rv_mydelay);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        // The adapter starts with no data. Rows arrive only through addData in getAssigin's
        // success callback.
        madapter = new NotAssignAdapter(R.layout.item_notassign,null);
        rv_mydelay.setLayoutManager(manager);
        rv_mydelay.setAdapter(madapter);
        // Only pull-to-refresh is enabled. Each load replaces the whole list, so there is no
        // paging.
        sl_no_delay.setEnableLoadMore(false);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Reads the id from the adapter's current data at the tapped position and hands it
                // to the detail screen as the "id" extra.
                intent.putExtra("id",madapter.getData().get(position).getId());
                intent.setClass(getActivity(), ByIdTemporaryDetail.class);
                startActivity(intent);
            }
        });
        sl_no_delay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getAssigin();
            }
        });
        // Covers a page that is already visible when its view is built. setUserVisibleHint saw a
        // null layout in that case and skipped the load.
        if (getUserVisibleHint() && isFirst) {
            sl_no_delay.autoRefresh();
            isFirst = false;
        }

        return view;
    }
    protected ImmersionBar mImmersionBar;

    protected boolean isImmersionBarEnabled() {
        return true;
    }
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }
    /**
     * Returns the three strings test0, test1 and test2. The modle object filled here is not part
     * of the result.
     */
    private ArrayList<String> getData() {
        modle modle = new modle();
        modle.setAge(5);
        modle.setName("王二小");
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < 3; i++) {
            list.add("test" + i);
        }
        return list;
    }

    //这个isvisibleToUser 是该Fragment是否显示的回调方法
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // autoRefresh starts the refresh animation and fires onRefresh, so the list loads only the
        // first time this page becomes visible. Later visits rely on pull-to-refresh. A page shown
        // before its view exists loads from onCreateView instead.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && sl_no_delay != null) {
            if(isFirst){
                sl_no_delay.autoRefresh();
            }
            isFirst = false;

        }
    }
    /**
     * Reads the saved login, builds a request with the user's id and company id, and posts it. The
     * success callback replaces the adapter's rows with the response's haveDoing list.
     */
    private void getAssigin(){
        String userinfo = SaveUtils.getuserinfo();
        // With no saved user info, no request is sent and the method returns at once.
        if (TextUtils.isEmpty(userinfo)){
            return;
        }
        LoginSuccessBean bean = BeanTool.getLoginSuccessBean(userinfo);
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setUserId(bean.getId());
        baseRequestBean.setComId(bean.getCompanyId());
        Boolean is_demo = SaveUtils.getis_Demo();
        if(null!=is_demo&&is_demo){
        }
        final String url = "https://www.tasks.example/ptm/" + "app/temporaryTask/getMyCreateTemporaryTask";
        // Tagging the request with this fragment lets onDestroy cancel it through cancelTag.
        PostRequest<String> stringPostRequest = OkGo.<String>post(url).tag(this);
        stringPostRequest.upRequestBody(RequestbodyTool.getBody(baseRequestBean));
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The old rows are cleared before the body is checked, so an empty response leaves
                // an empty list rather than stale rows. A page already gone shows nothing more.
                madapter.getData().clear();
                madapter.notifyDataSetChanged();
                String body = response.body();
                if(TextUtils.isEmpty(body) || getActivity() == null){
                    return;
                }
                OkgoAssiginBean okgoAssiginBean = new Gson().fromJson(body, OkgoAssiginBean.class);
                // A status of 200 means the list is usable. For example, an empty haveDoing list
                // installs the empty view and shows the no-data toast, while three rows show the
                // loading-complete toast and add all three.
                if(okgoAssiginBean.getStatusCode()==200){
                    if(okgoAssiginBean.getData().getHaveDoing().size()==0){
                        madapter.setEmptyView(R.layout.view_have_no_linshi,(ViewGroup) rv_mydelay.getParent());
                        ToastTool.showImgToast(getActivity(),getResources().getString(R.string.have_no_data),R.mipmap.ic_fault_login);
                    }else{
                        ToastTool.showImgToast(getActivity(),getResources().getString(R.string.loading_com),R.mipmap.ic_fault_login);
                    }
                    // Runs for both the empty and non-empty cases. After the earlier clear, the
                    // adapter holds exactly this response's rows.
                    madapter.addData(okgoAssiginBean.getData().getHaveDoing());
                }else{
                    // On any other status code, the server's status message is toasted and the
                    // list stays cleared.
                    ToastTool.showImgToast(getActivity(),okgoAssiginBean.getStatusMsg(),R.mipmap.ic_fault_login);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and error, so the refresh animation stops
                // whichever way the request ends.
                sl_no_delay.finishRefresh();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the request posted with this fragment as its tag, so its callbacks do not run
        // after the fragment is destroyed.
        OkGo.getInstance().cancelTag(this);
        //不调用该方法，如果界面bar发生改变，在不关闭app的情况下，退出此界面再进入将记忆最后一次bar改变的状态
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
