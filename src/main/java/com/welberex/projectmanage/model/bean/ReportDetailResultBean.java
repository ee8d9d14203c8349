package com.welberex.projectmanage.model.bean;

import java.util.List;

/**
 * Holds the result of a report detail request: a status code and one DataBean. DataBean carries
 * the report's type, ids, names, content and add time, along with a list of comments, a list of
 * users who liked it, and string lists of images, small images, videos and files. CommentListBean
 * is the only nested type with setters, so comment entries can be built or edited by callers.
 * ImagesBean, VideosBean and FilesBean declare no members, and the media lists hold plain strings.
 */
public class ReportDetailResultBean {
    private int statusCode;
    /**
     * The qualified type name refers to the nested DataBean declared below; it resolves to the
     * same class as the plain name.
     */
    private ReportDetailResultBean.DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public ReportDetailResultBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private List<ReportDetailResultBean.DataBean.CommentListBean> commentList;
        /**
         * getLikeUserNames returns null, not an empty list, when nothing was filled, so callers
         * must check for null before iterating; the same holds for commentList.
         */
        private List<LikeUserNamesBean> likeUserNames;
        /**
         * images, videos, files and smallImages are lists of String, and each getter returns the
         * stored list itself, or null if none was filled.
         */
        private List<String> images;
        private List<String> videos;
        private List<String> files;
        private String userName;
        /**
         * dynamicId is a String while reportId and planId are ints, so an absent dynamicId reads
         * as null but absent ids read as 0.
         */
        private String dynamicId;
        private int reportId;
        private int planId;
        private List<String> smallImages;
        private String headImage;
        private String parentPlanName;
        private String planName;
        private String content;
        private String addTime;

        public int getType() {
            return type;
        }

        public List<ReportDetailResultBean.DataBean.CommentListBean> getCommentList() {
            return commentList;
        }

        public List<LikeUserNamesBean> getLikeUserNames() {
            return likeUserNames;
        }

        public List<String> getImages() {
            return images;
        }

        public List<String> getVideos() {
            return videos;
        }

        public List<String> getFiles() {
            return files;
        }

        public String getUserName() {
            return userName;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public int getReportId() {
            return reportId;
        }

        public int getPlanId() {
            return planId;
        }

        public List<String> getSmallImages() {
            return smallImages;
        }

        public String getHeadImage() {
            return headImage;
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

        /**
         * This is one comment entry. setReportId and setUserId have no matching getters, so those
         * two values can be written but not read back through this class.
         */
        public static class CommentListBean {
            private String commentContent;
            private String userName;
            private int reportId;
            private int userId;

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setReportId(int reportId) {
                this.reportId = reportId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        public static class LikeUserNamesBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class ImagesBean {
        }

        public static class VideosBean {
        }

        public static class FilesBean {
        }
    }
}
