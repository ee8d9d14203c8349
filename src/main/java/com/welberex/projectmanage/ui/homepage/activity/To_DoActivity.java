/*
 * Shows a vertical RecyclerView of to-do rows built from three placeholder "A" strings passed to
 * MyProjectsAdapter with the item_todo row layout. The presenter is injected, and the progress,
 * error and click hooks of the base activity are left empty.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.mine.MyProjectsAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.To_DoContract;
import com.welberex.projectmanage.presenter.main.To_DoPresenter;

import java.util.ArrayList;
import java.util.List;

public class To_DoActivity extends BaseActivity<To_DoPresenter> implements To_DoContract.To_DoImlVIew {

    @BindView(R.id.rv_todo)
    RecyclerView rv_todo;

    private LinearLayoutManager manager;

    private MyProjectsAdapter adapter;

    @Override
    protected void initInject() {
        // Injection through the activity component supplies the To_DoPresenter used as this
        // activity's presenter.
        getActivityConponent().inject(this);
    }

    @Override
    public void clicks() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public int layoutId() {
        return R.layout.to_do;
    }

    @Override
    public void initEventAndData() {
        // Vertical and not reversed, so the first list entry is drawn at the top.
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The row layout is passed with the data, so the adapter inflates item_todo for each of
        // the three entries.
        adapter = new MyProjectsAdapter(R.layout.item_todo, getData());
        rv_todo.setLayoutManager(manager);
        rv_todo.setAdapter(adapter);
    }

    /**
     * Builds a new list of exactly three identical "A" entries, which decides the row count shown:
     * 3.
     */
    private List<String> getData(){
        List<String> list = new ArrayList<>();
        for (int i=0; i<3; i++){
            list.add("A");
        }
        return list;
    }

    @Override
    public void showPro() {

    }

    @Override
    public void showErrorMsg(String error) {

    }
}
