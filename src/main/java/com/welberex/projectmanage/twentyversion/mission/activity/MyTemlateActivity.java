/*
 * Lists the company's templates in a two-column paged grid with pull-to-refresh and load-more, and
 * opens a read-only plan detail when an item is tapped. Every request goes through the presenter's
 * getComTemplate with the company id, the page, the page size and 1. Results arrive in
 * showComTemplate and failures in showErrorMsg. Both of those, and hidePro, end the refresh and
 * load-more animations through finishAll. pageNum is shared state: a refresh sets it to 1,
 * load-more raises it before the request, and an error lowers it again when it is above 1.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.MyTemContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.HomeFm.MyTemlatePresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.model.ComTemlateBean;
import com.welberex.projectmanage.ui.event.activity.PlanDetail;

import java.util.List;

public class MyTemlateActivity extends BaseActivity<MyTemlatePresenter> implements MyTemContract.mytemplateIml {

    /**
     * Taken once, at construction; its company id scopes every template request.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    @BindView(R.id.rv_person)
    RecyclerView rv_person;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_titles)
    TextView tv_titles;

    @BindView(R.id.tv_rebuild)
    TextView tv_rebuild;


    @BindView(R.id.sl_msg_com_notice)
    SmartRefreshLayout sl_msg_com_notice;


    private GridLayoutManager gridLayoutManager;
    private MyTemlateActivity.pulicAdapter pulicAdapter;
    /**
     * This page number starts at 1. A result for page 1 replaces the list, and a result for any
     * higher page is appended to it.
     */
    int pageNum=1;
    int pageSize=10;


    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        finishAll();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Undoes the increment made in onLoadMore, so the next load-more asks for the same page
        // again. For example, a failure on page 3 leaves pageNum at 2, and the next load-more
        // requests page 3 once more. A failed refresh stays at page 1.
        if (pageNum>1){
            pageNum--;
        }
        finishAll();
        // isRefresh comes from the base class. showComTemplate sets it to false, so after an error
        // the empty view appears only while the flag is still true.
        if (isRefresh){
            pulicAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_person.getParent());
        }

    }

    @Override
    public void initEventAndData() {
        /*
         * 初始化当前activity
         * */
        Boolean isDemo = SaveUtils.getis_Demo();
        TextView tv_is_demo = (TextView) findViewById(R.id.tv_isdemo);

        // A null flag is treated like false; only an explicit true shows the demo label.
        if (isDemo == null){
            tv_is_demo.setVisibility(View.GONE);
        }else if (isDemo){
            tv_is_demo.setVisibility(View.VISIBLE);
        }else {
            tv_is_demo.setVisibility(View.GONE);
        }
        tv_titles.setText("我的模板");
        gridLayoutManager = new GridLayoutManager(this, 2);
        // The adapter starts with no data; items arrive only through showComTemplate.
        pulicAdapter = new MyTemlateActivity.pulicAdapter(R.layout.item_pubtem, null);
        rv_person.setLayoutManager(gridLayoutManager);
        rv_person.setAdapter(pulicAdapter);
        sl_msg_com_notice.autoRefresh();
        sl_msg_com_notice.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull  RefreshLayout refreshlayout) {
                // A pull goes back to the first page, so its result replaces the list instead of
                // being appended.
                pageNum=1;
                mPresenter.getComTemplate(loginSuccessBean.getCompanyId(),pageNum,pageSize,1);
            }
        });
        sl_msg_com_notice.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull  RefreshLayout refreshlayout) {
                // The page number advances before the request, and the error path steps it back.
                pageNum++;
                mPresenter.getComTemplate(loginSuccessBean.getCompanyId(),pageNum,pageSize,1);
            }
        });
    }

    @Override
    public void clicks() {
        pulicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The clicked item is read by position from the adapter's current list. Its id,
                // company id and name are passed, with flags that mark the detail screen as
                // choosable, read-only and hidden, and not a public template.
                intent.putExtra("projectId", pulicAdapter.getData().get(position).getId());
                intent.putExtra("comId", pulicAdapter.getData().get(position).getCompanyId());
                intent.putExtra("projectName", pulicAdapter.getData().get(position).getName());
                intent.putExtra("isChoose", true);
                intent.putExtra("publicTemplate", false);
                intent.putExtra("isOnlyRead", true);
                intent.putExtra("isHidden", true);
                intent.setClass(MyTemlateActivity.this, PlanDetail.class);
                startActivity(intent);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_rebuild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_mytem;
    }

    @Override
    public void showComTemplate(ComTemlateBean bean) {

        isRefresh=false;
        // On page 1 the old items are cleared before adding, so a refresh replaces the content.
        // With pageSize 10, a page 2 result adds up to ten more items after the first ten.
        if (pageNum==1){
            pulicAdapter.getData().clear();
        }
        pulicAdapter.addData(bean.getList());
        // This is checked after adding, so the empty view appears only when the whole list is
        // empty, not when a later page returns nothing.
        if (pulicAdapter.getData().size()==0){

            pulicAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_person.getParent());
        }
    }

    private void finishAll() {
        // The null check covers callbacks that arrive after unbind has nulled the view fields.
        // Both animations are finished because the caller does not track whether a refresh or a
        // load-more is running.
        if (sl_msg_com_notice != null) {
            sl_msg_com_notice.finishRefresh();
            sl_msg_com_notice.finishLoadMore();
        }
    }

    /**
     * Binds each template's name into tv_title of the item layout passed to the constructor.
     */
    class pulicAdapter extends BaseQuickAdapter<ComTemlateBean.ListBean, BaseViewHolder> {
        public pulicAdapter(int layoutResId, @Nullable List<ComTemlateBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ComTemlateBean.ListBean item) {
            TextView tv = helper.getView(R.id.tv_title);
            tv.setText(item.getName());
            ImageView imageView = helper.getView(R.id.iv_tem_bg);
        }
    }
}
