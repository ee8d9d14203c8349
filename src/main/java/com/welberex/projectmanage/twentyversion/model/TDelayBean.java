/*
 * Describes one task's delay view: plan and project names, dates kept as text, the report cycle,
 * creator name, task type, description and completion text, plus attachment lists and a history of
 * reports. Each history entry carries its own text, time and timestamp, and an optional delay
 * record with approval status, remark, approver, and old and new deadlines. Each entry also has
 * its own attachment lists and a list of small image strings. Executors appear twice, as
 * ExecuteUsersBean objects and as plain names; the two lists are stored separately and nothing
 * here keeps them in step.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class TDelayBean {
    private int planId;
    private String title;
    private String planName;
    private String projectName;
    private String nextReportDate;
    private String limitDate;
    private int reportCycle;
    private String createUsername;
    /**
     * These lists use the outer nested types TDelayBean.ImagesBean, VideosBean and FilesBean, not
     * the same-named types inside HistoryReportMsgBean.
     */
    private List<ImagesBean> images;
    private List<VideosBean> videos;
    private List<FilesBean> files;
    private List<HistoryReportMsgBean> historyReportMsg;
    private String completeTime;
    private int taskType;
    private String des;
    private List<ExecuteUsersBean> executeUsers;
    private List<String> executeNames;
    private String completeMsg;

    public int getPlanId() {
        return planId;
    }

    public String getTitle() {
        return title;
    }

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

    public List<ImagesBean> getImages() {
        return images;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public List<HistoryReportMsgBean> getHistoryReportMsg() {
        return historyReportMsg;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getDes() {
        return des;
    }

    public List<ExecuteUsersBean> getExecuteUsers() {
        return executeUsers;
    }

    public List<String> getExecuteNames() {
        return executeNames;
    }

    public String getCompleteMsg() {
        return completeMsg;
    }

    public static class HistoryReportMsgBean {
        private String content;
        private String dateTime;
        private String dateTimeStamp;
        /**
         * Null unless filled, so check getDelayReportMsg before reading approval fields.
         */
        private DelayReportMsgBean delayReportMsg;
        /**
         * Inside HistoryReportMsgBean, the simple names FilesBean, VideosBean and ImagesBean
         * resolve to its own nested classes, which shadow the outer ones. An outer
         * TDelayBean.FilesBean cannot be put in this list, so moving an attachment between the
         * task and a history entry means copying fileName and filePath.
         */
        private List<FilesBean> files;
        private List<VideosBean> videos;
        private List<ImagesBean> images;
        /**
         * Plain strings kept apart from images; nothing here ties an entry in smallImages to an
         * entry in images by position.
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
         * Approval details attached to a history entry; approveStatus is a String here, while
         * TaskDetailsBean's history entries store approveStatus as an int, so the two cannot be
         * compared without conversion.
         */
        public static class DelayReportMsgBean {
            private String approveStatus;
            private String approveRemark;
            private String approveUsername;
            /**
             * Old and new deadlines are both text; the class neither compares them nor checks that
             * the new one is later.
             */
            private String newLimitTime;
            private String oldLimitTime;

            public String getApproveStatus() {
                return approveStatus;
            }

            public String getApproveRemark() {
                return approveRemark;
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

    /**
     * Outer attachment type for the task itself, with the same fields as the history entry's
     * ImagesBean but a different class, so instances are not interchangeable.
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
     * Executor record carrying only a name, the same data executeNames holds as plain strings.
     */
    public static class ExecuteUsersBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
