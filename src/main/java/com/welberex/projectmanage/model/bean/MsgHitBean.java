/*
 * Carries one flag and two unread counts as plain fields with accessors. The flag is a primitive
 * boolean with an is-prefixed getter and defaults to false.
 */
package com.welberex.projectmanage.model.bean;

public class MsgHitBean {

    /**
     * haveReadDynamic : true
     * noReadMsgNum : 0
     * noReadTaskNum : 0
     */

    private boolean haveReadDynamic;
    /**
     * Both counts default to 0 and accept negative values, and nothing keeps them in step with
     * each other.
     */
    private int noReadMsgNum;
    private int noReadTaskNum;

    public boolean isHaveReadDynamic() {
        return haveReadDynamic;
    }

    public void setHaveReadDynamic(boolean haveReadDynamic) {
        this.haveReadDynamic = haveReadDynamic;
    }

    public int getNoReadMsgNum() {
        return noReadMsgNum;
    }

    public void setNoReadMsgNum(int noReadMsgNum) {
        this.noReadMsgNum = noReadMsgNum;
    }

    public int getNoReadTaskNum() {
        return noReadTaskNum;
    }

    public void setNoReadTaskNum(int noReadTaskNum) {
        this.noReadTaskNum = noReadTaskNum;
    }
}
