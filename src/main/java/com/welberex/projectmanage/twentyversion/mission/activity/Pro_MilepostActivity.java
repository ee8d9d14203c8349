/*
 * Shows the milestones of one project in a vertical list. initEventAndData reads the company id,
 * project id and name from the launching Intent and shows the demo label when the saved demo flag
 * is true. It then attaches an empty adapter to the RecyclerView and asks the presenter for the
 * project's tree. The presenter hands the result back through showTreeBean, which adds the tree's
 * children to the adapter. The view fields are filled by the matching binding class before they
 * are used here.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Pro_MilepostContract;
import com.welberex.projectmanage.presenter.HomeFm.Pro_MilepostPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.adapter.Pro_MilepostAdapter;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;

public class Pro_MilepostActivity extends BaseActivity<Pro_MilepostPresenter> implements Pro_MilepostContract.pro_milepostIml {
    private int projectID;
    private int comId;
    private String projectName;
    private LinearLayoutManager linearLayoutManager;
    private Pro_MilepostAdapter pro_milepostAdapter;
    @BindView(R.id.tv_pro_name)
    TextView tv_pro_name;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.tv_create_milepost)
    TextView tv_create_milepost;

    @BindView(R.id.rv_milepost)
    RecyclerView rv_milepost;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_pro_milepost;
    }

    @Override
    public void initEventAndData() {
        // The demo flag is a nullable Boolean. Null and false both hide the label; only true shows
        // it, which avoids unboxing a null.
        Boolean isDemo = SaveUtils.getis_Demo();
        TextView tv_isDemo = findViewById(R.id.tv_isdemo);
        if (isDemo == null) {
            tv_isDemo.setVisibility(View.GONE);
        } else {
            if (isDemo) {
                tv_isDemo.setVisibility(View.VISIBLE);
            } else {
                tv_isDemo.setVisibility(View.GONE);
            }
        }
        tv_titles.setText("里程碑");
        // Missing extras fall back to -1 for both ids and to null for the name. A null name is
        // printed by concatenation as "项目：null".
        comId = getIntent().getIntExtra("comId", -1);
        projectID = getIntent().getIntExtra("projectID", -1);
        projectName = getIntent().getStringExtra("projectName");
        tv_pro_name.setText("项目：" + projectName);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter starts with no data. Rows only appear once showTreeBean receives the
        // presenter's result.
        pro_milepostAdapter = new Pro_MilepostAdapter(R.layout.item_pro_milepost, null);
        rv_milepost.setLayoutManager(linearLayoutManager);
        rv_milepost.setAdapter(pro_milepostAdapter);
        // Needs both ids read above and the adapter already attached, since the reply is added
        // straight into pro_milepostAdapter.
        mPresenter.getTreeBean(comId, projectID);
    }

    @Override
    public void clicks() {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showTreeBean(Pro_TreeBean pro_treeBean) {
        Log.e("拿到数据了", pro_treeBean.toString() + "----");
        // Only the root bean's children go to the adapter as list rows. The root itself is not
        // shown.
        pro_milepostAdapter.addData(pro_treeBean.getChildren());
    }
}
