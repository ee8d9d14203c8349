// Stand-in for versionchecklib v2 (com.allenliu.versionchecklib.v2.builder.UIData): the version
// text a custom update dialog shows.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {

    private String content;

    public String getContent() {
        return content;
    }
}
