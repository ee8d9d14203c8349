/*
 * Shows the user's templates in a two-column grid and opens a browse screen for a tapped one.
 * Setup builds the adapter and asks MyTempPresenter for templates for the stored login's company
 * and user. It shows a shared empty layout while the list is empty. The presenter later calls
 * showTemplates, which turns each ProTemplateBean into a ComTemlateBean.ListBean and loads it into
 * the adapter. clicks uses pulicAdapter, so it must run after initEventAndData has created it.
 */
package com.welberex.projectmanage.ui.mine.activity.mytemp;

import android.content.Intent;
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
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProTemplateBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.twentyversion.model.ComTemlateBean;
import com.welberex.projectmanage.ui.event.activity.browstemp.BrowseTempActivity;

import java.util.ArrayList;
import java.util.List;

public class MyTempActivity extends BaseActivity<MyTempPresenter> implements MyTempContract.mytempIml {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView  tv_titles;
    @BindView(R.id.rv_my_temp)
    RecyclerView rv_my_temp;

    private GridLayoutManager manager;
    private pulicAdapter       pulicAdapter;
    /**
     * Read once when the activity object is created; its company and user ids drive the template
     * request.
     */
    private LoginSuccessBean   loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * While pageNum is 1, showTemplates replaces the list rather than appending to it.
     */
    private int pageNum = 1;
    private int pageSize = 10 ;

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("我的模板");

        // Two columns per row; the adapter starts with no data and is filled later by
        // showTemplates.
        manager = new GridLayoutManager(this, 2);
         pulicAdapter = new pulicAdapter(R.layout.item_my_temp, null);
        rv_my_temp.setLayoutManager(manager);
        rv_my_temp.setAdapter(pulicAdapter);

        // Requests templates with status 1 and an empty keyword for the logged-in company and
        // user; the results arrive through showTemplates.
        mPresenter.getTemplates(loginSuccessBean.getCompanyId(),1,"",loginSuccessBean.getUserId());

        // The adapter began with no rows, so unless showTemplates has already filled it, this
        // shows the empty layout until data arrives. The layout is inflated against the
        // RecyclerView's parent.
        if (pulicAdapter.getData().size()==0){
            pulicAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup)rv_my_temp.getParent());
        }

    }

    @Override
    public void clicks() {

        // Each tap looks up the row by position in the adapter's current data. It passes that
        // row's ids and name to BrowseTempActivity, always as a selectable, editable, non-public
        // template.
        pulicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("tempalateId", pulicAdapter.getData().get(position).getId());
                intent.putExtra("comId", pulicAdapter.getData().get(position).getCompanyId());
                intent.putExtra("isChoose",true);
                intent.putExtra("isEditAble",true);
                intent.putExtra("publicTemplate",false);
                intent.setClass(MyTempActivity.this, BrowseTempActivity.class);
                intent.putExtra("tempId",pulicAdapter.getData().get(position).getTempId());
                intent.putExtra("groupId",pulicAdapter.getData().get(position).getGroupId());
                intent.putExtra("projectName",pulicAdapter.getData().get(position).getName());
                startActivity(intent);
            }
        });

        iv_back.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
              finish();
            }
        });

    }

    @Override
    public int layoutId() {
        return R.layout.activity_mytemp;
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
    public void showTemplates(List<ProTemplateBean> beans) {
        // Only name, tempId and groupId are copied; groupId becomes a String, so a group id of 7
        // is stored as "7".
        List<ComTemlateBean.ListBean> listBeans = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            ComTemlateBean.ListBean listBean = new ComTemlateBean.ListBean();
            listBean.setName(beans.get(i).getName());
            listBean.setTempId(beans.get(i).getTempId());
            listBean.setGroupId(String.valueOf(beans.get(i).getGroupId()));

            listBeans.add(listBean);
        }

        // With pageNum at 1 the reply replaces the rows: a reply of 3 beans arriving while 5 rows
        // are shown leaves 3.
        if (pageNum==1)
            pulicAdapter.getData().clear();

        pulicAdapter.addData(listBeans);

        // An empty reply leaves no rows, so the empty layout is attached again.
        if (pulicAdapter.getData().size()==0){
            pulicAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup)rv_my_temp.getParent());
        }
    }

    class pulicAdapter extends BaseQuickAdapter<ComTemlateBean.ListBean, BaseViewHolder> {

        public pulicAdapter(int layoutResId, @Nullable List<ComTemlateBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ComTemlateBean.ListBean item) {
            TextView tv_title = helper.getView(R.id.tv_title);
            tv_title.setText(item.getName());
            ImageView iv_tem_bg = helper.getView(R.id.iv_tem_bg);

        }
    }

}
