/*
 * Lets the user pick projects to hand over from one user to another, then moves on to
 * TransferTaskActivity. The source id yjId and target id jsId arrive as intent extras. The first
 * page of the source user's projects is loaded through the presenter, and showTransferProList
 * appends each reply to the adapter. Checked state lives on each ListBean, so the next-step button
 * collects ids from the adapter's data rather than from the views. The screen closes itself when a
 * TransferProEvent is posted on EventBus, and tv_right opens the transfer history.
 */
package com.welberex.projectmanage.ui.mine.transferpro;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.welberex.projectmanage.eventbus.TransferProEvent;
import com.welberex.projectmanage.ui.mine.transfer.TransferListBean;
import com.welberex.projectmanage.ui.mine.transferhis.TransferHisActivity;
import com.welberex.projectmanage.ui.mine.transfertask.TransferTaskActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：选择移交的项目
 */

public class TransferProActivity extends BaseActivity<TransferProPresenter> implements TransferProContract.transferproIml {
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rv_transfer_pro)
    RecyclerView rv_transfer_pro;
    @BindView(R.id.tv_next_step)
    TextView tv_next_step;

    private LinearLayoutManager manager;
    private TransferProAdapter transferProAdapter;
    /**
     * Source user id from the "yjId" extra, or -1 when the extra is absent; it selects which
     * projects are loaded.
     */
    private int yjId;
    /**
     * Target user id from the "jsId" extra, or -1 when absent; it is only passed on to the next
     * screen.
     */
    private int jsId;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_transfer_pro;
    }

    @Override
    public void initEventAndData() {
        // Registered here and unregistered in onDestroy, so finishPro can close the screen while
        // it is alive.
        EventBus.getDefault().register(this);
        yjId = getIntent().getIntExtra("yjId", -1);
        jsId = getIntent().getIntExtra("jsId", -1);
        tv_titles.setText("选择移交项目");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("移交记录");
        iv_back.setImageResource(R.mipmap.ic_back_gray);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        transferProAdapter = new TransferProAdapter(R.layout.item_transfer_pro, null);
        rv_transfer_pro.setLayoutManager(manager);
        rv_transfer_pro.setAdapter(transferProAdapter);
        // Requests page 1 with 10 projects of the source user; this class asks for no further
        // pages.
        mPresenter.getTransferProList(1, 10, yjId);
        // Runs right after the request is sent, before any reply reaches showTransferProList. The
        // empty layout goes into the RecyclerView's parent view.
        if (transferProAdapter.getData().size() == 0) {
            transferProAdapter.setEmptyView(R.layout.view_empty_common, ((ViewGroup) rv_transfer_pro.getParent()));
        }
    }

    /**
     * Called on the main thread for any posted TransferProEvent and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishPro(TransferProEvent event) {
        finish();
    }

    @Override
    public void clicks() {
        tv_next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> ids = new ArrayList<>();
                // Walks the whole data list and keeps, in list order, the ids of beans whose
                // checked flag is set. For example, rows with ids 4, 7 and 9 where only 7 and 9
                // are checked give [7, 9]. With nothing checked, an empty list is still sent.
                for (int i = 0; i < transferProAdapter.getData().size(); i++) {
                    if (transferProAdapter.getData().get(i).getChecked()) {
                        ids.add(transferProAdapter.getData().get(i).getId());
                    }
                }
                Log.e("选择的项目id", ids.toString() + "???");
                Intent intent = new Intent();
                intent.setClass(TransferProActivity.this, TransferTaskActivity.class);
                intent.putExtra("yjId", yjId);
                intent.putExtra("jsId", jsId);
                // The cast holds because ids was created as an ArrayList; the key "proIds" must
                // match what TransferTaskActivity reads.
                intent.putIntegerArrayListExtra("proIds", (ArrayList<Integer>) ids);
                startActivity(intent);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the transfer history screen on top, without closing this one.
                startActivity(new Intent(TransferProActivity.this,TransferHisActivity.class));
            }
        });
    }


    @Override
    public void showErrorMsg(String msg) {

    }


    @Override
    public void showTransferProList(TransferListBean transferListBean) {
        // Appends the reply's list after the rows already shown.
        transferProAdapter.addData(transferListBean.getList());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Row adapter over TransferListBean.ListBean; each row is one checkbox labelled with the
     * project's short name.
     */
    class TransferProAdapter extends BaseQuickAdapter<TransferListBean.ListBean, BaseViewHolder> {

        public TransferProAdapter(int layoutResId, @Nullable List<TransferListBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TransferListBean.ListBean item) {
            AppCompatCheckBox cb_pro = helper.getView(R.id.cb_pro);
            cb_pro.setText(item.getShortName());
            // Row views are recycled, so the checkbox state is set from the bean every time a row
            // is bound.
            if (item.getChecked()) {
                cb_pro.setChecked(true);
            } else {
                cb_pro.setChecked(false);
            }
            // A recycled checkbox carries no change listener; toggling is handled only by the
            // click listener below.
            cb_pro.setOnCheckedChangeListener(null);
            cb_pro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The branch is chosen from the bean captured at bind time. The new state is
                    // then written into the data list at the holder's current adapter position,
                    // which is what the next-step button later reads.
                    if (item.getChecked()) {
                        cb_pro.setChecked(false);
                        getData().get(helper.getAdapterPosition()).setChecked(false);
                    } else {
                        cb_pro.setChecked(true);
                        getData().get(helper.getAdapterPosition()).setChecked(true);
                    }
                }
            });
        }
    }


}
