package com.welberex.projectmanage.model.bean;

public class TrendMonthBean {
    private int comId;

    public void setComId(int comId) {
        this.comId = comId;
    }
}
