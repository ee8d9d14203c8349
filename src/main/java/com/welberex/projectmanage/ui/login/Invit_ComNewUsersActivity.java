/*
 * Invitation screen: lets the signed-in user share an invitation through QQ or WeChat, or open a
 * QR dialog. initEventAndData shows a demo label, creates the QQ and WeChat API clients, reads the
 * "isInviteUser" intent extra and then requests company info for the stored company id. The click
 * handlers set in clicks() read that same isInviteUser flag and the login bean to choose the share
 * text. An invitation to new members names the user, the company and its company code. A trial
 * invitation uses the fixed title and content constants. The fetched company info is stored in
 * seComNameBean and only logged here.
 */
package com.welberex.projectmanage.ui.login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.Constants;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.login.InvitComNewUserContract;
import com.welberex.projectmanage.model.bean.ComNameBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.Login.InvitComNewUserPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.widget.dialog.QrDialogFragment;

import java.util.LinkedHashMap;

/**
 * description ：邀请企业新成员
 */

public class Invit_ComNewUsersActivity extends BaseActivity<InvitComNewUserPresenter> implements InvitComNewUserContract.invitcomnewuserIml, IUiListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    @BindView(R.id.tv_qr)
    TextView tv_qr;
    @BindView(R.id.tv_we_share)
    TextView tv_we_share;
    @BindView(R.id.tv_invite)
    TextView tv_invite;
    @BindView(R.id.tv_qq_share)
    TextView tv_qq_share;
    /**
     * Read once, when the activity object is created, so the share text always uses the login data
     * held at that moment.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Assigned in initEventAndData; the QQ share handler needs it, and this activity is passed in
     * as the result listener.
     */
    private Tencent mTencent;
    /**
     * Stays null until the company-info request succeeds with a non-empty body.
     */
    private ComNameBean seComNameBean;
    /**
     * Replaced from the intent in initEventAndData; it decides the invite label and which share
     * text both share buttons build.
     */
    private Boolean isInviteUser = false;

    @Override
    protected void initInject() {
        getActivityConponent().inject(Invit_ComNewUsersActivity.this);
    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_invite_comnewuser;
    }

    @Override
    public void initEventAndData() {
        iv_back.setImageResource(R.mipmap.back);
        // The demo label is shown only when the saved flag is exactly true; both null and false
        // hide it.
        Boolean aBoolean = SaveUtils.getis_Demo();
        TextView viewById = (TextView) findViewById(R.id.tv_isdemo);
        if (aBoolean == null) {
            viewById.setVisibility(View.GONE);
        } else {
            if (aBoolean) {
                viewById.setVisibility(View.VISIBLE);
            } else {
                viewById.setVisibility(View.GONE);

            }
        }
        mTencent = Tencent.createInstance(Constants.QQ_APP_ID, getApplicationContext());
        tv_titles.setText("邀请");
        // With no extra, the value is false, so the screen falls back to the trial-invitation
        // wording.
        isInviteUser=getIntent().getBooleanExtra("isInviteUser",false);
        if(isInviteUser){
            tv_invite.setText("邀请公司新成员");
        }else {
            tv_invite.setText("邀请企业试用");
        }
        // wxApi must be created and registered here, before any WeChat click, because wechatShare
        // calls sendReq on it directly.
        wxApi = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        wxApi.registerApp(Constants.APP_ID);
        getComInfo();
    }

    /**
     * 微信分享     Session=0  朋友圈  为1
     */
    private void wechatShare(int flag, String title, String description, String url) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = title;
        msg.description = description;
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds makes each request's transaction string distinct.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any flag other than 0 goes to the timeline, so flag 0 gives WXSceneSession and flag 1 or
        // 5 gives WXSceneTimeline; both callers pass 0.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    @Override
    public void clicks() {
        tv_qq_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the member-invite branch, the title reads "<name>邀请您加入<company>" and the
                // summary appends the company code. Only this branch sets appName.
                if(isInviteUser){
                    Bundle bundle = new Bundle();
                    bundle.putInt("req_type", 1);
                    bundle.putString("title", loginSuccessBean.getName()+"邀请您加入"+loginSuccessBean.getCompanyName() );
                    //分享的描述。
                    bundle.putString("summary", loginSuccessBean.getName()+"邀请您加入"+loginSuccessBean.getCompanyName()+"，企业码为"+loginSuccessBean.getComCode());
                    //这条分享消息被好友点击后的跳转URL。
                    bundle.putString("targetUrl", Constants.SHARE_URL);
                    //分享的图片URL
                    bundle.putString("imageUrl", "http://www.app.example/client/share_logo.png");
                    bundle.putString("appName", "Smart PTM");
                    // The outcome comes back through onComplete, onError and onCancel on this
                    // activity, and all three do nothing.
                    mTencent.shareToQQ(Invit_ComNewUsersActivity.this, bundle, Invit_ComNewUsersActivity.this);
                }else {
                    //分享内容
                    Bundle bundle = new Bundle();
                    bundle.putInt("req_type", 1);
                    //分享的标题。
                    bundle.putString("title", loginSuccessBean.getName() + Constants.ShARE_TITLE);
                    //分享的描述。
                    bundle.putString("summary", Constants.SHARE_CONTENT);
                    //这条分享消息被好友点击后的跳转URL。
                    bundle.putString("targetUrl", Constants.SHARE_URL);
                    //分享的图片URL
                    bundle.putString("imageUrl", "http://www.app.example/client/share_logo.png");
                    mTencent.shareToQQ(Invit_ComNewUsersActivity.this, bundle, Invit_ComNewUsersActivity.this);
                }


            }
        });
        tv_we_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isInviteUser){
                    // An exception in the member-invite branch is printed and swallowed, so the
                    // click just produces no share.
                    try {
                        wechatShare(0, loginSuccessBean.getName()+"邀请您加入"+loginSuccessBean.getCompanyName(),
                                loginSuccessBean.getName()+"邀请您加入"+loginSuccessBean.getCompanyName()+"，企业码为"+loginSuccessBean.getComCode(),
                                Constants.SHARE_URL);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {
                    // The trial branch sends the user's name plus the fixed title constant, and
                    // the fixed content constant as the description.
                    wechatShare(0, loginSuccessBean.getName() + Constants.ShARE_TITLE,
                            Constants.SHARE_CONTENT,
                            Constants.SHARE_URL);
                }

            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Invit_ComNewUsersActivity.this.finish();
            }
        });
        tv_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty tag is used, so this dialog cannot later be looked up by tag.
                QrDialogFragment.newInstance().show(getSupportFragmentManager(), "");
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Content is laid out clear of the status bar, and the status-bar icons are drawn dark.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true)
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * QQ share results are ignored; nothing on screen changes after sharing, cancelling or
     * failing.
     */
    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void showPro() {

    }


    private void getComInfo() {
        Boolean aBoolean = SaveUtils.getis_Demo();
        if (aBoolean == null) {
        } else {
            if (aBoolean) {
            } else {
            }
        }
        // The request body carries one key, comId, taken from the login bean read when the
        // activity was created.
        LinkedHashMap stringStringLinkedHashMap = new LinkedHashMap<>();
        stringStringLinkedHashMap.put("comId", loginSuccessBean.getCompanyId());
        OkGo.<String>post("http://www.app.example/api/" + "app/common/getCompanyInfo")
                .upRequestBody(RequestbodyTool.getBody(stringStringLinkedHashMap))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // An empty body leaves seComNameBean untouched. Otherwise the JSON is
                        // parsed, stored, and only the company name is logged, when the data part
                        // is present.
                        if (!TextUtils.isEmpty(body)) {
                            ComNameBean comNameBean = new Gson().fromJson(body, ComNameBean.class);
                            seComNameBean = comNameBean;
                            if (seComNameBean.getData() != null) {
                                Log.e("....", seComNameBean.getData().getComName() + "--没数据?");
                            }
                        }
                    }
                });

    }

    /**
     * Null until initEventAndData assigns it.
     */
    private IWXAPI wxApi;

}
