/*
 * Wraps a list of activity entries. Each entry has content, attachments of three kinds plus small
 * photo urls, likes, first-level comments, creator details, project and plan data, and time texts.
 * The entry and attachment classes are read-only. The like and comment classes also have setters,
 * so those two can be built or edited locally.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class MyDynamicInfoBean {
    /**
     * Null until assigned from outside this class; no empty list is provided.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private boolean systemDynamic;
        /**
         * Photos, videos and files use three distinct classes with the same fileUrl and fileName
         * pair; here the location is named fileUrl, where LCDeatailBean uses filePath.
         */
        private List<PhotosBean> photos;
        private List<VideosBean> videos;
        private List<FilesBean> files;
        /**
         * photosSmall is a separate list with only a fileUrl per entry. Nothing here links its
         * entries to photos by position, so pairing them by index assumes the two lists have equal
         * sizes.
         */
        private List<PhotosSmallBean> photosSmall;
        private String title;
        private String content;
        private List<DynamicLikesVosBean> dynamicLikesVos;
        /**
         * Holds OneLevelCommentsBean entries, and no field inside them refers to further comments,
         * so a single level is all this type can represent.
         */
        private List<OneLevelCommentsBean> oneLevelComments;
        private int createUserId;
        private String createUserName;
        /**
         * type, planLevel, upDown and managerReportType are bare int codes whose meanings are not
         * defined in this class.
         */
        private int type;
        private int planLevel;
        private boolean overdue;
        private String completeTimeCn;
        private int id;
        private int projectId;
        private String createUserHeadImage;
        private boolean managerReport;
        private int progressProportion;
        private int upDown;
        private String planName;
        private String projectShortName;
        /**
         * addTime and addTimeCn are two separate Strings, and neither is derived from the other in
         * this class.
         */
        private String addTimeCn;
        /**
         * dynamicTotal is stored on each entry rather than counted from the list, so it need not
         * equal list.size().
         */
        private int dynamicTotal;
        /**
         * warning is free text held apart from the overdue flag, which is read through isOverdue.
         */
        private String warning;
        private String addTime;
        private int managerReportType;

        public boolean isSystemDynamic() {
            return systemDynamic;
        }

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public List<VideosBean> getVideos() {
            return videos;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public List<PhotosSmallBean> getPhotosSmall() {
            return photosSmall;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<DynamicLikesVosBean> getDynamicLikesVos() {
            return dynamicLikesVos;
        }

        public List<OneLevelCommentsBean> getOneLevelComments() {
            return oneLevelComments;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public int getType() {
            return type;
        }

        public int getPlanLevel() {
            return planLevel;
        }

        public boolean isOverdue() {
            return overdue;
        }

        public String getCompleteTimeCn() {
            return completeTimeCn;
        }

        public int getId() {
            return id;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getCreateUserHeadImage() {
            return createUserHeadImage;
        }

        public boolean isManagerReport() {
            return managerReport;
        }

        public int getProgressProportion() {
            return progressProportion;
        }

        public int getUpDown() {
            return upDown;
        }

        public String getPlanName() {
            return planName;
        }

        public String getProjectShortName() {
            return projectShortName;
        }

        public String getAddTimeCn() {
            return addTimeCn;
        }

        public int getDynamicTotal() {
            return dynamicTotal;
        }

        public String getWarning() {
            return warning;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getManagerReportType() {
            return managerReportType;
        }

        public static class PhotosBean {
            private String fileUrl;
            private String fileName;

            public String getFileUrl() {
                return fileUrl;
            }

            public String getFileName() {
                return fileName;
            }
        }

        public static class VideosBean {
            private String fileUrl;
            private String fileName;

            public String getFileUrl() {
                return fileUrl;
            }

            public String getFileName() {
                return fileName;
            }
        }

        public static class FilesBean {
            private String fileUrl;
            private String fileName;

            public String getFileUrl() {
                return fileUrl;
            }

            public String getFileName() {
                return fileName;
            }
        }

        public static class PhotosSmallBean {
            private String fileUrl;

            public String getFileUrl() {
                return fileUrl;
            }
        }

        /**
         * Unlike the attachment classes, it has setters for both userId and userName, so a like
         * can be created locally with new and two setter calls.
         */
        public static class DynamicLikesVosBean {
            private int userId;
            private String userName;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * Every field except addTime has a setter, so a comment built locally keeps addTime null
         * until something outside this class assigns it.
         */
        public static class OneLevelCommentsBean {
            private String responseUserName;
            /**
             * responseUserId and responseUserName are kept apart from userId and userName; this
             * class does not check that they differ or that either pair is complete.
             */
            private int responseUserId;
            private int commentId;
            private String content;
            private String addTime;
            private int userId;
            private String userName;

            public String getResponseUserName() {
                return responseUserName;
            }

            public void setResponseUserName(String responseUserName) {
                this.responseUserName = responseUserName;
            }

            public int getResponseUserId() {
                return responseUserId;
            }

            public void setResponseUserId(int responseUserId) {
                this.responseUserId = responseUserId;
            }

            public int getCommentId() {
                return commentId;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAddTime() {
                return addTime;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
