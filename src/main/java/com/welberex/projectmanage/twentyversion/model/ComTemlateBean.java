/*
 * Holds a list of entries, each with a name, tempId, groupId, id, companyId and ownerUserId. Name,
 * tempId, groupId and ownerUserId have setters. id and companyId can only be read, so they keep
 * what reflection put in, or 0.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class ComTemlateBean {
    /**
     * Null when never set, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private int tempId;
        /**
         * A String, unlike the int ids beside it, so compare it with equals rather than ==.
         */
        private String groupId;
        private int id;
        private int companyId;
        private int ownerUserId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTempId() {
            return tempId;
        }

        public void setTempId(int tempId) {
            this.tempId = tempId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public int getId() {
            return id;
        }

        public int getCompanyId() {
            return companyId;
        }

        public int getOwnerUserId() {
            return ownerUserId;
        }

        public void setOwnerUserId(int ownerUserId) {
            this.ownerUserId = ownerUserId;
        }
    }
}
