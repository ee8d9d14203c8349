/*
 * Serializable read-only summary of a message count, a head image and a list of dynamic ids. The
 * Integer list reads null when absent.
 */
package com.welberex.projectmanage.model.bean;

import java.io.Serializable;
import java.util.List;

public class MyLatestDynamicBean implements Serializable {
    private int msgNum;
    private String headImage;
    private List<Integer> dynamicIds;

    public int getMsgNum() {
        return msgNum;
    }

    public String getHeadImage() {
        return headImage;
    }

    public List<Integer> getDynamicIds() {
        return dynamicIds;
    }
}
