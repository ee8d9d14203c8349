/*
 * Holds a list of project members, each with a head image, name, phone, position, department text
 * and user id. Only getters exist, and getList returns the stored list itself, or null if it was
 * never filled.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class ProjectMembersBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String headImage;
        private String name;
        private String phone;
        private String position;
        private String dept;
        private int userId;

        public String getHeadImage() {
            return headImage;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPosition() {
            return position;
        }

        public String getDept() {
            return dept;
        }

        public int getUserId() {
            return userId;
        }
    }
}
