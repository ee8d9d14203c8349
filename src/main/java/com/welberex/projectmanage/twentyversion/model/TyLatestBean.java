/*
 * Holds a count and one head image address; getters only, defaulting to 0 and null.
 */
package com.welberex.projectmanage.twentyversion.model;

public class TyLatestBean {
    private int num;
    private String headImage;

    public int getNum() {
        return num;
    }

    public String getHeadImage() {
        return headImage;
    }
}
