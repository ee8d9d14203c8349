/*
 * Shows the download task list in a RecyclerView backed by DownloadAdapter, and swaps in the
 * in_none empty-state layout whenever the adapter reports no items. initEventAndData sets the demo
 * label, the back button and the adapter. It also registers this activity with OkDownload's
 * all-task-end listeners and with MyFileDelCallBackUtils, and sets up pull-to-refresh with
 * load-more turned off. Refresh, onResume and fileDel only re-render or re-check visibility; they
 * do not fetch data. onDestroy undoes the OkDownload listener and calls adapter.unRegister, so it
 * depends on initEventAndData having run first.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okserver.OkDownload;
import com.lzy.okserver.task.XExecutor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.MyDownloadContract;
import com.welberex.projectmanage.callback.MyFileDelCallBackUtils;
import com.welberex.projectmanage.callback.MyFileDelCallback;
import com.welberex.projectmanage.presenter.MineFm.MyDownloadPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.mine.download.DownloadAdapter;

/**
 * Describe: 下载
 */
@SuppressWarnings("all")
public class MyDownLoadActivity extends BaseActivity<MyDownloadPresenter> implements MyDownloadContract.mydownloadIml
        , XExecutor.OnAllTaskEndListener, MyFileDelCallback {
    @BindView(R.id.iv_downback)
    ImageView iv_downback;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sl_msg_com_notice)
    SmartRefreshLayout sl_msg_com_notice;
    @BindView(R.id.in_none)
    RelativeLayout in_none;
    /**
     * The OkDownload instance is kept so that onDestroy removes this listener from the same object
     * it was added to.
     */
    private OkDownload okDownload;
    /**
     * Created in initEventAndData and dereferenced without a null check in onResume, onDestroy,
     * fileDel and the refresh listener.
     */
    private DownloadAdapter adapter;

    @Override
    public int layoutId() {
        return R.layout.activity_mydownload;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void clicks() {
    }

    /**
     * The message is ignored; an error only stops any running refresh or load-more animation.
     */
    @Override
    public void showErrorMsg(String msg) {
        finishAll();
    }

    @Override
    public void hidePro() {
        finishAll();
    }

    @Override
    public void initEventAndData() {
        // getis_Demo returns a Boolean that may be null. Null and false both hide the demo label,
        // and only true shows it.
        Boolean is_demo = SaveUtils.getis_Demo();
        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
        if (is_demo==null){
            tv_isdemo.setVisibility(View.GONE);
        }else {
            if (is_demo){
                tv_isdemo.setVisibility(View.VISIBLE);
            }else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }
        // Registers this activity as the MyFileDelCallback; its fileDel below recomputes the
        // empty-state visibility.
        MyFileDelCallBackUtils.setCallback(this);
        iv_downback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        okDownload = OkDownload.getInstance();
        //数据初始化
        adapter = new DownloadAdapter(this);
        // updateData runs before the adapter is attached and before the getItemCount check below,
        // which depends on it.
        adapter.updateData(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Paired with removeOnAllTaskEndListener in onDestroy; the onAllTaskEnd handler here is
        // empty.
        okDownload.addOnAllTaskEndListener(this);
        //刷新
        sl_msg_com_notice.setEnableLoadMore(false);
        // Initial empty state: zero items hide the list and show in_none. The same check is
        // repeated in the refresh listener and in fileDel.
        if (adapter.getItemCount() <= 0) {
            recyclerView.setVisibility(View.GONE);
            in_none.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            in_none.setVisibility(View.GONE);
        }
        sl_msg_com_notice.autoRefresh();
        sl_msg_com_notice.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull only re-renders the adapter's current data and recomputes the empty
                // state; nothing new is loaded.
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() <= 0) {
                    recyclerView.setVisibility(View.GONE);
                    in_none.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    in_none.setVisibility(View.GONE);
                }
                // Ends the refresh animation after a 1200 ms delay.
                sl_msg_com_notice.finishRefresh(1200);
            }
        });
        // With load-more turned off above, this empty handler only satisfies the listener slot.
        sl_msg_com_notice.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Schedules the end of the autoRefresh animation 1500 ms from now.
        sl_msg_com_notice.finishRefresh(1500);

    }

    @Override
    public void showPro() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-renders the list each time the activity comes back to the foreground, so task changes
        // made while it was hidden appear.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the two registrations made in initEventAndData.
        okDownload.removeOnAllTaskEndListener(this);
        adapter.unRegister();
    }

    @Override
    public void onAllTaskEnd() {
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }



    /**
     * Only re-checks the item count and does not notify the adapter, so the count must already
     * reflect the deletion.
     */
    @Override
    public void fileDel() {
        if (adapter.getItemCount() <= 0) {
            recyclerView.setVisibility(View.GONE);
            in_none.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            in_none.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    /**
     * The null guard covers calls that arrive when the bound refresh layout is not set.
     */
    private void finishAll() {
        if (sl_msg_com_notice != null) {
            sl_msg_com_notice.finishRefresh();
            sl_msg_com_notice.finishLoadMore();
        }
    }


}
