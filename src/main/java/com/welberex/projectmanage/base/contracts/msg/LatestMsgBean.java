/*
 * Plain data holder with two int counters, dynamicRedHot and myRedHot, each with a getter and
 * setter; both stay 0 until set.
 */
package com.welberex.projectmanage.base.contracts.msg;

public class LatestMsgBean {
    private int dynamicRedHot;
    private int myRedHot;

    public int getDynamicRedHot() {
        return dynamicRedHot;
    }

    public void setDynamicRedHot(int dynamicRedHot) {
        this.dynamicRedHot = dynamicRedHot;
    }

    public int getMyRedHot() {
        return myRedHot;
    }

    public void setMyRedHot(int myRedHot) {
        this.myRedHot = myRedHot;
    }
}
