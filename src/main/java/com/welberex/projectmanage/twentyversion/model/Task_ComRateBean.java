/*
 * Carries a page of per-person completion rows: a total count, a data string and a list whose
 * entries give head image, user name, department, completion rate, overdue task count and task
 * count. The class offers only getters, so any field never filled reads 0 or null.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class Task_ComRateBean {
    private List<ListBean> list;
    private int total;
    private String data;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public String getData() {
        return data;
    }

    public static class ListBean {
        private String headImage;
        private String userName;
        private String deptName;
        private int completeRate;
        private int overdueTaskNum;
        private int taskNum;

        public String getHeadImage() {
            return headImage;
        }

        public String getUserName() {
            return userName;
        }

        public String getDeptName() {
            return deptName;
        }

        public int getCompleteRate() {
            return completeRate;
        }

        public int getOverdueTaskNum() {
            return overdueTaskNum;
        }

        public int getTaskNum() {
            return taskNum;
        }
    }
}
