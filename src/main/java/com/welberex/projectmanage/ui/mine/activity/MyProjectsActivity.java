/*
 * Screen listing the projects the user takes part in. It injects its presenter and shows
 * activity_my_projects. It sets up a vertical list whose MyProjectsAdapter draws rows from the
 * item_todo layout and starts with no data. Tapping the back image closes the screen. Nothing in
 * this class loads rows or shows errors.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.mine.MyProjectsAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.MyProjectsContract;
import com.welberex.projectmanage.presenter.MineFm.MyProjectsPresenter;

import butterknife.BindView;

/**
 * 我参与的项目：项目列表（MyProjectsAdapter 的行）。Its presenter asks the server for nothing,
 * so the list starts empty.
 */
public class MyProjectsActivity extends BaseActivity<MyProjectsPresenter> implements MyProjectsContract.MyProjectsViewIml {

    /**
     * Filled by ButterKnife from the layout; both views must be bound before initEventAndData and
     * clicks use them.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rv_myprojects)
    RecyclerView rv_myprojects;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_my_projects;
    }

    @Override
    protected void initEventAndData() {
        rv_myprojects.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets null as its data and is not kept in a field, so this class has no
        // handle to add rows later.
        rv_myprojects.setAdapter(new MyProjectsAdapter(R.layout.item_todo, null));
    }

    @Override
    protected void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
    }
}
