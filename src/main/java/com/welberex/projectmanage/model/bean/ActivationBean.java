/*
 * Holds the four text values for activating an account: phone code, company code, password and
 * username, each kept in a private field behind a plain getter and setter.
 */
package com.welberex.projectmanage.model.bean;

/**
 * 类说明： 激活账号的Bean
 */

public class ActivationBean {
    private String phoneOauthCode;
    private String comCode;
    /**
     * Stored as given, with no check; null until set.
     */
    private String password;
    private String username;

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoneOauthCode() {
        return phoneOauthCode;
    }

    public void setPhoneOauthCode(String phoneOauthCode) {
        this.phoneOauthCode = phoneOauthCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
