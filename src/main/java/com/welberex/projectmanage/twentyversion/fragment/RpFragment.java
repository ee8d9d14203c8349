/*
 * Shows monthly red-packet rankings in two lists: rv_rp, which comes with the user's own rank
 * line, and rv_person. Both are requested from the presenter, using types 2 and 1, for the same
 * year, month, page 1 and page size 10. A switch label swaps which list is visible. upDate clears
 * both lists and fetches both rankings again for another year and month. The show callbacks append
 * rows, and hidePro or showErrorMsg closes the loading dialog that initEventAndData opens.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.RpContract;
import com.welberex.projectmanage.model.bean.RpRankBean;
import com.welberex.projectmanage.presenter.HomeFm.RpPresenter;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.DelayDialogTools.DelayDialog;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.FmRpAdapter;
import com.welberex.projectmanage.twentyversion.adapter.RpPersonAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.RankingListActivity;

public class RpFragment extends BaseFragment<RpPresenter> implements RpContract.rpIml {


    private LinearLayoutManager manager;
    private LinearLayoutManager personManager;

    private int pageNum = 1;
    private int pageSize = 10;
    private RpPersonAdapter personAdapter;
    private FmRpAdapter rpAdapter;
    /**
     * The placeholder values 1 and 2018 are replaced in initEventAndData before any request is
     * sent.
     */
    private int selectMonth = 1;
    private int selectYeat = 2018;
    private RankingListActivity rankingListActivity;
    private DelayDialog delayDialog;

    @BindView(R.id.rv_rp)
    RecyclerView rv_rp;
    @BindView(R.id.rv_person)
    RecyclerView rv_person;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.tv_swich)
    TextView tv_swich;

    @Override
    protected int layoutId() {
        return R.layout.fragment_rp;
    }

    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    protected void initEventAndData() {
        rankingListActivity = (RankingListActivity) getActivity();
        delayDialog=new DelayDialog(getActivity());
        selectMonth = DateTool.getCurrentMonth() + 1;
        selectYeat = DateTool.getCurrentYear();
        // The rank line stays hidden until the switch shows rv_rp.
        tv_rank.setVisibility(View.INVISIBLE);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rpAdapter = new FmRpAdapter(R.layout.item_fgrp, null);
        rv_rp.setLayoutManager(manager);
        rv_rp.setAdapter(rpAdapter);

        personManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        personAdapter = new RpPersonAdapter(R.layout.item_rp_person, null);
        rv_person.setLayoutManager(personManager);
        rv_person.setAdapter(personAdapter);
        tv_swich.setText("个人");
        // The loading dialog stays open until the presenter calls hidePro or showErrorMsg.
        delayDialog.delayLoading();

        // Both ranking types are requested together, and their answers fill separate adapters
        // through showRpRank and showComRpRank.
        mPresenter.getRpRank(pageNum, pageSize, 2, selectYeat, selectMonth);
        mPresenter.getRpRank(pageNum, pageSize, 1, selectYeat, selectMonth);

    }

    @Override
    protected void clicks() {
        tv_swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is read before the delay, so two taps within 200 ms both see the same
                // text and apply the same switch. "个人" switches to rv_rp with the rank line, "团队"
                // switches back to rv_person without it, and any other text does nothing.
                final String s = tv_swich.getText().toString().trim();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (s.equals("个人")){
                            tv_swich.setText("团队");
                            rv_rp.setVisibility(View.VISIBLE);
                            rv_person.setVisibility(View.GONE);
                            tv_rank.setVisibility(View.VISIBLE);

                        }else if (s.equals("团队")){
                            tv_swich.setText("个人");
                            rv_rp.setVisibility(View.GONE);
                            rv_person.setVisibility(View.VISIBLE);
                            tv_rank.setVisibility(View.GONE);

                        }

                    }
                }, 200);

            }
        });
    }

    @Override
    public void showRpRank(RpRankBean bean) {
        // Rows are appended and not replaced; upDate clears the adapters first, so each new query
        // does not pile onto the old one.
        rpAdapter.addData(bean.getList());
        // The rank number comes from the bean's data field; with a data of 3, the line reads
        // "您当前排名第3名".
        tv_rank.setText("您当前排名第" + (bean.getData() + "") + "名");
        if (rpAdapter.getData().size() == 0) {

            rpAdapter.setEmptyView(R.layout.view_empty_common, rv_rp);
        }

    }

    @Override
    public void showComRpRank(RpRankBean bean) {
        personAdapter.addData(bean.getList());

        if (personAdapter.getData().size() == 0) {

            personAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_person.getParent());
        }

    }

    @Override
    public void showErrorMsg(String s) {
        // Shows the error and closes the loading dialog, since hidePro may not follow a failure.
        ToastTool.showImgToast(getActivity(),s,R.mipmap.ic_fault_login);
        delayDialog.hidePro();
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        delayDialog.hidePro();
    }

    /**
     * Called with a year and month to reload both rankings. Clearing and notifying first removes
     * the old rows right away, because the show callbacks only append. The request always asks for
     * page 1 with the same page size.
     */
    public void upDate(int picke_year, int date) {
        personAdapter.getData().clear();
        rpAdapter.getData().clear();
        personAdapter.notifyDataSetChanged();
        rpAdapter.notifyDataSetChanged();
        mPresenter.getRpRank(pageNum, pageSize, 2, picke_year, date);
        mPresenter.getRpRank(pageNum, pageSize, 1, picke_year, date);
    }
}
