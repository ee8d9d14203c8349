/*
 * Holds a reply with a proportion, a message and a list of users, each with a name, an id, a task
 * count and a list of integer task numbers. Only getters exist, so unfilled ints read 0 and
 * unfilled references null.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class TaskUserBean {
    private int proportion;
    private String msg;
    private List<ListBean> list;

    public int getProportion() {
        return proportion;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String userName;
        private int userId;
        private int taskCount;
        private List<Integer> taskNums;

        public String getUserName() {
            return userName;
        }

        public int getUserId() {
            return userId;
        }

        public int getTaskCount() {
            return taskCount;
        }

        public List<Integer> getTaskNums() {
            return taskNums;
        }

        /**
         * Has no fields, and nothing here uses it: taskNums holds plain Integer values, not this
         * type.
         */
        public static class TaskNumsBean {
        }
    }
}
