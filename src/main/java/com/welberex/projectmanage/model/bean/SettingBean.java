package com.welberex.projectmanage.model.bean;

/**
 * Holds one boolean data value, read-only here and false until filled.
 */
public class SettingBean {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
