package com.welberex.projectmanage.model.bean;

import java.util.List;

/**
 * Holds a ranking list, each entry with a total-money integer, a name and a head-image string,
 * alongside a separate data string. All fields are read-only here and start as null or 0.
 */
public class RpRankBean {
    private List<ListBean> list;
    private String data;

    public List<ListBean> getList() {
        return list;
    }

    public String getData() {
        return data;
    }

    public static class ListBean {
        private int totalMoney;
        private String name;
        private String headImage;

        public int getTotalMoney() {
            return totalMoney;
        }

        public String getName() {
            return name;
        }

        public String getHeadImage() {
            return headImage;
        }
    }
}
