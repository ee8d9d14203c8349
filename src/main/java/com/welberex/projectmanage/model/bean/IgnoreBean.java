/*
 * Serializable pair: a flag saying whether to ignore a version, and that version's code string.
 */
package com.welberex.projectmanage.model.bean;

public class IgnoreBean implements java.io.Serializable {
    private boolean ignoreVersion;
    private String versionCode;

    /**
     * ignoreVersion is a primitive boolean, so an unset flag reads false.
     */
    public boolean getIgnoreVersion() {
        return ignoreVersion;
    }

    public void setIgnoreVersion(boolean ignoreVersion) {
        this.ignoreVersion = ignoreVersion;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
