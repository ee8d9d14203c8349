/*
 * Runs the launch screen and sends the user on to the login screen by one of three routes. If
 * privacy consent is stored and a login record exists, it posts the saved user id to the user info
 * endpoint, stores the returned data, and opens login when the request ends. With consent but no
 * login record, a short RxJava timer opens login instead. Without consent it only shows the
 * privacy dialog. A PushEvent or onDestroy cancels the timer and the request, so neither can open
 * login after the screen is closed.
 */
package com.welberex.projectmanage.ui.login;

import android.content.Intent;
import android.util.Log;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.SplashContract;
import com.welberex.projectmanage.model.bean.BaseLoginSuccessBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.eventbus.PushEvent;
import com.welberex.projectmanage.presenter.main.SplashPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.widget.dialog.PrivacyDialogFragment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.splashViewImpl {

    /**
     * Created only when consent has not been given; nothing else in the shown code reads it.
     */
    private PrivacyDialogFragment privacyDialogFragment;
    /**
     * Set only on the consent-without-login path; the other paths leave it null, which is why both
     * disposals check for null.
     */
    private Disposable mdDisposable;

    @Override
    public void jumpToNext() {
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes the splash from the back stack, so pressing back on login does not
        // return here.
        finish();
    }

    @Override
    public void showCutDown() {
        Log.e("倒计时", "提前结束");
        // Finishes without opening any other screen.
        finish();
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);

    }

    @Override
    public int layoutId() {
        return R.layout.layout_splash;
    }

    @Override
    public void initEventAndData() {
        StatService.start(this);//百度统计

        Boolean is_demo;
        try {
            // A read that throws is treated like a missing value, so the flag is written as false
            // below and later reads find a stored value.
            is_demo = SaveUtils.getis_Demo();
        } catch (Exception e) {
            e.printStackTrace();
            is_demo = null;
        }
        if (is_demo == null) {
            SaveUtils.is_Demo(false);
        }

        // Registered before any path that might finish the activity, so onDestroy's unregister
        // always has a matching registration.
        EventBus.getDefault().register(this);

        Boolean privacy = SaveUtils.getPrivacy();
        // A null privacy value, meaning it was never stored, is treated the same as false and
        // shows the dialog.
        if (privacy != null && privacy) {
            LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
            if (loginSuccessBean != null) {
                LinkedHashMap map = new LinkedHashMap<>();
                map.put("userId", loginSuccessBean.getUserId());
                // The tag ties this request to the activity so cancelTag(this) in onDestroy and
                // finishPush can cancel it.
                OkGo.<String>post("https://www.server.example/ptm/user/user/info").tag(this).upRequestBody(RequestbodyTool.getBody(map)).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString();
                        Log.e("基础数据", body + "??");
                        BaseLoginSuccessBean loginSuccessBean = null;
                        try {
                            Gson gson = new Gson();
                            loginSuccessBean = gson.fromJson(body, BaseLoginSuccessBean.class);

                            // A reply with any status other than 200 saves nothing and shows no
                            // toast, but onFinish still opens login.
                            if (loginSuccessBean != null && loginSuccessBean.getStatusCode() == 200) {
                                Log.e("转换的数据", new Gson().toJson(loginSuccessBean.getData()) + "---");
                                try {
                                    // The inner catch keeps a save failure, such as null data,
                                    // from skipping the finally block and from reaching the outer
                                    // handler.
                                    SaveUtils.save_select_school(String.valueOf(loginSuccessBean.getData().getUserId()));
                                    SaveUtils.save_userinfo(new Gson().toJson(loginSuccessBean.getData()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        } finally {
                            // Null means the body was not valid JSON or parsed to nothing (Gson
                            // returns null for an empty body), so a network error toast is shown;
                            // a parsed reply with a bad status does not toast.
                            if (loginSuccessBean == null) {
                                ToastTool.showImgToast(SplashActivity.this, "网络异常", R.mipmap.ic_fault_login);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after the request ends, on success or on error, so a
                        // failed request still moves on to login.
                        super.onFinish();
                        Log.e("sp", "完成了");
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        // Cleared on every finish of this request, whether or not the user info
                        // was saved.
                        SaveUtils.isHW_Push(false);
                        finish();
                    }
                });
            } else {
                // intervalRange(0, 2, 0, 1, SECONDS) emits 0 at once and 1 one second later, then
                // completes, so login opens about one second after start.
                mdDisposable = Flowable.intervalRange(0, 2, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                            }
                        })
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {
                            }
                        })
                        .doOnComplete(new Action() {
                            @Override
                            public void run() throws Exception {
                                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                finish();
                            }
                        }).subscribe();
            }

        } else {
            privacyDialogFragment = new PrivacyDialogFragment();
            // No login screen is started on this path in the shown code.
            privacyDialogFragment.show(getSupportFragmentManager(), "dialog");
        }


    }

    @Override
    public void clicks() {

    }


    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }


    // 当程序退出的时候
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the timer, and cancelling stops the user info request, so neither's
        // completion can open LoginActivity after the splash is gone.
        if (mdDisposable != null) mdDisposable.dispose();
        // Cancels only requests tagged with this activity, which is the user info post above.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishPush(PushEvent pushEvent) {
        Log.e("到底有没有", "youmeiyou");
        // Cancels the timer and the user info request first so neither's completion still opens
        // LoginActivity.
        if (mdDisposable!=null){
            // Disposing before finish() stops the timer's completion action, which would otherwise
            // start LoginActivity from a finishing activity.
            mdDisposable.dispose();
        }
        OkGo.getInstance().cancelTag(this);
        finish();
    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Alpha 0.0 makes the system bars fully transparent so the splash layout shows behind
        // them.
        ImmersionBar.with(this)
                .barAlpha(0.0f)
                .init();
    }

}
