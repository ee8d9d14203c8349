package com.welberex.projectmanage.social;

import com.welberex.projectmanage.Settle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.model.DataManager;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.UserLoginBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;
import stubserver.Store;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Common ground of the work-circle and message tests: the backend stand-in runs in-process, and a
 * seeded user of an active company is logged in the way LoginPresenter does it.
 */
public abstract class SocialTestSupport {

    protected Store store;
    protected LoginSuccessBean me;

    @Before
    public void logIn() throws Exception {
        StubServer.reset();
        store = StubServer.store();
        DataManager dataManager = App.getAppComponent().getDataManager();
        UserLoginBean login = new UserLoginBean();
        login.setPhone(phone());
        login.setPassword("123456");
        me = dataManager.userLogin(RequestbodyTool.getBody(login)).blockingFirst().getData();
        String json = new Gson().toJson(me);
        dataManager.setUserInfo(json);
        dataManager.setUserId(me.getId());
        SaveUtils.save_userinfo(json);
    }

    /** The seeded user the tests act as. */
    protected String phone() {
        return "13800000001";
    }

    /** Lets the main looper run until the condition holds (the server answers on other threads). */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.call()) {
                Settle.after(() -> shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)));
                return;
            }
            Thread.sleep(20);
        }
        fail("waited 30 s in vain; last toast: " + latestToast());
    }

    protected static void idle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(30);
        }
    }

    /** The records of a table of the stand-in whose key holds the value. */
    protected List<JsonObject> rows(String table, String key, Object value) {
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (JsonObject row : store.table(table)) {
                if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(String.valueOf(value))) {
                    found.add(row);
                }
            }
        }
        return found;
    }

    /** Adds a message for the logged-in user, as another area's event would. */
    protected int message(int type, int msgType, String title, String content) {
        JsonObject msg = new JsonObject();
        msg.addProperty("userId", me.getId());
        msg.addProperty("type", type);
        msg.addProperty("msgType", msgType);
        msg.addProperty("title", title);
        msg.addProperty("content", content);
        msg.addProperty("isRead", 0);
        msg.addProperty("addTime", Store.now());
        synchronized (store) {
            return store.insert("userMsgs", msg);
        }
    }

    protected JsonObject msg(int id) {
        return rows("userMsgs", "id", id).get(0);
    }

    protected boolean read(int msgId) {
        return msg(msgId).get("isRead").getAsInt() == 1;
    }

    /** The shown row of the list that holds the text. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    /** The text of the last toast (ToastTool shows it in its own view). */
    protected static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.welberex.projectmanage.R.id.tv_toast_msg)).getText().toString();
    }

    /** Every text shown under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
