package com.welberex.projectmanage.model.bean;

import java.util.List;

/**
 * Holds a list of warning entries, each with a name, a user name, a numeric type, content, an
 * add-time string, an id and an approve-user id. No setters exist, so every field keeps its Java
 * default (null or 0) until something outside the class fills it.
 */
public class ProjectWarningBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String userName;
        private int type;
        private String content;
        private String addTime;
        private int id;
        private int approveUserId;

        public String getName() {
            return name;
        }

        public String getUserName() {
            return userName;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getId() {
            return id;
        }

        public int getApproveUserId() {
            return approveUserId;
        }
    }
}
