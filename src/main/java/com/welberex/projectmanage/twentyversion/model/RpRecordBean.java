/*
 * Holds a list of red paper records, each with the other party's name, an integer money amount and
 * an add-time string, plus totals for money, count and remaining money.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class RpRecordBean {
    private List<RedPaperRecordsBean> redPaperRecords;
    /**
     * The totals are stored as given and are not summed from redPaperRecords here, so they can
     * differ from the list's contents.
     */
    private int totalMoney;
    private int totalNum;
    private int surplusMoney;

    public List<RedPaperRecordsBean> getRedPaperRecords() {
        return redPaperRecords;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getSurplusMoney() {
        return surplusMoney;
    }

    public static class RedPaperRecordsBean {
        private String oppositeName;
        private int money;
        private String addTime;

        public String getOppositeName() {
            return oppositeName;
        }

        public int getMoney() {
            return money;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
