/*
 * Shows one transfer record. The record arrives as a TransferHisBean.ListBean under the intent
 * extra "info"; its time, both users' round avatars and both names fill the header, and its
 * recordId goes to the presenter's getTransferInfo. The presenter answers through
 * showTransferInfo, which appends project names and task names to two lists and shows each heading
 * and list only when that list has items. The rl view appears on error and when both lists come
 * back empty, and the back arrow closes the screen.
 */
package com.welberex.projectmanage.ui.mine.transferdetail;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.ui.mine.transferhis.TransferHisBean;

import java.util.List;

public class TransferDetailActivity extends BaseActivity<TransferDetailPresenter> implements TransferDetailContact.transferdetailIml {

    @BindView(R.id.rv_pro)
    RecyclerView rv_pro;
    @BindView(R.id.rv_task)
    RecyclerView rv_task;
    /**
     * Two managers are needed because a RecyclerView LayoutManager can be attached to only one
     * RecyclerView at a time.
     */
    private LinearLayoutManager proManager, taskManager;
    private ProAdapter proAdapter;
    private TaskAdapter taskAdapter;
    private TransferHisBean.ListBean info;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_yj)
    ImageView iv_yj;
    @BindView(R.id.iv_js)
    ImageView iv_js;
    @BindView(R.id.tv_yj)
    TextView tv_yj;
    @BindView(R.id.tv_js)
    TextView tv_js;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_task)
    TextView tv_task;
    @BindView(R.id.tv_pro)
    TextView tv_pro;


    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        // The message text is not shown; an error only reveals rl.
        rl.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEventAndData() {
        // getSerializableExtra returns null when the extra is missing, the cast then yields null,
        // and the block below is skipped.
        info = (TransferHisBean.ListBean) getIntent().getSerializableExtra("info");
        tv_titles.setText("移交详情");
        proManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        taskManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Both adapters start with no items; rows arrive only through addData in showTransferInfo.
        proAdapter = new ProAdapter(R.layout.item_yj_pro, null);
        taskAdapter = new TaskAdapter(R.layout.item_yj_task, null);
        rv_pro.setLayoutManager(proManager);
        rv_pro.setAdapter(proAdapter);
        rv_task.setLayoutManager(taskManager);
        rv_task.setAdapter(taskAdapter);
        if (info != null) {
            // addTime is turned into a string by concatenation before DateTool formats it with the
            // pattern yyyy/MM/dd HH:mm.
            tv_time.setText(DateTool.getYmsTime(info.getAddTime() + "", "yyyy/MM/dd HH:mm"));
            ImageLoader.loadFullRoundImage(this, info.getSourceUserHeadImage(), iv_yj);
            ImageLoader.loadFullRoundImage(this, info.getTargetUserHeadImage(), iv_js);
            tv_yj.setText(info.getSourceUserName());
            tv_js.setText(info.getTargetUserName());
            // The detail request is made only when info exists, so without it the lists stay
            // empty.
            mPresenter.getTransferInfo(info.getRecordId());
        }

    }

    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void showTransferInfo(TransferDetailBean transferDetailBean) {
        // addData appends rather than replaces, so a second callback would add the same names
        // again.
        proAdapter.addData(transferDetailBean.getProjectNameList());
        taskAdapter.addData(transferDetailBean.getTaskNameList());
        // rl is hidden first and shown again only when both lists are empty, which also resets it
        // after an earlier error.
        rl.setVisibility(View.GONE);
        // In the both-empty case the two checks below hide the same views again. For example, 0
        // projects and 3 tasks leaves rl hidden, the project heading and list gone, and the task
        // heading and list visible.
        if (proAdapter.getData().size() == 0 && taskAdapter.getData().size() == 0) {
            rl.setVisibility(View.VISIBLE);
            tv_task.setVisibility(View.GONE);
            tv_pro.setVisibility(View.GONE);
            rv_pro.setVisibility(View.GONE);
            rv_task.setVisibility(View.GONE);
        }
        if (proAdapter.getData().size() == 0) {
            tv_pro.setVisibility(View.GONE);
            rv_pro.setVisibility(View.GONE);
        } else {
            tv_pro.setVisibility(View.VISIBLE);
            rv_pro.setVisibility(View.VISIBLE);
        }
        if (taskAdapter.getData().size() == 0) {
            tv_task.setVisibility(View.GONE);
            rv_task.setVisibility(View.GONE);
        } else {
            tv_task.setVisibility(View.VISIBLE);
            rv_task.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each adapter binds one name string per row: ProAdapter into tv_pro_name of item_yj_pro, and
     * TaskAdapter into tv_task_name of item_yj_task.
     */
    class ProAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ProAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_pro_name, item);
        }
    }

    class TaskAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public TaskAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_task_name, item);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // A white status bar with dark icons keeps the icons visible, and fitsSystemWindows keeps
        // content below the bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)        //状态栏颜色，不写默认透明色
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_transfer_detail;
    }
}
