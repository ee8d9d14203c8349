/*
 * Wraps a reply to a comment: a status code, a status message and the stored comment in DataBean,
 * which adds an id and add time to the same user, dynamic, target and type fields that
 * TyCommentBean sends. Only getters exist.
 */
package com.welberex.projectmanage.twentyversion.model;

public class TyReplyBean {
    private int statusCode;
    private String statusMsg;
    /**
     * TyReplyBean.DataBean is just the nested DataBean below; data is null when never filled, so
     * reading its fields needs a null check first.
     */
    private TyReplyBean.DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public TyReplyBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private int type;
        private String addTime;
        private int dynamicId;
        private int id;
        private int otherUserId;
        private int toUserId;
        private int userId;

        public String getContent() {
            return content;
        }

        public int getType() {
            return type;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getDynamicId() {
            return dynamicId;
        }

        public int getId() {
            return id;
        }

        public int getOtherUserId() {
            return otherUserId;
        }

        public int getToUserId() {
            return toUserId;
        }

        public int getUserId() {
            return userId;
        }
    }
}
