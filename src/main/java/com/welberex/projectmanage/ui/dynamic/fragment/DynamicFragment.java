/*
 * Shows the company's dynamics feed as a paged list with pull-to-refresh and load-more.
 * initEventAndData sets up the adapter and asks for page 1. A refresh resets pageNum to 1 and a
 * load-more advances it; both then call getDynamicInfo, which posts the user id, company id and
 * page to the server. On success, page 1 replaces the list and later pages append. A failed
 * request steps pageNum back. onFinish stops both loading indicators whatever the outcome. The
 * search box and img_2 only open other screens.
 */
package com.welberex.projectmanage.ui.dynamic.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.dynamic.DynamicAdapter;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.BaseView;
import com.welberex.projectmanage.model.bean.BaseRequestListBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkGoDynamicBean;
import com.welberex.projectmanage.presenter.DynamicFm.DynamicFmPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.fragment.searchalldynamic.SearchAllDynamicActivity;
import com.welberex.projectmanage.ui.dynamic.activity.PublishDynamic;
import com.welberex.projectmanage.widget.inputdialogfragment.PanelFragment;

import butterknife.BindView;

/**
 * 动态：公司的动态列表，下拉刷新、上拉加载下一页；点搜索框去搜索动态，img_2 发布动态。
 * Loads pages of app/dynamic/getDynamics as Complete_Notice does, without its plan filter.
 */
public class DynamicFragment extends BaseFragment<DynamicFmPresenter> implements BaseView {

    @BindView(R.id.first_serch)
    EditText first_serch;
    @BindView(R.id.img_2)
    ImageView img_2;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.all_evaluate_root_view)
    LinearLayout all_evaluate_root_view;
    @BindView(R.id.rv_dynamic)
    RecyclerView rv_dynamic;

    private DynamicAdapter adapters;
    /**
     * Page asked for by the next request; starts at 1. Load-more advances it before the request
     * and a failure steps it back, so a retry asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Items per page sent to the server.
     */
    private int pageSize = 10;

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected void initEventAndData() {
        // The adapter starts with no data; rows arrive in onSuccess.
        adapters = new DynamicAdapter(R.layout.item_dynamic, null);
        rv_dynamic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_dynamic.setAdapter(adapters);
        // The search box only leads to the search screen.
        first_serch.setFocusable(false);
        // First load, page 1.
        getDynamicInfo();
    }

    @Override
    protected void clicks() {
        // The adapter reports a message tap; the answer panel is shown as a dialog owned by this
        // fragment.
        adapters.setOnMsgListen(new DynamicAdapter.msgListen() {
            @Override
            public void getMsg() {
                new PanelFragment().show(getChildFragmentManager(), null);
            }
        });
        first_serch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SearchAllDynamicActivity.class));
            }
        });
        img_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, PublishDynamic.class));
            }
        });
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1, which makes onSuccess clear the old rows before adding the new
                // ones.
                pageNum = 1;
                getDynamicInfo();
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request: for example, going from 2 to 3, a failed request
                // sets it back to 2.
                pageNum++;
                getDynamicInfo();
            }
        });
    }

    /**
     * Posts the current page request for the logged-in user's company and merges the reply into
     * the adapter.
     */
    private void getDynamicInfo() {
        String userinfo = SaveUtils.getuserinfo();
        // With no stored login there is nothing to ask for; the indicators are still stopped so a
        // pull does not spin forever.
        if (TextUtils.isEmpty(userinfo)) {
            finishLoading();
            return;
        }
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
        BaseRequestListBean requestBean = new BaseRequestListBean();
        requestBean.setUserId(loginSuccessBean.getId());
        requestBean.setComId(loginSuccessBean.getCompanyId());
        requestBean.setPageSize(pageSize);
        requestBean.setPageNum(pageNum);
        OkGo.<String>post("https://www.app-server.example/ptm/" + "app/dynamic/getDynamics")
                .upRequestBody(RequestbodyTool.getBody(requestBean))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Skips the reply when the adapter or the list view is null.
                        if (adapters == null || rv_dynamic == null) {
                            return;
                        }
                        OkGoDynamicBean bean = new Gson().fromJson(response.body(), OkGoDynamicBean.class);
                        // Any status other than 200, or a reply without data, counts as failure.
                        // The page is stepped back, but never below 1, and the server's message is
                        // shown.
                        if (bean.getStatusCode() != 200 || bean.getData() == null) {
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            ToastTool.showImgToast(mContext, bean.getStatusMsg() + "", R.mipmap.ic_fault_login);
                            return;
                        }
                        // Page 1 replaces the list; an empty first page also shows the "no
                        // dynamic" view in the list's parent.
                        if (pageNum == 1) {
                            adapters.getData().clear();
                            if (bean.getData().getList().size() == 0) {
                                adapters.setEmptyView(R.layout.view_have_no_dynamic, (ViewGroup) rv_dynamic.getParent());
                            }
                        } else if (bean.getData().getList().size() == 0) {
                            // An empty later page only tells the user there is no more data.
                            ToastTool.showImgToast(mContext, getResources().getString(R.string.have_no_data), R.mipmap.ic_fault_login);
                        }
                        // Appends; after the clear above this makes page 1 the whole list.
                        adapters.addData(bean.getData().getList());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network error steps the page back like a failed status, without a
                        // message.
                        super.onError(response);
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        // onFinish follows both success and error, so the indicators are stopped
                        // in every case.
                        super.onFinish();
                        finishLoading();
                    }
                });
    }

    /**
     * Stops both the refresh and the load-more animation, since either may have started the
     * request; skipped when the layout is null.
     */
    private void finishLoading() {
        if (sl != null) {
            sl.finishRefresh();
            sl.finishLoadMore();
        }
    }

    /**
     * BaseView callbacks have no use here; the request reports through its own callback.
     */
    @Override
    public void showErrorMsg(String msg) {
    }

    @Override
    public void showPro() {
    }

    @Override
    public void hidePro() {
    }
}
