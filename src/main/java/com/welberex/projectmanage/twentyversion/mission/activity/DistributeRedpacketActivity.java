/*
 * Lets the user send a red packet, either to one person or to a project group, and pay for it
 * through WeChat. initEventAndData reads the recipient and project ids from the launching Intent
 * and asks the presenter for a template. showRpTemplete then stores that template and fills in a
 * random message and a random amount, and the amount can be rerolled from the same template. On
 * send, the chosen target, the message and the amount in hundredths are passed to the presenter's
 * sendRp. When payment parameters arrive through showBase, the WeChat payment starts; on success,
 * the caller gets back the list position it passed in.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.dynamic.DistributeRedpacketContract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.WeChatPayBean;
import com.welberex.projectmanage.presenter.DynamicFm.DistributeRedpacketPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.model.RpTempleteBean;
import com.welberex.projectmanage.twentyversion.pay.interfaces.OnRequestListener;
import com.welberex.projectmanage.twentyversion.pay.interfaces.wechat.WechatPay;
import com.welberex.projectmanage.twentyversion.pay.interfaces.wechat.WechatPayTools;
import com.welberex.projectmanage.twentyversion.tools.RxDataTool;

import java.util.Random;

public class DistributeRedpacketActivity extends BaseActivity<DistributeRedpacketPresenter> implements DistributeRedpacketContract.distributeredpacketIml {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;

    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_words)
    EditText tv_words;


    @BindView(R.id.cb_name)
    CheckBox cb_name;
    @BindView(R.id.cb_pro)
    CheckBox cb_pro;

    @BindView(R.id.tv_change_money)
    TextView tv_change_money;

    @BindView(R.id.rl_msg)
    RelativeLayout rl_msg;

    @BindView(R.id.tv_send)
    TextView tv_send;


    /**
     * Read once, when the activity instance is created; its company id and user id are sent with
     * every red packet.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    /**
     * Comes from the "position" extra (default -1) and is only handed back in the result Intent,
     * so the caller can tell which item the packet belongs to.
     */
    private int positions;

    private String receiveName;
    private String projectName;
    private int dynamicId;
    private int projectId;
    private int receiveUserId;


    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);

    }


    //获取红包回来的信息
    private RpTempleteBean mRpTempleteBean;

    @Override
    public void initEventAndData() {
        // Missing extras fall back to -1 for position and -2 for the three ids, so they can be
        // told apart from real ids in the checks below.
        positions = getIntent().getIntExtra("position", -1);
        receiveName = getIntent().getStringExtra("receiveName");
        projectName = getIntent().getStringExtra("projectName");
        dynamicId = getIntent().getIntExtra("dynamicId", -2);
        projectId = getIntent().getIntExtra("projectId", -2);
        receiveUserId = getIntent().getIntExtra("receiveUserId", -2);


        rl_title_bar.setBackgroundColor(getResources().getColor(R.color.redpacket));
        tv_titles.setText("发红包");
        tv_titles.setTextColor(getResources().getColor(R.color.white));
        iv_back.setImageResource(R.mipmap.white_back);

        // The template comes back later through showRpTemplete, which fills in the message and the
        // amount.
        mPresenter.getRpTemplete();

        cb_name.setText(receiveName);
        cb_pro.setText(projectName + "项目组");

        // A negative receiver id, including the -2 default, means there is no single person to
        // pick, so the person checkbox is hidden.
        if (receiveUserId < 0) {
            cb_name.setVisibility(View.GONE);
        } else {
            cb_name.setVisibility(View.VISIBLE);
        }

        // Only an explicit -1 disables the project-group choice; the -2 default for a missing
        // extra leaves it enabled.
        if (projectId == -1) {
            cb_pro.setEnabled(false);
        }


        rl_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRpTempleteBean != null) {

                }
            }
        });

        tv_change_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRpTempleteBean != null) {
                    // Rerolls the amount from the same template. Math.random() times the size,
                    // truncated, gives an index from 0 to size-1; the stored value is divided by
                    // 100 before formatting, so 520 becomes 5.2, and "元" is added at the end.
                    tv_money.setText(RxDataTool.format2Decimals((double) mRpTempleteBean.getPaperMoneyList().get((int) (Math.random() * mRpTempleteBean.getPaperMoneyList().size())) / 100 + "") + "元");

                }
            }
        });
    }


    @Override
    public int layoutId() {
        return R.layout.activity_distributeredpacket;
    }

    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The two checkboxes exclude each other: checking one unchecks the other. Both can still
        // end up unchecked, which the send handler rejects.
        cb_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_pro.setChecked(false);
                }
            }
        });

        cb_pro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cb_name.setChecked(false);
                }
            }
        });


        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A recipient must be chosen before sending.
                if (!cb_name.isChecked() && !cb_pro.isChecked()) {
                    ToastTool.showImgToast(DistributeRedpacketActivity.this, "请选择红包接受对象", R.mipmap.ic_fault_login);
                    return;
                }

                if (TextUtils.isEmpty(tv_words.getText().toString().trim())) {
                    ToastTool.showImgToast(DistributeRedpacketActivity.this, "请输入红包留言", R.mipmap.ic_fault_login);

                    return;
                }


                // 1 means the packet goes to the single receiver; 2 means it goes to the project
                // group.
                int receiveType = cb_name.isChecked() ? 1 : 2;
                Log.e("获取的金额是", "" + (int) (Double.valueOf(tv_money.getText().toString().trim().substring(0, tv_money.length() - 1)) * 100));
                // Drops the trailing "元" and converts yuan to hundredths. For "12.34元",
                // substring(0, 5) gives "12.34", and 12.34 * 100 comes out as 1233.999…, so
                // rounding, not truncation, is needed to get 1234.
                int money = (int) Math.round(Double.valueOf(tv_money.getText().toString().trim().substring(0, tv_money.length() - 1)) * 100);

                // Sends the text as typed (untrimmed), even though the emptiness check above used
                // the trimmed text; the payment result arrives later through showBase.
                mPresenter.sendRp(loginSuccessBean.getCompanyId(), dynamicId, tv_words.getText().toString(), money, projectId, receiveUserId, receiveType, loginSuccessBean.getId());
            }
        });
    }


    @Override
    protected void initImmersionBar() {

        // Sets the status bar to the same red-packet colour used for the title bar in
        // initEventAndData.
        ImmersionBar.with(this).statusBarColor(R.color.redpacket)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void showRpTemplete(RpTempleteBean rpTempleteBean) {
        // Picks a random message and a random amount from the template's lists. An empty list
        // makes get(0) throw, because the computed index is always 0 when the size is 0.
        Random random = new Random();
        // Kept for tv_change_money, which rerolls the amount from this same template.
        mRpTempleteBean = rpTempleteBean;
        tv_words.setText(rpTempleteBean.getLeaveMsgList().get((int) (Math.random() * rpTempleteBean.getLeaveMsgList().size())));
        Log.e("随机数", "" + random.nextInt(mRpTempleteBean.getLeaveMsgList().size()) + "---");
        // Same conversion as the reroll button: a stored 1000 is shown as 10 yuan before
        // formatting, with "元" appended.
        tv_money.setText(RxDataTool.format2Decimals((double) rpTempleteBean.getPaperMoneyList().get((int) (Math.random() * rpTempleteBean.getPaperMoneyList().size())) / 100 + "") + "元");


    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showBase(WeChatPayBean weChatPayBean) {

        //做微信支付
        WechatPay.init(this, weChatPayBean.getAppid());
        // All payment fields come from the server response; this class only passes them through.
        WechatPayTools.wechatPayApp(
                this,//上下文
                weChatPayBean.getAppid(),//应用ID
                weChatPayBean.getNoncestr(),//随机字符串
                weChatPayBean.getPartnerid(),//商家向财付通申请的商家id
                weChatPayBean.getPrepayid(),//预支付订单
                weChatPayBean.getTimestamp(),//时间戳
                weChatPayBean.getSign(),//签名
                new OnRequestListener() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("支付成功", s);
                        Intent intent = new Intent();
                        intent.putExtra("position", positions);
                        // Returns the original list position under Constant.RPCODE, so the caller
                        // can update the matching item.
                        setResult(Constant.RPCODE, intent);

                        ToastTool.showImgToast(DistributeRedpacketActivity.this, "红包发送成功", R.mipmap.ic_succeed_login);


                        finish();

                    }

                    @Override
                    public void onError(String s) {
                        // On failure the error is only logged; the activity stays open, so the
                        // user can try to send again.
                        Log.e("支付失败", s);
                    }
                });
    }
}
