/*
 * Receives broadcasts from the push SDK and logs them. When the user taps a notification, it turns
 * the notification's JSON extra into a NotificationBean and opens the screen that matches its
 * msgType. onReceive picks its branch by comparing the intent action string; printBundle only
 * formats the extras for the log line at the top. The choice between the two tap paths depends on
 * SaveUtils.getuserinfo(): with stored user info the msgType switch launches an activity,
 * otherwise the alert text is parsed as a PushBean list to build a HomePageActivity intent. Any
 * exception raised along the way is caught and logged inside onReceive.
 */
package com.welberex.projectmanage.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.model.bean.PushBean;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.mission.activity.systemnotification.SystemNotificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification.TaskComNotificationActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport.WorkSimpleReportActivity;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.ui.msg.activity.MsgRemind;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state apart from the TAG constant, so each broadcast is handled on its own within
 * onReceive.
 */
public class MyReceivers extends BroadcastReceiver {
    /**
     * Tag passed to every Logger call and to the final Log.e.
     */
    private static final String TAG = "JIGUANG-Example";

    /**
     * The whole body sits in one try block. A null bundle, a missing extra or malformed JSON
     * therefore ends in the catch block's log line instead of propagating out of the receiver.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            // The registration action only logs the id; nothing here stores it.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the key is absent, so a missing id is logged as 0.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d("[MyReceiver] 用户点击打开了通知", "");
                // ALERT is the notification text and EXTRA is its JSON payload. The ALERT text is
                // parsed only in the branch for when no user info is stored.
                String fragme = bundle.getString("cn.jpush.android.ALERT");
                String e = bundle.getString("cn.jpush.android.EXTRA");
                Gson gson=new Gson();
                // Gson maps the JSON keys msgType and projectId onto the bean. A null extra yields
                // a null bean, and the getMsgType call below then throws into the catch block.
                NotificationBean notificationBean= gson.fromJson(e,NotificationBean.class);
                String userinfo=SaveUtils.getuserinfo();
                Log.e("极光传递过来的参数",fragme+"???"+e+"--------"+userinfo);
                // An empty or null user-info string means no user info is stored, which selects
                // the else branch instead of the switch.
                if (!TextUtils.isEmpty(userinfo)) {
                    // Integer.valueOf parses the string msgType, so "12" becomes 12. A non-numeric
                    // or null value throws NumberFormatException, which the outer catch logs.
                    int msgType = Integer.valueOf(notificationBean.getMsgType());
                    Intent intent1;
                    // Cases 1–6 open MsgRemind, 10 and 12–16 open SystemNotificationActivity,
                    // 21–22 open WorkSimpleReportActivity and 101–103 open
                    // TaskComNotificationActivity. Any other value, such as 7 or 11, matches no
                    // case and nothing is opened. projectId is never passed on.
                    switch (msgType) {
                        case 1:
                            Log.e("推送跳转", "?????");
                            intent1 = new Intent(context, MsgRemind.class);
                            // NEW_TASK is required because the receiver's context is not an
                            // activity; starting an activity from such a context without this flag
                            // throws.
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 2:
                            Log.e("推送跳转", "?????");
                            intent1 = new Intent(context, MsgRemind.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 3:
                            Log.e("推送跳转", "?????");
                            intent1 = new Intent(context, MsgRemind.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 4:
                            Log.e("推送跳转", "?????");
                            intent1 = new Intent(context, MsgRemind.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 5:
                            Log.e("推送跳转", "?????");
                            intent1 = new Intent(context, MsgRemind.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 6:
                            Log.e("推送跳转", "?????");
                            intent1 = new Intent(context, MsgRemind.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 10:
                            Log.e("推送跳转", "?????");
                            // Cases 10 and 12 through 16 all lead to the same system-notification
                            // screen with no extras.
                            intent1 = new Intent(context, SystemNotificationActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 12:
                            Log.e("推送跳转", "?????");
                            intent1 = new Intent(context, SystemNotificationActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 13:
                            Log.e("推送跳转", "?????");
                            intent1 = new Intent(context, SystemNotificationActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 14:
                            Log.e("推送跳转", "?????");
                            intent1 = new Intent(context, SystemNotificationActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 15:
                            Log.e("推送跳转", "?????");
                            intent1 = new Intent(context, SystemNotificationActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 16:
                            Log.e("推送跳转", "?????");
                            intent1 = new Intent(context, SystemNotificationActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 21:
                            Log.e("推送跳转", "?????");
                            // Cases 21 and 22 share this screen.
                            intent1 = new Intent(context, WorkSimpleReportActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 22:
                            Log.e("推送跳转", "?????");
                            intent1 = new Intent(context, WorkSimpleReportActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 101:
                            Log.e("推送跳转", "?????");
                            // Cases 101 to 103 share this screen.
                            intent1 = new Intent(context, TaskComNotificationActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 102:
                            Log.e("推送跳转", "?????");
                            intent1 = new Intent(context, TaskComNotificationActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                        case 103:
                            Log.e("推送跳转", "?????");
                            intent1 = new Intent(context, TaskComNotificationActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;
                    }
                } else {
                    // The anonymous TypeToken subclass keeps the generic ArrayList<PushBean> type,
                    // so Gson builds PushBean elements rather than generic maps.
                    Type type = new TypeToken<ArrayList<PushBean>>() {}.getType();
                    // Expects the alert text to be a JSON array. Plain text throws a Gson parse
                    // exception, and null text yields a null list; both end in the catch block.
                    List<PushBean> pushBeenList = gson.fromJson(fragme, type);//转换成集合
                    Intent intent1 = new Intent(context, HomePageActivity.class);
                    // get(0) on an empty array throws IndexOutOfBoundsException. Otherwise the
                    // "msg" extra carries the first element's type.
                    intent1.putExtra("msg", pushBeenList.get(0).getType());
                    // NEW_TASK combined with CLEAR_TOP would bring an existing HomePageActivity
                    // forward and clear the activities above it.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                // Rich-push callbacks are only logged, once at debug and once at error level.
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
                Logger.e("我是极光推送","11111111111111111111111111"+bundle.getString("cn.jpush.android.EXTRA"));
            }  else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())){
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                // Any other action falls through here and is only logged.
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Catching Exception keeps a bad payload from escaping onReceive; the failure appears
            // only in the log.
            Log.e(TAG, "[MyReceiver] onReceive failed", e);
        }

    }
    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:…, value:…" line per extra. The notification-id and connection keys
        // are read with the typed getters matching how they are stored.
        StringBuilder sb = new StringBuilder();
        // A null bundle throws here, and the exception is caught by onReceive's try block.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA logs an info line and appends nothing for that key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Expands the JSON object into one line per inner key. For example,
                    // {"msgType":"1","projectId":"9"} gives two lines, both labelled with the
                    // EXTRA key.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON logs an error and appends nothing for this key; the loop then
                    // moves on to the remaining keys.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // bundle.get returns an Object, which string concatenation renders through
                // toString, or as "null".
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
