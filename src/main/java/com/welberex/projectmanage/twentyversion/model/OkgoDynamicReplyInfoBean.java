/*
 * Carries a status code and message alongside a reply record. The record adds the id and name of
 * the user being replied to, on top of the comment id, text and author fields.
 */
package com.welberex.projectmanage.twentyversion.model;

public class OkgoDynamicReplyInfoBean {
    private int statusCode;
    /**
     * Null unless filled from outside the class and independent of statusCode, so check it before
     * dereferencing.
     */
    private OkgoDynamicReplyInfoBean.DataBean data;
    private String statusMsg;

    public int getStatusCode() {
        return statusCode;
    }

    public OkgoDynamicReplyInfoBean.DataBean getData() {
        return data;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public static class DataBean {
        private int commentId;
        private String content;
        private int userId;
        private String userName;
        private int responseUserId;
        private String responseUserName;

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

        public int getResponseUserId() {
            return responseUserId;
        }

        public String getResponseUserName() {
            return responseUserName;
        }
    }
}
