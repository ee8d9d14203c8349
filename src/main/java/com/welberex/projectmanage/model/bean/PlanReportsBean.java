/*
 * The outer class declares no fields, so it only namespaces DataBean, which holds one plan report
 * with its author, plan names, content, time and lists of comments, likes and attachments. Getters
 * return the stored references, so list fields are null until filled and callers should check each
 * one.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class PlanReportsBean {
    public static class DataBean {
        /**
         * projectId, companyId and planId are Strings here while reportId and type are ints, so
         * comparing them with int ids elsewhere needs a parse.
         */
        private String projectId;
        private String companyId;
        private List<CommentListBean> commentList;
        private List<LikeUserNamesBean> likeUserNames;
        private String name;
        private int reportId;
        /**
         * files and smallImages are string lists, but videos and images use nested types that
         * declare no fields, so those lists carry only their element count.
         */
        private List<String> files;
        private List<VideosBean> videos;
        private List<String> smallImages;
        private List<ImagesBean> images;
        private String headImage;
        private int type;
        private String parentPlanName;
        private String planName;
        private String content;
        private String addTime;
        private String planId;

        public String getProjectId() {
            return projectId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public List<LikeUserNamesBean> getLikeUserNames() {
            return likeUserNames;
        }

        public String getName() {
            return name;
        }

        public int getReportId() {
            return reportId;
        }

        public List<String> getFiles() {
            return files;
        }

        public List<VideosBean> getVideos() {
            return videos;
        }

        public List<String> getSmallImages() {
            return smallImages;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public String getHeadImage() {
            return headImage;
        }

        public int getType() {
            return type;
        }

        public String getParentPlanName() {
            return parentPlanName;
        }

        public String getPlanName() {
            return planName;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getPlanId() {
            return planId;
        }

        /**
         * The only nested type with setters, so a caller can build a comment locally. reportId and
         * userId can be set, but no getter here returns them.
         */
        public static class CommentListBean {
            private String userName;
            private String commentContent;
            private int reportId;
            private int userId;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public void setReportId(int reportId) {
                this.reportId = reportId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        /**
         * Gives liker names only, with no ids.
         */
        public static class LikeUserNamesBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Holds nothing, so entries from getVideos and getImages offer no data to read.
         */
        public static class VideosBean {
        }

        public static class ImagesBean {
        }
    }
}
