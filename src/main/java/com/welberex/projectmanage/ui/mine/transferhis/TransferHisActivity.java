/*
 * Shows a list of transfer records for the logged-in user's company in a vertical RecyclerView. On
 * setup it asks the presenter for page 1 with 20 rows. The presenter calls back showTransferHis,
 * which appends the returned list to the adapter. Tapping a row's tv_visit view opens
 * TransferDetailActivity with that row's bean as a Serializable extra, and the back icon finishes
 * the screen. The inner adapter binds each row's time, both users' names and their round avatars.
 */
package com.welberex.projectmanage.ui.mine.transferhis;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.ui.mine.transferdetail.TransferDetailActivity;

import java.io.Serializable;
import java.util.List;

/**
 * description：移交记录
 */

public class TransferHisActivity extends BaseActivity<TransferHisPresenter> implements TransferHisContract.transferhisIml {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.rv_transfer_his)
    RecyclerView rv_transfer_his;
    /**
     * Read once when the activity object is built, so the company id sent with the request comes
     * from the login bean held at that moment.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    private LinearLayoutManager manager;
    private TransferhisAdapter transferhisAdapter;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_transfer_his;
    }

    @Override
    public void initEventAndData() {
        tv_titles.setText("移交记录");

        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);

        // Starts with null data; the adapter then keeps its own list, which later addData calls
        // grow.
        transferhisAdapter = new TransferhisAdapter(R.layout.item_transfer_his,null);

        rv_transfer_his.setLayoutManager(manager);
        rv_transfer_his.setAdapter(transferhisAdapter);
        iv_back.setImageResource(R.mipmap.ic_back_gray);

        // Fixed request for page 1 with 20 rows; this class asks for no further pages.
        mPresenter.getTransferHis(loginSuccessBean.getCompanyId(),1,20);
        // Runs right after the request is sent, so it sees the list before any reply reaches
        // showTransferHis. The empty layout is attached to the RecyclerView's parent view.
        if (transferhisAdapter.getData().size()==0){
            transferhisAdapter.setEmptyView(R.layout.view_empty_common,((ViewGroup) rv_transfer_his.getParent()));
        }
    }

    @Override
    public void clicks() {
        transferhisAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_visit child that convert registers with addOnClickListener reaches
                // here; position indexes the adapter's data list.
                if (view.getId()==R.id.tv_visit){
                    Intent intent = new Intent();
                    intent.setClass(TransferHisActivity.this, TransferDetailActivity.class);
                    // The ListBean is cast to Serializable so it fits putExtra; the key "info"
                    // must match what the receiving activity reads.
                    intent.putExtra("info", (Serializable) transferhisAdapter.getData().get(position));
                    startActivity(intent);
                }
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
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showTransferHis(TransferHisBean transferHisBean) {
        // Appends rather than replaces, so each reply's rows go after those already shown.
        transferhisAdapter.addData(transferHisBean.getList());
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons; fitsSystemWindows pads the content so it starts below
        // the bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }


    /**
     * Row adapter over TransferHisBean.ListBean items, one row per record, inflated from
     * item_transfer_his.
     */
    class TransferhisAdapter extends BaseQuickAdapter<TransferHisBean.ListBean, BaseViewHolder> {


        public TransferhisAdapter(int layoutResId, @Nullable List<TransferHisBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TransferHisBean.ListBean item) {
            TextView tv_visit = helper.getView(R.id.tv_visit);
            TextView tv_time = helper.getView(R.id.tv_time);
            ImageView iv_yj = helper.getView(R.id.iv_yj);
            ImageView iv_js = helper.getView(R.id.iv_js);
            TextView tv_yj = helper.getView(R.id.tv_yj);
            TextView tv_js = helper.getView(R.id.tv_js);
            // addTime is turned into a string by concatenation, then DateTool formats it with the
            // pattern yyyy/MM/dd HH:mm.
            tv_time.setText(DateTool.getYmsTime(item.getAddTime() + "", "yyyy/MM/dd HH:mm"));
            // The yj image and text show the source user; the js image and text show the target
            // user.
            ImageLoader.loadFullRoundImage(mContext,item.getSourceUserHeadImage(),iv_yj);
            ImageLoader.loadFullRoundImage(mContext,item.getTargetUserHeadImage(),iv_js);

            tv_yj.setText(item.getSourceUserName());
            tv_js.setText(item.getTargetUserName());
            // Registers tv_visit so its taps reach the activity's OnItemChildClickListener set in
            // clicks().
            helper.addOnClickListener(R.id.tv_visit);

        }
    }
}
