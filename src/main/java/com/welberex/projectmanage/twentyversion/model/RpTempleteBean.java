/*
 * Holds a list of money amounts as Double values and a list of message strings; the two lists are
 * independent and need not match in length.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class RpTempleteBean {
    private List<Double> paperMoneyList;
    private List<String> leaveMsgList;

    public List<Double> getPaperMoneyList() {
        return paperMoneyList;
    }

    public List<String> getLeaveMsgList() {
        return leaveMsgList;
    }

    public static class PaperMoneyListBean {
    }

    public static class LeaveMsgListBean {
    }
}
