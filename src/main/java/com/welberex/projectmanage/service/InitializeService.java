/*
 * Runs one-off application start-up work on the IntentService worker thread instead of the
 * caller's thread. start sends an intent tagged with the init action, and onHandleIntent runs
 * initApplication only for that action. initApplication sets up logging, the OkGo client, the X5
 * web core and bundled emoji, and then Bugly crash reporting unless the process is LeakCanary's
 * analyzer.
 */
package com.welberex.projectmanage.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.text.emoji.EmojiCompat;
import android.support.text.emoji.bundled.BundledEmojiCompatConfig;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.constant.Constant;

public class InitializeService extends IntentService {
    private static final String ACTION_INIT = "initApplication";

    public InitializeService() {
        super("InitializeService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent, or one with any other action, does nothing.
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_INIT.equals(action)) {
                initApplication();
            }
        }
    }

    private void initApplication() {
        Logger.addLogAdapter(new AndroidLogAdapter());
        OkGo.getInstance().init(App.getInstance());
        // X5 setup reports back through this callback; only the view-init result is logged.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5core) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功
            Log.e("@@","加载内核是否成功:"+isX5core);
            }

            @Override
            public void onCoreInitFinished() {

            }
        });
        EmojiCompat.init(new BundledEmojiCompatConfig(getApplicationContext()));
        // The return here skips only crash reporting; every earlier step has already run in the
        // analyzer process.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        CrashReport.initCrashReport(getApplicationContext(), Constant.BUGLYID, true);
    }

    public static void start(Context context) {
        Log.e("子线程","子线程已开启");
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(ACTION_INIT);
        // The intent is queued to the service, so start returns at once while the work runs in the
        // background.
        context.startService(intent);
    }
}
