/*
 * Lists project items with pull-to-refresh and load-more paging. Both gestures build a request
 * holding the company id, user id and page, and send it to the presenter. showDynamic clears the
 * adapter on page one before appending. pageNum is shared: refresh resets it to 1, load-more
 * increments it, and showErrorMsg undoes the increment. onActivityResult forwards chosen users, or
 * a row position, from other screens to the adapter.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.textutillib.model.UserModel;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.dynamic.TyProjectClassificationContract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.SearchDynamicBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.presenter.DynamicFm.TyProjectClassificationPreseter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.adapter.ClassificationTyRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class TyProjectClassificationActivity extends BaseActivity<TyProjectClassificationPreseter> implements TyProjectClassificationContract.typrojectclassificationIml {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.sl_dynamic)
    SmartRefreshLayout sl_dynamic;
    @BindView(R.id.rv_projectclassification)
    RecyclerView rv_tv;

    private ClassificationTyRvAdapter rvAdapter;

    private LinearLayoutManager manager;

    /**
     * Filled from a result intent; entry i of executorName belongs with entry i of executorId.
     */
    private ArrayList<String> executorName = new ArrayList<>();
    private ArrayList<Integer> executorId = new ArrayList<>();

    /**
     * Read when the activity object is built; supplies the company id, user id and user name used
     * below.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());

    /**
     * The page to request next; the value 1 means the list is being reloaded from scratch.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }


    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        // Ends both the refresh and the load-more animations, whichever is running.
        stopSl();

    }

    private void stopSl() {
        // Null check because unbind sets this field to null.
        if (sl_dynamic != null) {
            sl_dynamic.finishLoadMore();
            sl_dynamic.finishRefresh();
        }
    }


    @Override
    public int layoutId() {
        return R.layout.activity_typrojectclassification;
    }

    @Override
    public void initEventAndData() {
        Boolean is_Demo = SaveUtils.getis_Demo();
      TextView tv_isdemo = findViewById(R.id.tv_isdemo);
        if (is_Demo == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else {
            if (is_Demo) {
                tv_isdemo.setVisibility(View.VISIBLE);
            } else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }
        tv_titles.setText("项目分类");
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter starts with no data and receives the fragment manager, the list and its
        // layout manager.
        rvAdapter = new ClassificationTyRvAdapter(R.layout.item_projecclasstification, null, getSupportFragmentManager(), rv_tv, manager);
        rv_tv.setLayoutManager(manager);
        rv_tv.setAdapter(rvAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        rv_tv.addItemDecoration(dividerItemDecoration);

        // Triggers the refresh gesture, whose listener requests page 1.
        sl_dynamic.autoRefresh();

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void clicks() {
        sl_dynamic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                SearchDynamicBean searchDynamicBean = new SearchDynamicBean();
                searchDynamicBean.setComId(loginSuccessBean.getCompanyId());
                searchDynamicBean.setPageNum(pageNum);
                searchDynamicBean.setPageSize(pageSize);
                searchDynamicBean.setUserId(loginSuccessBean.getId());
                mPresenter.getDynamic(searchDynamicBean);

            }
        });
        sl_dynamic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; on failure showErrorMsg decrements it, so a
                // retry asks for the same page. Example: pages 1 and 2 loaded, page 3 fails,
                // pageNum returns to 2, and the next load-more asks for 3 again.
                pageNum++;
                SearchDynamicBean searchDynamicBean = new SearchDynamicBean();
                searchDynamicBean.setComId(loginSuccessBean.getCompanyId());
                searchDynamicBean.setPageNum(pageNum);
                searchDynamicBean.setPageSize(pageSize);
                // Only the load-more request sets a status; the refresh request leaves it unset.
                searchDynamicBean.setStatus(0);
                searchDynamicBean.setUserId(loginSuccessBean.getId());
                mPresenter.getDynamic(searchDynamicBean);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void showDynamic(TyDynamicBean tyDynamicBean) {
        Log.e("vvvvvvvvvvvvvv", "-_-");
        // On page 1 the old rows are dropped, so a refresh does not show them twice.
        if (pageNum == 1) {
            rvAdapter.getData().clear();
            rvAdapter.notifyDataSetChanged();
        }
        if (tyDynamicBean.getList() != null) {
            rvAdapter.addData(tyDynamicBean.getList());
            rvAdapter.setDynamicFragment(TyProjectClassificationActivity.this);
        }
        // The empty view appears only when no rows are loaded at all.
        if (rvAdapter.getData().size() == 0) {
            rvAdapter.setEmptyView(R.layout.view_empty_dynamic, (ViewGroup) rv_tv.getParent());
        }
        Log.e("获取的数据", new Gson().toJson(tyDynamicBean) + "-_-");
    }

    @Override
    public void showErrorMsg(String msg) {
        // The check keeps pageNum at 1 or above when a first-page request fails.
        if (pageNum > 1) {
            pageNum--;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no intent has nothing to apply.
        if (data == null) {
            return;
        }
        if (requestCode == Constant.STAFFCODE) {
            executorName = data.getStringArrayListExtra("executorName");
            executorId = data.getIntegerArrayListExtra("executorId");

            // A single "NoName" entry is routed to gotEdit instead of being added as a user.
            if (executorName.size() == 1 && executorName.get(0).equals("NoName")) {
                rvAdapter.gotEdit();
            } else {
                List<UserModel> userModels = new ArrayList<>();
                // Names and ids are paired by index, so executorId must be at least as long as
                // executorName.
                for (int i = 0; i < executorName.size(); i++) {
                    UserModel userModel = new UserModel();
                    userModel.setUser_id("" + executorId.get(i));
                    userModel.setUser_name(executorName.get(i));
                    userModels.add(userModel);
                }
                rvAdapter.addNoticeUser(userModels);

            }
        } else if (requestCode == Constant.RPCODE) {
            Log.e("你要刷新码", "yaoyaoyao");
            // Defaults to -1 when the extra is absent; the value goes to addRp with the current
            // user's name and id.
            int position = data.getIntExtra("position", -1);
            Log.e("你要刷新码", "yaoyaoyao" + position);
            rvAdapter.addRp(position, loginSuccessBean.getName(), loginSuccessBean.getId());
        }
    }
}
