/*
 * Describes one team red-packet pool: total money, total count, money left, and a list of records
 * giving the other party's name, the amount and the add time as a string. Only getters exist, so
 * unfilled ints read 0 and the list null.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class TeamRpDetailBean {
    private int totalMoney;
    private int totalNum;
    private List<RedPaperRecordsBean> redPaperRecords;
    private int surplusMoney;

    public int getTotalMoney() {
        return totalMoney;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public List<RedPaperRecordsBean> getRedPaperRecords() {
        return redPaperRecords;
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
