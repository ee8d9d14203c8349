/*
 * Persists a user info string and a user id in one private SharedPreferences file opened in the
 * constructor, and returns defaults when a key is absent. Writes use apply(), which updates the
 * in-memory values at once and saves to disk in the background.
 */
package com.welberex.projectmanage.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.welberex.projectmanage.app.App;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {


    private static final String SHAREDPREFERENCE_NAME = "my_sp";
    private static final String DEFAULT_USER_INFO = "user_info";
    private static final int DEFAULT_USER_ID = -1;//如果这个文件里面的变量无值默认

    private SharedPreferences mSPrefs;

    @Inject
    public ImplPreferencesHelper() {
        mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void setUserInfo(String info) {
        mSPrefs.edit().putString(DEFAULT_USER_INFO, info).apply();
    }

    @Override
    public String getUserInfo() {
        // When no value has been saved, the key name itself comes back instead of null.
        return mSPrefs.getString(DEFAULT_USER_INFO, DEFAULT_USER_INFO);
    }

    @Override
    public void setUserId(int userid) {
        mSPrefs.edit().putInt("user_id", userid).apply();
    }

    @Override
    public int getUserId() {
        return mSPrefs.getInt("user_id", DEFAULT_USER_ID);
    }
}
