/*
 * Write-only request holder with setters for comId, year and month and no getters. Each int reads
 * 0 until set.
 */
package com.welberex.projectmanage.model.bean;

public class TrendMonthBean {
    private int comId;
    private int year;
    private int month;

    public void setComId(int comId) {
        this.comId = comId;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
