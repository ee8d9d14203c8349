package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class RpTempleteBean {
    private List<PaperMoneyListBean> paperMoneyList;
    private List<LeaveMsgListBean> leaveMsgList;

    public List<PaperMoneyListBean> getPaperMoneyList() {
        return paperMoneyList;
    }

    public List<LeaveMsgListBean> getLeaveMsgList() {
        return leaveMsgList;
    }

    public static class PaperMoneyListBean {
    }

    public static class LeaveMsgListBean {
    }
}
