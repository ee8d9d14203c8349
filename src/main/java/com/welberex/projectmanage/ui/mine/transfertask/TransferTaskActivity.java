/*
 * Lets the user pick temporary tasks to hand over from one user to another, together with project
 * ids passed in by the previous screen, and then posts the handover. initEventAndData reads the
 * source user, target user and project ids from the Intent and asks the presenter for the source
 * user's tasks, which come back through showTransferTaskList and are appended to the adapter. Each
 * row's checkbox writes its state into its TransferTaskBean, and the next-step click collects the
 * checked task ids from the adapter data. transferExe posts the request directly with OkGo, not
 * through the presenter, and on status 200 broadcasts two events and closes.
 */
package com.welberex.projectmanage.ui.mine.transfertask;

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
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.eventbus.TransferEvent;
import com.welberex.projectmanage.eventbus.TransferProEvent;
import com.welberex.projectmanage.eventbus.TransferTaskEvent;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.OkBaseBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.mine.transferhis.TransferHisActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferTaskActivity extends BaseActivity<TransferTaskPresenter> implements TransferTaskContract.transfertaskIml{

    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rv_transfer_task)
    RecyclerView rv_transfer_task;
    @BindView(R.id.tv_next_step)
    TextView tv_next_step;

    private LinearLayoutManager manager;
    private TransferTaskAdapter transferTaskAdapter;

    /**
     * Source user whose tasks are listed and sent as sourceUserId; -1 when the Intent carries no
     * "yjId" extra.
     */
    private int yjId;
    /**
     * Receiving user, sent as targetUserId; -1 when the "jsId" extra is absent.
     */
    private int jsId;
    /**
     * The initial empty list is replaced in initEventAndData by whatever list the Intent holds
     * under "proIds".
     */
    private List<Integer> proIds = new ArrayList<>();


    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        // Registration here pairs with the unregister in onDestroy; without it finishTask would
        // never receive a TransferTaskEvent.
        EventBus.getDefault().register(this);
        yjId = getIntent().getIntExtra("yjId",-1);
        jsId = getIntent().getIntExtra("jsId",-1);
        proIds = getIntent().getIntegerArrayListExtra("proIds");
        tv_titles.setText("选择移交临时任务");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("移交记录");

        iv_back.setImageResource(R.mipmap.ic_back_gray);
        manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        // Passing null starts the adapter empty; rows arrive later only through
        // showTransferTaskList.
        transferTaskAdapter = new TransferTaskAdapter(R.layout.item_transfer_task,null);
        rv_transfer_task.setLayoutManager(manager);
        rv_transfer_task.setAdapter(transferTaskAdapter);
        // The result is not returned here; the presenter calls showTransferTaskList with the list
        // when the request completes.
        mPresenter.getTransferTaskList(yjId);

        // The adapter holds no rows at this point, so the shared empty layout is attached using
        // the RecyclerView's parent and is shown while the data stays empty.
        if (transferTaskAdapter.getData().size() == 0){
            transferTaskAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup) rv_transfer_task.getParent());
        }

    }

    @Override
    public void clicks() {
        tv_next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked state is read from the beans rather than from the views, because the row
                // click listener keeps each bean's flag in step with its checkbox.
                List<Integer> ids = new ArrayList<Integer>();
                for (int i = 0; i < transferTaskAdapter.getData().size(); i++) {
                    if (transferTaskAdapter.getData().get(i).getChecked()) {
                        ids.add(transferTaskAdapter.getData().get(i).getTaskId());
                    }
                }
                Log.e("选择的任务id",ids.toString()+"???" + proIds.toString() +"???" + yjId+"???"+jsId);

                // Same four request fields and order as TransferTaskPresenter.transferExe builds.
                LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
                map.put("projectIds",proIds);
                map.put("temporaryTaskIds",ids);
                map.put("sourceUserId",yjId);
                map.put("targetUserId",jsId);

                // A request goes out when at least one project or one task is selected: with no
                // projects and two checked tasks it submits; with neither it shows a toast and
                // sends nothing.
                if (proIds.size() >0 ){
                    Log.e("可以提交了","111111111111111");
                    transferExe(map);
                }else {
                    if (ids.size() >0 ){
                        Log.e("可以提交了","2222222222222");
                        transferExe(map);
                    }else {
                        Log.e("什么都没有提交不了","111111111111111");
                        ToastTool.showImgToast(TransferTaskActivity.this,"请至少选择一个项目或任务",R.mipmap.ic_fault_login);
                    }
                }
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
                startActivity(new Intent(TransferTaskActivity.this, TransferHisActivity.class));
            }
        });
    }


    /**
     * Posts the map as the request body, parses the response text as OkBaseBean, and on status
     * code 200 shows a success toast, posts the events and finishes; any other code shows the
     * server's status message and keeps the screen open.
     */
    private void transferExe(LinkedHashMap<Object, Object> map) {
        OkGo.<String>post("http://server.example/ptm/project/transfer/exec")
                .upRequestBody(RequestbodyTool.getBody(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body().toString();
                        OkBaseBean okBaseBean = new Gson().fromJson(s, OkBaseBean.class);

                        if (okBaseBean.getStatusCode() == 200){
                            ToastTool.showImgToast(TransferTaskActivity.this,"移交成功",R.mipmap.ic_succeed_login);
                            // Both events go out before finish so that any subscribers of these
                            // event types are notified of the completed handover.
                            EventBus.getDefault().post(new TransferProEvent());
                            EventBus.getDefault().post(new TransferEvent());

                            finish();
                        }else {
                            ToastTool.showImgToast(TransferTaskActivity.this,okBaseBean.getStatusMsg(),R.mipmap.ic_fault_login);
                        }

                    }
                });


    }

    /**
     * Closes this screen whenever a TransferTaskEvent is posted; MAIN delivery keeps finish on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishTask(TransferTaskEvent transferTaskEvent){
        finish();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_transfer_task;
    }


    /**
     * Each row is a checkbox labelled with the task name and backed by one TransferTaskBean.
     */
    class TransferTaskAdapter extends BaseQuickAdapter<TransferTaskBean,BaseViewHolder>{

        public TransferTaskAdapter(int layoutResId, @Nullable List<TransferTaskBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final TransferTaskBean item) {
            final AppCompatCheckBox cb_pro = helper.getView(R.id.cb_pro);
            cb_pro.setText(item.getTaskName());
                // State is reapplied from the bean on every bind, because a recycled checkbox
                // would otherwise keep the previous row's checked state.
                if (item.getChecked()){
                    cb_pro.setChecked(true);
                }else {
                    cb_pro.setChecked(false);
                }

            // Any change listener left on the view is cleared, leaving the click listener below as
            // the only code that updates the bean.
            cb_pro.setOnCheckedChangeListener(null);
            // The toggle follows the bean flag: if the bean is false the box is checked and the
            // bean at the holder's current position is set true, and the reverse when it is true.
            cb_pro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getChecked()){
                        cb_pro.setChecked(false);
                        getData().get(helper.getAdapterPosition()).setChecked(false);

                    }else {
                        cb_pro.setChecked(true);
                        getData().get(helper.getAdapterPosition()).setChecked(true);
                    }
                }
            });



        }
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showTransferExe(BaseBean baseBean) {

    }

    @Override
    public void showTransferTaskList(List<TransferTaskBean> transferTaskBeanList) {
        // addData appends, so a second list response adds its rows after the existing ones.
        transferTaskAdapter.addData(transferTaskBeanList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData.
        EventBus.getDefault().unregister(this);
    }
}
