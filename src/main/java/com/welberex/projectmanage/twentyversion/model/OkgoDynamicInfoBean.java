/*
 * Wraps a single comment record (its id, text, and author id and name) inside a data field;
 * getData returns null when that field was never filled, so callers must check it before reading
 * the record.
 */
package com.welberex.projectmanage.twentyversion.model;

public class OkgoDynamicInfoBean {
    private OkgoDynamicInfoBean.DataBean data;

    public OkgoDynamicInfoBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int commentId;
        private String content;
        private int userId;
        private String userName;

        public int getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }
    }
}
