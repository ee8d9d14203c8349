/*
 * Describes one task's detail view: id, name, project short name, description, state and type
 * codes, deadlines and report dates kept as text, a reason, creator name and a progress
 * proportion, plus attachment lists and a history of report entries. Each history entry records
 * text and time, approval status as an int with a separate text form, old and delayed deadlines,
 * approver, remark, a flag and its own attachments. The outer class and all nested classes
 * implement Serializable, so the whole object graph, history and attachments included, can be
 * written with Java serialization.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.io.Serializable;
import java.util.List;

public class TaskDetailsBean implements Serializable {
    private int taskType;
    private String daysCn;
    /**
     * Stored as an int, so an unfilled proportion reads 0 and is indistinguishable from a real 0.
     */
    private int projectProgressProportion;
    /**
     * Its entries use TaskDetailsBean.HistoryReportMsgBean. Because the field is typed only as
     * List, the list object itself must also be serializable for the bean to serialize.
     */
    private List<HistoryReportMsgBean> historyReportMsg;
    private List<ImagesBean> images;
    private List<VideosBean> videos;
    private List<FilesBean> files;
    /**
     * Several values come in pairs: limitTime and limitTime2, taskType and taskType2,
     * delayLimitTime and delayLimitTime2, nextReportDate and nextReportDate2, plus startTime2
     * alone. Each field is filled on its own, and nothing here derives one member of a pair from
     * the other.
     */
    private String limitTime2;
    private int taskType2;
    private String limitTime;
    private int taskId;
    private String delayLimitTime;
    private String delayLimitTime2;
    private String reason;
    private String taskName;
    private String projectShortName;
    private String taskDesc;
    private int state;
    private String nextReportDate;
    private String nextReportDate2;
    private String startTime2;
    private String createUserName;

    public int getTaskType() {
        return taskType;
    }

    public String getDaysCn() {
        return daysCn;
    }

    public int getProjectProgressProportion() {
        return projectProgressProportion;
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

    public String getLimitTime2() {
        return limitTime2;
    }

    public int getTaskType2() {
        return taskType2;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public int getTaskId() {
        return taskId;
    }

    /**
     * The only setter in the class, so taskId is the one value a holder can change after the bean
     * is filled; every other field keeps its filled value.
     */
    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getDelayLimitTime() {
        return delayLimitTime;
    }

    public String getDelayLimitTime2() {
        return delayLimitTime2;
    }

    public String getReason() {
        return reason;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getProjectShortName() {
        return projectShortName;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public int getState() {
        return state;
    }

    public String getNextReportDate() {
        return nextReportDate;
    }

    public String getNextReportDate2() {
        return nextReportDate2;
    }

    public String getStartTime2() {
        return startTime2;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public static class HistoryReportMsgBean implements Serializable {
        private String content;
        private String dateTime;
        /**
         * approveStatus is an int code and approveStatusCn a separate string; they are stored
         * independently, so they can disagree.
         */
        private int approveStatus;
        private String oldLimitTime;
        private String delayLimitTime;
        private String approveUsername;
        /**
         * flag is a raw int code with no meaning assigned in this class, and an unfilled entry
         * reads 0.
         */
        private int flag;
        private String approveStatusCn;
        private String approveRemark;
        /**
         * Resolves to HistoryReportMsgBean's own nested FilesBean, VideosBean and ImagesBean,
         * which shadow the outer classes of the same simple names. Those nested classes must stay
         * Serializable, or serializing a bean whose history has attachments throws
         * NotSerializableException.
         */
        private List<FilesBean> files;
        private List<VideosBean> videos;
        private List<ImagesBean> images;

        public String getContent() {
            return content;
        }

        public String getDateTime() {
            return dateTime;
        }

        public int getApproveStatus() {
            return approveStatus;
        }

        public String getOldLimitTime() {
            return oldLimitTime;
        }

        public String getDelayLimitTime() {
            return delayLimitTime;
        }

        public String getApproveUsername() {
            return approveUsername;
        }

        public int getFlag() {
            return flag;
        }

        public String getApproveStatusCn() {
            return approveStatusCn;
        }

        public String getApproveRemark() {
            return approveRemark;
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

        public static class FilesBean implements Serializable {
            private String fileName;
            private String filePath;

            public String getFileName() {
                return fileName;
            }

            public String getFilePath() {
                return filePath;
            }
        }

        public static class VideosBean implements Serializable {
            private String fileName;
            private String filePath;

            public String getFileName() {
                return fileName;
            }

            public String getFilePath() {
                return filePath;
            }
        }

        public static class ImagesBean implements Serializable {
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
     * Outer attachment type for the task itself, distinct from the history entry's ImagesBean
     * despite identical fields, so a list of one cannot hold the other.
     */
    public static class ImagesBean implements Serializable {
        private String filePath;
        private String fileName;

        public String getFilePath() {
            return filePath;
        }

        public String getFileName() {
            return fileName;
        }
    }

    public static class VideosBean implements Serializable {
        private String filePath;
        private String fileName;

        public String getFilePath() {
            return filePath;
        }

        public String getFileName() {
            return fileName;
        }
    }

    public static class FilesBean implements Serializable {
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
