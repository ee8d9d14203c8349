/*
 * A keyword search over the company's dynamic feed, shown in a paged list with pull-to-refresh and
 * load-more. Each change in the search box calls autoRefresh, and the refresh handler asks the
 * presenter for page 1 and for the latest entry. Load-more asks for the next page. The presenter
 * answers through showDynamic, which uses the shared pageNum and loadingMore fields to decide
 * whether to replace or append the adapter's data, and through hidePro, which stops both
 * indicators. onActivityResult passes picked users, or a position to refresh, from other screens
 * back to the adapter.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.welberex.projectmanage.base.contracts.dynamic.TyDynamicCOntract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.SearchDynamicBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.presenter.DynamicFm.TyDynamicPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.adapter.SearchTyRvAdapter;
import com.welberex.projectmanage.twentyversion.model.TyLatestBean;
import com.welberex.projectmanage.widget.edit.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Works as the view side of the dynamic contract: its callbacks run in response to requests sent
 * through mPresenter.
 */
public class TySearchActivity extends BaseActivity<TyDynamicPresenter> implements TyDynamicCOntract.tydynamicIml {


    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.sl_dynamic)
    SmartRefreshLayout sl_dynamic;
    @BindView(R.id.rv_tv)
    RecyclerView rv_tv;
    @BindView(R.id.first_serch)
    ClearEditText first_serch;


    private SearchTyRvAdapter rvAdapter;

    /**
     * executorName and executorId are parallel lists, paired by index. onActivityResult replaces
     * both with the lists from the result Intent.
     */
    private ArrayList<String> executorName = new ArrayList<>();
    private ArrayList<Integer> executorId = new ArrayList<>();
    /**
     * Read once, when the activity object is created. It supplies the company id, user id and name
     * used in every request and in addRp.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());  //用户



    private LinearLayoutManager manager;

    /**
     * pageNum is the last page actually shown, not the last page requested. pageSize is fixed at
     * 10 for refresh and load-more alike.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * Set only by the load-more handler and cleared by refresh or showDynamic. It tells
     * showDynamic that the next response is a following page.
     */
    private boolean loadingMore;
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);

    }

    @Override
    public int layoutId() {
        return R.layout.activity_searchty;
    }

    @Override
    public void initEventAndData() {
        manager = new LinearLayoutManager(TySearchActivity.this, LinearLayoutManager.VERTICAL, false);
        // The adapter starts with null data, so the list is empty until the first response
        // arrives. It gets the same layout manager that the RecyclerView uses.
        rvAdapter = new SearchTyRvAdapter(R.layout.item_ty, null,getSupportFragmentManager(),rv_tv,manager);
        rv_tv.setLayoutManager(manager);
        rv_tv.setAdapter(rvAdapter);
        rv_tv.addItemDecoration(new DividerItemDecoration(TySearchActivity.this, DividerItemDecoration.VERTICAL));
        // The demo flag can be null, true or false. Null and false both hide the label.
        Boolean isDemo = SaveUtils.getis_Demo();
        // Looked up directly instead of through a bound field, so the layout must contain
        // tv_isdemo or the setVisibility calls throw.
        TextView tv_isdemo = (TextView) this.findViewById(R.id.tv_isdemo);
        if (isDemo == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else {
            if(isDemo)
            {
                tv_isdemo.setVisibility(View.VISIBLE);
            }
            else
            {
                tv_isdemo.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void clicks() {

        // rl3 works only as a back button and closes the screen.
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sl_dynamic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clearing loadingMore and resetting pageNum to 1 makes showDynamic clear the list
                // before adding, so results from an old keyword are not mixed in.
                loadingMore = false;
                pageNum = 1;
                SearchDynamicBean searchDynamicBean = new SearchDynamicBean();
                searchDynamicBean.setComId(loginSuccessBean.getCompanyId());
                searchDynamicBean.setPageNum(pageNum);
                searchDynamicBean.setPageSize(pageSize);
                // Status 0 is sent on both refresh and load-more, so paging keeps the same filter.
                searchDynamicBean.setStatus(0);
                searchDynamicBean.setUserId(loginSuccessBean.getId());
                // The keyword is whatever text is in the box when the refresh fires.
                searchDynamicBean.setKeyword(first_serch.getText().toString());
                mPresenter.getDynamic(searchDynamicBean);
                // The latest-entry request is sent on every refresh, but showLastest in this
                // screen does nothing with it.
                mPresenter.getLastest(loginSuccessBean.getCompanyId(),loginSuccessBean.getId());
            }
        });
        // Load-more requests the next page and advances pageNum only when that page arrives. It
        // reuses the current keyword and does not request the latest entry.
        sl_dynamic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadingMore = true;
                SearchDynamicBean searchDynamicBean = new SearchDynamicBean();
                searchDynamicBean.setComId(loginSuccessBean.getCompanyId());
                // Example: with page 1 shown, this requests page 2 and pageNum stays 1.
                // showDynamic raises it to 2 only when that page arrives.
                searchDynamicBean.setPageNum(pageNum + 1);
                searchDynamicBean.setPageSize(pageSize);
                searchDynamicBean.setStatus(0);
                searchDynamicBean.setUserId(loginSuccessBean.getId());
                searchDynamicBean.setKeyword(first_serch.getText().toString());
                mPresenter.getDynamic(searchDynamicBean);

            }
        });
        first_serch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each character typed or deleted starts a new page-1 request. Nothing delays or
                // merges these requests.
                sl_dynamic.autoRefresh();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        // All indicator stopping happens here, so both the refresh and the load-more animation end
        // whenever the presenter hides progress.
        stopSl();

    }

    private void stopSl() {
        // The null check covers a call that arrives after unbind has set sl_dynamic to null.
        if (sl_dynamic != null) {
            sl_dynamic.finishLoadMore();
            sl_dynamic.finishRefresh();
        }
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showDynamic(TyDynamicBean dynamicBean) {
        Log.e("vvvvvvvvvvvvvv","-_-");
        // Example: after load-more from page 1, pageNum becomes 2 and the items are appended.
        // After a refresh, loadingMore is false and pageNum is 1, so the list is cleared first.
        if (loadingMore) {
            pageNum++;
            loadingMore = false;
        }
        if (pageNum == 1) {
            rvAdapter.getData().clear();
        }
        rvAdapter.addData(dynamicBean.getList());
        // Hands the adapter this activity again on every response.
        rvAdapter.setDynamicFragment(this);
        Log.e("获取的数据",new Gson().toJson(dynamicBean)+"-_-");
        // The empty view is set only when the list is still empty after the new items are merged
        // in, for example when page 1 has no items.
        if(rvAdapter.getData().size()==0)
            rvAdapter.setEmptyView(R.layout.view_empty_search,(ViewGroup) rv_tv.getParent());
    }

    @Override
    public void showLastest(TyLatestBean tyLatestBean) {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent, such as a cancelled pick, changes nothing.
        if (data == null) {
            return;
        }

        if (requestCode == Constant.STAFFCODE) {
            executorName = data.getStringArrayListExtra("executorName");
            executorId = data.getIntegerArrayListExtra("executorId");
            // A single entry "NoName" is treated as a signal to call gotEdit, not as a user.
            // Otherwise one UserModel is built per name, with the id at the same index turned into
            // a string. This requires executorId to be at least as long as executorName.
            if (executorName.size()==1 && executorName.get(0).equals("NoName")){
                rvAdapter.gotEdit();
            }else{
                List<UserModel> userModels=new ArrayList<>();
                for (int i=0;i<executorName.size();i++){
                    UserModel user=new UserModel();
                    user.setUser_id(""+String.valueOf(executorId.get(i)));
                    user.setUser_name(executorName.get(i));
                    userModels.add(user);
                }
                rvAdapter.addNoticeUser(userModels);

            }
        }else if (requestCode ==Constant.RPCODE){

            Log.e("你要刷新码","yaoyaoyao");
            // If the extra is absent, the position defaults to -1 and is passed to addRp
            // unchanged.
            int position=data.getIntExtra("position",-1);
            Log.e("你要刷新码","yaoyaoyao"+position);
            rvAdapter.addRp(position,loginSuccessBean.getName(),loginSuccessBean.getId());
        }

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // fitsSystemWindows keeps the content below the status bar, and statusBarDarkFont keeps
        // the status icons readable on a light bar.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }
}
