/*
 * A screen for transferring a project manager's work from one person to another. The user picks a
 * "from" person (the yj fields) and a "to" person (the js fields) through the same user picker,
 * launched with request code 4. The picker's result carries isYijiao to say which side it fills.
 * onActivityResult stores the pick and shows the next-step button only once both sides have
 * positive ids. The next step passes both ids to TransferProActivity. An EventBus TransferEvent,
 * received while the activity is registered between initEventAndData and onDestroy, closes this
 * screen.
 */
package com.welberex.projectmanage.ui.mine.transfer;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.eventbus.TransferEvent;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.SelectTaskUsersActivity;
import com.welberex.projectmanage.ui.mine.transferhis.TransferHisActivity;
import com.welberex.projectmanage.ui.mine.transferpro.TransferProActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferActivity extends BaseActivity<TransferPresenter>implements TransferContract.transferIml {

    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_yj)
    TextView tv_yj;
    @BindView(R.id.tv_js)
    TextView tv_js;
    @BindView(R.id.tv_yj_dep)
    TextView tv_yj_dep;
    @BindView(R.id.tv_js_dep)
    TextView tv_js_dep;
    @BindView(R.id.iv_yj)
    ImageView iv_yj;
    @BindView(R.id.iv_js)
    ImageView iv_js;
    @BindView(R.id.tv_next_step)
    TextView tv_next_step;
    /**
     * The receiving person's id. It stays 0 until a pick without the isYijiao flag returns.
     */
    private int jsId;
    private String jsNmae;
    /**
     * The transferring person's id. It stays 0 until a pick flagged isYijiao returns.
     */
    private int yjId;
    private String yjNmae;
    /**
     * Copied from each picker result and used to choose which side that result fills.
     */
    private Boolean isYj = false;
    private String depString;

    @Override
    public int layoutId() {
        return R.layout.activity_transfer;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        // Registration here pairs with the unregister in onDestroy. Without it, finishTransfer
        // would never be called.
        EventBus.getDefault().register(this);
        tv_right.setVisibility(View.VISIBLE);
        tv_titles.setText("一键移交");
        tv_right.setText("移交记录");
        iv_back.setImageResource(R.mipmap.ic_back_gray);
    }

    @Override
    public void clicks() {
        tv_next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The button is visible only when both ids are positive, so this check matters
                 // only once both sides are picked. For example, picking person 12 for both sides
                 // shows the toast instead of moving on.
                 if(yjId == jsId){
                     ToastTool.showImgToast(TransferActivity.this,"移交人和接收人不能相同",R.mipmap.ic_fault_login);
                 }else{
                     Log.e("要传送的Id",yjId+"-----"+jsId);
                     Intent intent = new Intent();
                     intent.setClass(TransferActivity.this,TransferProActivity.class);
                     // The next screen receives both ids as int extras named yjId and jsId.
                     intent.putExtra("yjId",yjId);
                     intent.putExtra("jsId",jsId);
                     startActivity(intent);
                 }
            }
        });
        iv_yj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("titles", "项目经理");
                intent.putExtra("isMan", true);
                // The isYijiao extra marks this as the "from" pick. onActivityResult reads the
                // same key from the result to file the choice under yj.
                intent.putExtra("isYijiao", true);
                intent.putExtra("isTransfer", true);
                intent.setClass(TransferActivity.this, SelectTaskUsersActivity.class);
                startActivityForResult(intent, 4);
            }
        });
        iv_js.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("titles", "项目经理");
                intent.putExtra("isMan", true);
                // Unlike the "from" launchers, this one sends no isYijiao extra, so its result
                // fills the js side.
                intent.putExtra("isTransfer", true);
                intent.setClass(TransferActivity.this, SelectTaskUsersActivity.class);
                startActivityForResult(intent, 4);
            }
        });
        tv_js.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("titles", "项目经理");
                intent.putExtra("isMan", true);
                intent.putExtra("isTransfer", true);
                intent.setClass(TransferActivity.this, SelectTaskUsersActivity.class);
                startActivityForResult(intent, 4);
            }
        });
        tv_yj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("titles", "项目经理");
                intent.putExtra("isMan", true);
                intent.putExtra("isYijiao", true);
                intent.putExtra("isTransfer", true);
                intent.setClass(TransferActivity.this, SelectTaskUsersActivity.class);
                startActivityForResult(intent, 4);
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
                startActivity(new Intent(TransferActivity.this, TransferHisActivity.class));
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.with(TransferActivity.this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true)
                .init();
    }
    /**
     * Delivered on the main thread, so finish() runs on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishTransfer(TransferEvent transferEvent){
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers use code 4, and resultCode is not checked. A null data intent throws inside
        // the try, is caught and printed, and leaves the earlier picks as they were.
        if (requestCode == 4) {
            try {
                isYj = data.getBooleanExtra("isYijiao", false);
                String name = data.getStringExtra("name");
                // A missing id becomes -1, which fails the greater-than-zero test below and keeps
                // the next-step button hidden.
                int id = data.getIntExtra("id", -1);
                depString = data.getStringExtra("depString");
                String headImg = data.getStringExtra("headImg");
                Log.e("传回来的东西",depString+"----"+ headImg);
                if(isYj){
                    yjNmae = name;
                    yjId = id;
                    tv_yj.setText(yjNmae);
                    tv_yj_dep.setVisibility(View.VISIBLE);
                    tv_yj_dep.setText(depString);
                    ImageLoader.loadFullRoundImage(this, headImg, iv_yj);
                }else{
                    jsNmae = name;
                    jsId = id;
                    tv_js.setText(jsNmae);
                    tv_js_dep.setVisibility(View.VISIBLE);
                    tv_js_dep.setText(depString);
                    ImageLoader.loadFullRoundImage(this, headImg, iv_js);
                }
                // For example, yjId 12 with jsId 0 hides the button. Picking receiver 15 next
                // gives 12 and 15, and the button appears.
                if(yjId>0&&jsId>0){
                    tv_next_step.setVisibility(View.VISIBLE);
                }else{
                    tv_next_step.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, ending the TransferEvent subscription started in
        // initEventAndData.
        EventBus.getDefault().unregister(this);
    }
}
