/*
 * Describes one plan's detail: names, dates, report cycle, creator, attachment lists, a history of
 * reports, and a completion block with its own files, plus executors both as id/name pairs and as
 * bare names. Attachments are modeled by same-shaped nested types (ImagesBean, VideosBean,
 * FilesBean) declared at three levels. Java resolves each simple name to the nearest enclosing
 * declaration, so the lists at each level hold different, non-interchangeable classes. Every class
 * here offers getters only, and no constructor or setter assigns fields.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class LCDeatailBean {
    private String planName;
    private String projectName;
    private String nextReportDate;
    private String limitDate;
    private int reportCycle;
    private String createUsername;
    /**
     * Each entry is a HistoryReportMsgBean, whose own attachment lists use the types nested inside
     * it rather than the top-level ones.
     */
    private List<HistoryReportMsgBean> historyReportMsg;
    /**
     * ImagesBean here resolves to LCDeatailBean.ImagesBean. HistoryReportMsgBean.ImagesBean and
     * CompleteFilesBean.ImagesBean are separate types with the same two fields, so an object of
     * one cannot be added to a list of another.
     */
    private List<ImagesBean> images;
    private List<VideosBean> videos;
    private List<FilesBean> files;
    /**
     * A single object rather than a list; it groups the completion's images, videos and files in
     * its own nested types.
     */
    private CompleteFilesBean completeFiles;
    private int completeDynamicId;
    /**
     * Kept alongside executeNames. Nothing in this class keeps the two in step, so their sizes or
     * order may differ.
     */
    private List<ExecuteUsersBean> executeUsers;
    private int projectId;
    private int planId;
    /**
     * Read through isCompleteDynamicLike, the JavaBeans getter form for a primitive boolean
     * property.
     */
    private boolean completeDynamicLike;
    private String completeMsg;
    private String completeTime;
    private List<String> executeNames;

    public String getPlanName() {
        return planName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getNextReportDate() {
        return nextReportDate;
    }

    public String getLimitDate() {
        return limitDate;
    }

    public int getReportCycle() {
        return reportCycle;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public List<HistoryReportMsgBean> getHistoryReportMsg() {
        return historyReportMsg;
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

    public CompleteFilesBean getCompleteFiles() {
        return completeFiles;
    }

    public int getCompleteDynamicId() {
        return completeDynamicId;
    }

    public List<ExecuteUsersBean> getExecuteUsers() {
        return executeUsers;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getPlanId() {
        return planId;
    }

    public boolean isCompleteDynamicLike() {
        return completeDynamicLike;
    }

    public String getCompleteMsg() {
        return completeMsg;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public List<String> getExecuteNames() {
        return executeNames;
    }

    public static class HistoryReportMsgBean {
        private String content;
        private String dateTime;
        /**
         * Stored as a String, unlike the long limit times in DelayContentBean, so any numeric
         * comparison needs parsing first.
         */
        private String dateTimeStamp;
        /**
         * Has no initializer, so it stays null unless something outside this class assigns it;
         * check before reading its fields.
         */
        private DelayReportMsgBean delayReportMsg;
        /**
         * Inside HistoryReportMsgBean the simple name FilesBean means
         * HistoryReportMsgBean.FilesBean, which shadows LCDeatailBean.FilesBean; the same holds
         * for the videos and images lists below.
         */
        private List<FilesBean> files;
        private List<VideosBean> videos;
        private List<ImagesBean> images;
        /**
         * Plain strings rather than ImagesBean objects. No link by index to the images list is
         * enforced here.
         */
        private List<String> smallImages;

        public String getContent() {
            return content;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getDateTimeStamp() {
            return dateTimeStamp;
        }

        public DelayReportMsgBean getDelayReportMsg() {
            return delayReportMsg;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public List<VideosBean> getVideos() {
            return videos;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public List<String> getSmallImages() {
            return smallImages;
        }

        public static class DelayReportMsgBean {
            private String approveRemark;
            private String approveStatus;
            private String approveUsername;
            /**
             * Both limit times are Strings here, whereas DelayContentBean holds them as long
             * values; moving a value between the two needs explicit parsing.
             */
            private String newLimitTime;
            private String oldLimitTime;

            public String getApproveRemark() {
                return approveRemark;
            }

            public String getApproveStatus() {
                return approveStatus;
            }

            public String getApproveUsername() {
                return approveUsername;
            }

            public String getNewLimitTime() {
                return newLimitTime;
            }

            public String getOldLimitTime() {
                return oldLimitTime;
            }
        }

        public static class FilesBean {
            private String fileName;
            private String filePath;

            public String getFileName() {
                return fileName;
            }

            public String getFilePath() {
                return filePath;
            }
        }

        public static class VideosBean {
            private String fileName;
            private String filePath;

            public String getFileName() {
                return fileName;
            }

            public String getFilePath() {
                return filePath;
            }
        }

        public static class ImagesBean {
            private String fileName;
            private String filePath;

            public String getFileName() {
                return fileName;
            }

            public String getFilePath() {
                return filePath;
            }
        }
    }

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

    /**
     * Its lists use CompleteFilesBean.ImagesBean, VideosBean and FilesBean, declared below, which
     * shadow the top-level LCDeatailBean types of the same names.
     */
    public static class CompleteFilesBean {
        private List<ImagesBean> images;
        private List<VideosBean> videos;
        private List<FilesBean> files;

        public List<ImagesBean> getImages() {
            return images;
        }

        public List<VideosBean> getVideos() {
            return videos;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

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

    public static class ExecuteUsersBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
