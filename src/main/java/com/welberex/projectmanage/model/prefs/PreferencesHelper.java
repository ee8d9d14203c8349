/*
 * Contract for writing and reading back a stored user info string and an integer user id.
 */
package com.welberex.projectmanage.model.prefs;

public interface PreferencesHelper {
    void setUserInfo(String UserInfo);
    String getUserInfo();
    void setUserId(int userid);
    int getUserId();
}
