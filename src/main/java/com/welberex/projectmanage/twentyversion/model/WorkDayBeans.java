/*
 * Holds a page of users for a work-day view: a data string, a total, and a list of users with
 * name, id, task count, task numbers and a select flag. Unlike the other beans here it has both
 * getters and setters. Its ListBean has the same fields as TaskUserBean.ListBean plus select, but
 * is a separate type.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class WorkDayBeans {
    private String data;
    private int total;
    private List<ListBean> list;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the given list itself, so the caller and this bean share it.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String userName;
        private int userId;
        private int taskCount;
        private List<Integer> taskNums;
        /**
         * select has a setter but no getter, so a selection made with setSelect can't be read back
         * through this class.
         */
        private boolean select;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getTaskCount() {
            return taskCount;
        }

        public void setTaskCount(int taskCount) {
            this.taskCount = taskCount;
        }

        public List<Integer> getTaskNums() {
            return taskNums;
        }

        public void setTaskNums(List<Integer> taskNums) {
            this.taskNums = taskNums;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
