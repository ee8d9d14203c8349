/*
 * Models a feed as a three-level tree. The outer object holds a status code, a message and a
 * DataBean, the DataBean holds a list of ListBean entries, and each entry holds author, plan and
 * content strings plus lists of comments, likes and attachments. Getters return the stored
 * references directly, and nothing in these classes assigns the fields, so a caller walking from
 * data to list to an entry's lists must check each level for null. Only CommentListBean has
 * setters, which makes it the one type here a caller can build or change.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class OkGoDynamicBean {
    private int statusCode;
    private DataBean data;
    private String statusMsg;

    public int getStatusCode() {
        return statusCode;
    }

    public DataBean getData() {
        return data;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One feed entry. Its ids and type are plain ints, so an absent value reads 0 rather than
         * null and cannot be told apart from a real 0.
         */
        public static class ListBean {
            private int type;
            private int projectId;
            private int companyId;
            private String projectName;
            /**
             * Written with the fully qualified nested name, which resolves to the same
             * CommentListBean declared below.
             */
            private List<OkGoDynamicBean.DataBean.ListBean.CommentListBean> commentList;
            private List<LikeUserNamesBean> likeUserNames;
            /**
             * Images, videos and files are lists of small wrapper objects that each carry one
             * filePath, while smallImages below is a list of bare strings, so code that shows both
             * must read them differently.
             */
            private List<ImagesBean> images;
            private List<VideosBean> videos;
            private List<FilesBean> files;
            private String userName;
            private int id;
            private int userId;
            private List<String> smallImages;
            private String headImage;
            private String parentPlanName;
            private String planName;
            private String content;
            private String addTime;

            public int getType() {
                return type;
            }

            public int getProjectId() {
                return projectId;
            }

            public int getCompanyId() {
                return companyId;
            }

            public String getProjectName() {
                return projectName;
            }

            public List<OkGoDynamicBean.DataBean.ListBean.CommentListBean> getCommentList() {
                return commentList;
            }

            public List<LikeUserNamesBean> getLikeUserNames() {
                return likeUserNames;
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

            public String getUserName() {
                return userName;
            }

            public int getId() {
                return id;
            }

            public int getUserId() {
                return userId;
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
             * Wraps one liker's name; a list of these gives names only, with no user ids.
             */
            public static class LikeUserNamesBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class ImagesBean {
                private String filePath;

                public String getFilePath() {
                    return filePath;
                }
            }

            public static class VideosBean {
                private String filePath;

                public String getFilePath() {
                    return filePath;
                }
            }

            public static class FilesBean {
                private String filePath;

                public String getFilePath() {
                    return filePath;
                }
            }

            /**
             * Unlike the other nested types, this one has setters, so a caller can build a comment
             * locally. dynamicId and id can be set, but no getter here returns them.
             */
            public static class CommentListBean {
                private String content;
                private String name;
                private int dynamicId;
                private int id;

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

                public void setDynamicId(int dynamicId) {
                    this.dynamicId = dynamicId;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
