package com.welberex.projectmanage.model.bean;

import java.util.List;

/**
 * Pairs a position string with the list of users holding it, each user with a name and a phone.
 * Every field is read-only here, so all values stay null until filled from outside.
 */
public class ProjectUserBean {
    private String position;
    private List<UsersBean> users;

    public String getPosition() {
        return position;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public static class UsersBean {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
