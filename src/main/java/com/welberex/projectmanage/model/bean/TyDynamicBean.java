/*
 * Holds a list of feed entries, each ListBean carrying the poster, project and plan, text, media
 * attachments, likes, comments and counters. ListBean is read-only apart from projectPlanType,
 * while the nested comment, like and user-name beans have setters, so those can be built or
 * changed in code. Every list getter returns the stored list itself, so adding to it changes the
 * bean, and any list is null until assigned.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class TyDynamicBean {
    private List<ListBean> list;

    /**
     * Hands back the stored reference; when nothing was filled it is null, so callers that iterate
     * must check first.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private List<PaperUserNamesBean> paperUserNames;
        private List<LikeUserNamesBean> likeUserNames;
        private List<CommentListBean> commentList;
        /**
         * progressType is a boxed Integer, so null is distinguishable from 0; unboxing it into an
         * int throws NullPointerException when it is null.
         */
        private Integer progressType;
        /**
         * Boxed Long for the same reason: null means no value, so unboxing must be guarded.
         */
        private Long progressDsMilliSeconds;
        private String projectName;
        private int projectId;
        private int companyId;
        private String headImage;
        private int userId;
        private String userName;
        private String planName;
        private String content;
        private String addTime;
        /**
         * type is boxed as well, so unlike the int fields around it, it can be null.
         */
        private Integer type;
        private int id;
        private List<ImagesBean> images;
        private List<VideosBean> videos;
        private List<FilesBean> files;
        /**
         * The remaining int fields are primitives, so an absent value reads as 0 rather than null.
         */
        private int status;
        private int projectPlanType;
        private int managerId;
        private String managerName;
        private int planLevel;
        /**
         * totalNum is an int stored beside the lists; nothing in this class ties it to the size of
         * commentList, likeUserNames or any other list, so it can differ from them.
         */
        private int totalNum;
        private String progressMsg;

        public List<PaperUserNamesBean> getPaperUserNames() {
            return paperUserNames;
        }

        public List<LikeUserNamesBean> getLikeUserNames() {
            return likeUserNames;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public Integer getProgressType() {
            return progressType;
        }

        public Long getProgressDsMilliSeconds() {
            return progressDsMilliSeconds;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getProjectId() {
            return projectId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getHeadImage() {
            return headImage;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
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

        public Integer getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public List<VideosBean> getVideos() {
            return videos;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public int getStatus() {
            return status;
        }

        public int getProjectPlanType() {
            return projectPlanType;
        }

        /**
         * The only setter in ListBean: code can overwrite projectPlanType after the entry is
         * filled, while every other field keeps the value it was filled with.
         */
        public void setProjectPlanType(int projectPlanType) {
            this.projectPlanType = projectPlanType;
        }

        public int getManagerId() {
            return managerId;
        }

        public String getManagerName() {
            return managerName;
        }

        public int getPlanLevel() {
            return planLevel;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public String getProgressMsg() {
            return progressMsg;
        }

        /**
         * Mutable comment record with setters for all eleven fields but getters for only some.
         * dynamicId, addTime, otherUserIds and toUserId can be written but not read back through
         * this class.
         */
        public static class CommentListBean {
            private int type;
            private int dynamicId;
            private int userId;
            private String content;
            private String name;
            private String toUserName;
            private String addTime;
            private int id;
            private int otherUserIds;
            private int toUserId;
            private int commentId;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setDynamicId(int dynamicId) {
                this.dynamicId = dynamicId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getToUserName() {
                return toUserName;
            }

            public void setToUserName(String toUserName) {
                this.toUserName = toUserName;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOtherUserIds(int otherUserIds) {
                this.otherUserIds = otherUserIds;
            }

            public void setToUserId(int toUserId) {
                this.toUserId = toUserId;
            }

            public int getCommentId() {
                return commentId;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }
        }

        /**
         * LikeUserNamesBean and PaperUserNamesBean hold the same two fields, name and userId, but
         * are distinct types. A list of one therefore cannot be assigned to a field declared with
         * the other.
         */
        public static class LikeUserNamesBean {
            private String name;
            private int userId;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        public static class PaperUserNamesBean {
            private int userId;
            private String name;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * ImagesBean, VideosBean and FilesBean share the same read-only filePath and fileName
         * pair. They differ only in type, which keeps the three attachment lists apart.
         */
        public static class ImagesBean {
            private String filePath;
            private String fileName;

            public String getFilePath() {
                return filePath;
            }

            public String getFileName() {
                return fileName;
            }
        }

        public static class VideosBean {
            private String filePath;
            private String fileName;

            public String getFilePath() {
                return filePath;
            }

            public String getFileName() {
                return fileName;
            }
        }

        public static class FilesBean {
            private String filePath;
            private String fileName;

            public String getFilePath() {
                return filePath;
            }

            public String getFileName() {
                return fileName;
            }
        }
    }
}
