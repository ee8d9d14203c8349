/*
 * Describes one task as read back for display: title, description, project, creator, deadline,
 * completion time and message, report cycle and next report date, executors, attachments, the
 * files added on completion, and the history of reports. The nested types mirror that nesting, one
 * class per object level. Three separate families share the names ImagesBean, VideosBean and
 * FilesBean: the top-level ones, those inside HistoryReportMsgBean and those inside
 * CompleteFilesBean. Each getter returns the family of the class it sits in. Only getters are
 * declared, so every field stays 0 or null until something writes it.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class TemporaryTaskBean {
    private String limitDate;
    private int id;
    private String completeTime;
    private String projectName;
    private String nextReportDate;
    private int reportCycle;
    private String createUsername;
    /**
     * Past reports in list order; each may carry its own attachments and a delay request.
     */
    private List<HistoryReportMsgBean> historyReportMsg;
    private String des;
    /**
     * executeNames and executeUsers both hold executor names, one as plain strings and one wrapped
     * in ExecuteUsersBean; nothing here keeps the two in step or of equal length.
     */
    private List<String> executeNames;
    private List<ExecuteUsersBean> executeUsers;
    private String title;
    /**
     * These three lists use the top-level ImagesBean, VideosBean and FilesBean, not the same-named
     * types nested in HistoryReportMsgBean or CompleteFilesBean.
     */
    private List<ImagesBean> images;
    private List<VideosBean> videos;
    private List<FilesBean> files;
    /**
     * A single object, not a list; its three lists hold CompleteFilesBean's own nested types.
     */
    private CompleteFilesBean completeFiles;
    private String completeMsg;

    public String getLimitDate() {
        return limitDate;
    }

    public int getId() {
        return id;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getNextReportDate() {
        return nextReportDate;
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

    public String getDes() {
        return des;
    }

    public List<String> getExecuteNames() {
        return executeNames;
    }

    public List<ExecuteUsersBean> getExecuteUsers() {
        return executeUsers;
    }

    public String getTitle() {
        return title;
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

    public String getCompleteMsg() {
        return completeMsg;
    }

    public static class HistoryReportMsgBean {
        private String content;
        private String dateTime;
        /**
         * Kept as a String next to dateTime; nothing here parses it or checks that the two agree.
         */
        private String dateTimeStamp;
        private DelayReportMsgBean delayReportMsg;
        /**
         * Inside this class FilesBean, VideosBean and ImagesBean resolve to the nested types
         * below, because a member type shadows the outer class's type of the same name.
         */
        private List<FilesBean> files;
        private List<VideosBean> videos;
        private List<ImagesBean> images;
        /**
         * smallImages holds plain strings, separate from images; nothing here pairs the two lists
         * by index.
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

        /**
         * Holds a request to move the deadline: the old and new limit times and the approver's
         * status, name and remark, all as strings.
         */
        public static class DelayReportMsgBean {
            private String approveRemark;
            private String approveStatus;
            private String approveUsername;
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

        /**
         * Same two fields as the top-level FilesBean but a distinct type, so a list of one can't
         * be assigned to a list of the other; the same holds for VideosBean and ImagesBean below.
         */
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

    /**
     * Wraps only a name.
     */
    public static class ExecuteUsersBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Top-level attachment types; their field order differs from the nested copies, which has no
     * effect on the getters.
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

    /**
     * Groups the attachments added on completion into three lists by kind.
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

        /**
         * Distinct from the top-level ImagesBean despite identical fields; code reading
         * completeFiles must import these nested types.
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
