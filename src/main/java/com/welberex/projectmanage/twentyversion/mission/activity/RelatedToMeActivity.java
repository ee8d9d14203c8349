/*
 * Shows a paged, pull-to-refresh list of dynamics that concern the logged-in user, driven by a
 * presenter. The refresh and load-more listeners set up in clicks() build a SearchDynamicBean with
 * company id, user id, page and queryMine set to true, and pass it to the presenter. Results come
 * back through showDynamic(), failures through showErrorMsg(), and hidePro() stops the refresh or
 * load animation. pageNum is the shared state: refresh resets it to 1, load-more increments it,
 * and a failure after load-more steps it back. onActivityResult feeds picked users or red-packet
 * results into the adapter.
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
import com.welberex.projectmanage.base.contracts.dynamic.RelatedToMeContract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.SearchDynamicBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.presenter.DynamicFm.RelatedToMePresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.adapter.MineTyRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class RelatedToMeActivity  extends BaseActivity<RelatedToMePresenter> implements RelatedToMeContract.relatedtomeIml {
    /**
     * Read once when the activity object is created; every request and the red-packet update take
     * the company id, user id and name from it.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.sl)
    SmartRefreshLayout sl_dynamic;
    @BindView(R.id.rv_related)
    RecyclerView rv_tv;
    private MineTyRvAdapter rvAdapter;
    private LinearLayoutManager manager;
    /**
     * 1-based page index; showDynamic() treats page 1 as a fresh list and any higher page as an
     * append.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private ArrayList<String> executorName = new ArrayList<>();
    private ArrayList<Integer> executorId = new ArrayList<>();
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void hidePro() {
        stopSl();
    }

    @Override
    public void initEventAndData() {
        tv_titles.setText("与我相关");
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        rvAdapter = new MineTyRvAdapter(R.layout.item_ty, null,
                getSupportFragmentManager(), rv_tv, manager);




        rv_tv.setLayoutManager(manager);
        rv_tv.setAdapter(rvAdapter);

        rv_tv.setLayoutManager(manager);
        rv_tv.setAdapter(rvAdapter);
        rv_tv.addItemDecoration(new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL));
        // Starts a refresh as if the user had pulled the list; the request itself is sent by the
        // refresh listener registered in clicks().
        sl_dynamic.autoRefresh();
        // A null demo flag is handled like false, so the demo banner shows only when the stored
        // flag is true.
        Boolean b = SaveUtils.getis_Demo();
        TextView view=  findViewById(R.id.tv_isdemo);
        if(b==null){
            view.setVisibility(View.GONE);
        }else if(b){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void clicks() {
        sl_dynamic.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                        // Resetting to 1 before the request makes showDynamic() drop the old rows
                        // when the answer arrives.
                        pageNum =1;
                        SearchDynamicBean bean = new SearchDynamicBean();
                        bean.setComId(loginSuccessBean.getCompanyId());
                        bean.setPageNum(pageNum);
                        bean.setPageSize(pageSize);
                        bean.setQueryMine(true);
                        bean.setUserId(loginSuccessBean.getId());
                        mPresenter.getDynamic(bean);
                    }
                });

        sl_dynamic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request: after a refresh the first load-more
                // asks for page 2. If it fails, showErrorMsg() steps back to 1, so the next
                // load-more asks for page 2 again.
                pageNum++;
                SearchDynamicBean bean = new SearchDynamicBean();
                bean.setComId(loginSuccessBean.getCompanyId());
                bean.setPageNum(pageNum);
                bean.setPageSize(pageSize);
                bean.setUserId(loginSuccessBean.getId());
                bean.setQueryMine(true);
                mPresenter.getDynamic(bean);

            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Finishes both the refresh and the load-more animation, since either listener may have
     * started the request. The null check covers a call arriving after unbind has nulled the
     * field.
     */
    private void stopSl(){
        if(sl_dynamic!=null){
            sl_dynamic.finishLoadMore();
            sl_dynamic.finishRefresh();
        }

    }


    @Override
    public void showDynamic(TyDynamicBean tyDynamicBean) {
        Log.e("vvvvvvvvvvvvvv","-_-");
        // Page 1 replaces the list; any later page is appended below the existing rows.
        if(pageNum==1){
            rvAdapter.getData().clear();
        }
        rvAdapter.addData(tyDynamicBean.getList());
        rvAdapter.setDynamicFragment(this);
        // The empty view is attached, to the list's parent, only when no rows exist after this
        // page is added.
        if(rvAdapter.getData().size()==0){
            rvAdapter.setEmptyView(R.layout.view_empty_dynamic,(ViewGroup)rv_tv.getParent());
        }
        Gson gson = new Gson();
        Log.e("获取的数据",gson.toJson(tyDynamicBean)+"-_-");

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result intent there is nothing to read, so the method returns before touching
        // any extras.
        if(data==null){
            return;
        }
        if(requestCode==Constant.STAFFCODE){
            executorName = data.getStringArrayListExtra("executorName");
            executorId = data.getIntegerArrayListExtra("executorId");
            // A single entry equal to "NoName" makes the adapter call gotEdit() instead of
            // receiving users.
            if(executorName.size()==1&&executorName.get(0).equals("NoName")){
                rvAdapter.gotEdit();
            }else {
                List<UserModel> lis=new ArrayList<>();
                // One UserModel per picked name, with the id at the same index as a string; the id
                // list must be at least as long as the name list.
                for(int i=0;i<executorName.size();i++){
                    UserModel userModel = new UserModel();
                    userModel.setUser_id(""+executorId.get(i));
                    userModel.setUser_name(executorName.get(i));
                    lis.add(userModel);
                }
                rvAdapter.addNoticeUser(lis);
            }
        }else if(requestCode==Constant.RPCODE){
            Log.e("你要刷新码","yaoyaoyao");
            // A missing position extra yields -1, which is passed on to addRp() with the current
            // user's name and id.
            int positions  = data.getIntExtra("position",-1);
            Log.e("你要刷新码","yaoyaoyao"+positions);
            rvAdapter.addRp(positions,loginSuccessBean.getName(),loginSuccessBean.getId());
        }
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void showErrorMsg(String msg) {
        // Only a page advanced by load-more is rolled back; a failed refresh stays at page 1.
        if (pageNum > 1) {
            pageNum--;
        }

    }

    @Override
    public void showPro() {

    }


    @Override
    public int layoutId() {
        return R.layout.activity_relatedtome;
    }
}
