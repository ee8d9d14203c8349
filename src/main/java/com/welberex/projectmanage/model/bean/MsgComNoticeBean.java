/*
 * Read-only notice list. Each ListBean row holds a dynamic id, like state and like count, a
 * project id and name, red paper and comment counts, a message type code, a time string, a title
 * and content.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class MsgComNoticeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int dynamicId;
        /**
         * userLike and likeNum are the only fields with setters. Setting one does not adjust the
         * other, so a caller that flips userLike and wants the count to match must also change
         * likeNum itself, for example from 4 to 5.
         */
        private boolean userLike;
        private int likeNum;
        private int projectId;
        private String projectName;
        private int redPaperNum;
        /**
         * msgType is a raw int code and reads 0 when unset.
         */
        private int msgType;
        private String addTime;
        private int commentNum;
        private String title;
        private String content;

        public int getDynamicId() {
            return dynamicId;
        }

        public boolean isUserLike() {
            return userLike;
        }

        public void setUserLike(boolean userLike) {
            this.userLike = userLike;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getRedPaperNum() {
            return redPaperNum;
        }

        public int getMsgType() {
            return msgType;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
