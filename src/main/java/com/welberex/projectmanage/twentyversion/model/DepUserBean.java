/*
 * Groups a named, numbered entry with a list of UserListBean entries, each carrying a user's id,
 * name, head image, phone and position. Both levels expose getters only, so their values come from
 * outside this class.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class DepUserBean {
    /**
     * Has no initializer and no setter here, so it stays null until something outside this class
     * assigns it; check before iterating.
     */
    private List<UserListBean> userList;
    private String name;
    private int id;

    public List<UserListBean> getUserList() {
        return userList;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public static class UserListBean {
        private String name;
        private int userId;
        private String headImage;
        private String phone;
        private String position;

        public String getName() {
            return name;
        }

        public int getUserId() {
            return userId;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getPhone() {
            return phone;
        }

        public String getPosition() {
            return position;
        }
    }
}
