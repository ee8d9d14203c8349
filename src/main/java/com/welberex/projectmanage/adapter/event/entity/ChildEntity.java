/*
 * Holds one item's many fields as plain values with getters and setters, and a few nested types
 * for its attachments and its delay record. Nothing is checked or derived: each setter stores its
 * argument and each getter hands it back. List getters return the stored list itself, so changes
 * made through it show in this entity.
 */
package com.welberex.projectmanage.adapter.event.entity;

import java.util.List;

/**
 * Every field starts at its Java default: null for the strings, lists, nested bean and Boolean, 0
 * for the ints and false for the booleans.
 */
public class ChildEntity {
    private String child;
    private DelayReportMsgBean delayReportMsg;
    /**
     * Stays null until setVideos is called, so callers iterating getVideos must handle null.
     */
    private List<VideosBean> videos;
    /**
     * Null until setImages; the same null check applies to getImages.
     */
    private List<ImagesBean> images;
    /**
     * A Boolean rather than a boolean, so it has three states; unboxing an unset value into a
     * boolean throws a NullPointerException.
     */
    private Boolean tem;
    private String content;
    /**
     * Kept as a String; nothing here parses it into a number or date.
     */
    private String dateTimeStamp;
    private String dateTime;
    /**
     * Unset int fields read as 0, so a 0 from setFlag cannot be told apart from a field never set;
     * the same holds for the other ints.
     */
    private int flag;
    /**
     * An int here, while DelayReportMsgBean keeps its own approveStatus as a String.
     */
    private int approveStatus;
    private String oldLimitTime;
    private String delayLimitTime;
    private String approveUsername;
    private String approveRemark;
    private String approveStatusCn;
    /**
     * Holds FilesBeanX entries, not FilesBean.
     */
    private List<FilesBeanX> files;
    private List<String> smallImages;
    private int id;
    private int taskType;
    private boolean managerWeekReport;
    private int projectId;
    private int temporaryTaskId;
    private int planId;
    private int type;
    private boolean haveRead;
    private String timeMsg;
    private String projectName;
    private String taskName;
    private String distributeName;
    private String limitTime;
    private String exeName;
    private int myFlag;
    private int totalNum;
    private String limitTimeStamp;

    /**
     * Leaves every field at its default.
     */
    public ChildEntity() {
    }

    /**
     * Sets only child; every other field keeps its default.
     */
    public ChildEntity(String child) {
        this.child = child;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public void setDelayReportMsg(DelayReportMsgBean delayReportMsg) {
        this.delayReportMsg = delayReportMsg;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideosBean> videos) {
        this.videos = videos;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    /**
     * May return null, since tem has no default value.
     */
    public Boolean getTem() {
        return tem;
    }

    public void setTem(Boolean tem) {
        this.tem = tem;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDateTimeStamp() {
        return dateTimeStamp;
    }

    public void setDateTimeStamp(String dateTimeStamp) {
        this.dateTimeStamp = dateTimeStamp;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getOldLimitTime() {
        return oldLimitTime;
    }

    public void setOldLimitTime(String oldLimitTime) {
        this.oldLimitTime = oldLimitTime;
    }

    public String getDelayLimitTime() {
        return delayLimitTime;
    }

    public void setDelayLimitTime(String delayLimitTime) {
        this.delayLimitTime = delayLimitTime;
    }

    public String getApproveUsername() {
        return approveUsername;
    }

    public void setApproveUsername(String approveUsername) {
        this.approveUsername = approveUsername;
    }

    public String getApproveRemark() {
        return approveRemark;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
    }

    public String getApproveStatusCn() {
        return approveStatusCn;
    }

    public void setApproveStatusCn(String approveStatusCn) {
        this.approveStatusCn = approveStatusCn;
    }

    public List<FilesBeanX> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBeanX> files) {
        this.files = files;
    }

    public void setSmallImages(List<String> smallImages) {
        this.smallImages = smallImages;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Returns the primitive, so an unset value reads as false.
     */
    public boolean getManagerWeekReport() {
        return managerWeekReport;
    }

    public void setManagerWeekReport(boolean managerWeekReport) {
        this.managerWeekReport = managerWeekReport;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getTemporaryTaskId() {
        return temporaryTaskId;
    }

    public void setTemporaryTaskId(int temporaryTaskId) {
        this.temporaryTaskId = temporaryTaskId;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isHaveRead() {
        return haveRead;
    }

    public void setHaveRead(boolean haveRead) {
        this.haveRead = haveRead;
    }

    public String getTimeMsg() {
        return timeMsg;
    }

    public void setTimeMsg(String timeMsg) {
        this.timeMsg = timeMsg;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getDistributeName() {
        return distributeName;
    }

    public void setDistributeName(String distributeName) {
        this.distributeName = distributeName;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public String getExeName() {
        return exeName;
    }

    public void setExeName(String exeName) {
        this.exeName = exeName;
    }

    public int getMyFlag() {
        return myFlag;
    }

    public void setMyFlag(int myFlag) {
        this.myFlag = myFlag;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setLimitTimeStamp(String limitTimeStamp) {
        this.limitTimeStamp = limitTimeStamp;
    }

    /**
     * Static, so it can be built without a ChildEntity; its oldLimitTime and approve fields are
     * separate from the outer ones of the same names, and setting one leaves the other unchanged.
     */
    public static class DelayReportMsgBean {
        private String approveRemark;
        /**
         * A String, unlike the outer int approveStatus, so the two cannot be compared directly.
         */
        private String approveStatus;
        private String approveUsername;
        private String newLimitTime;
        private String oldLimitTime;

        public String getApproveRemark() {
            return approveRemark;
        }

        public void setApproveRemark(String approveRemark) {
            this.approveRemark = approveRemark;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(String approveStatus) {
            this.approveStatus = approveStatus;
        }

        public String getApproveUsername() {
            return approveUsername;
        }

        public void setApproveUsername(String approveUsername) {
            this.approveUsername = approveUsername;
        }

        public String getNewLimitTime() {
            return newLimitTime;
        }

        public void setNewLimitTime(String newLimitTime) {
            this.newLimitTime = newLimitTime;
        }

        public String getOldLimitTime() {
            return oldLimitTime;
        }

        public void setOldLimitTime(String oldLimitTime) {
            this.oldLimitTime = oldLimitTime;
        }
    }

    /**
     * Same two string fields as ImagesBean and FilesBeanX, but each is a separate type, so a list
     * of one cannot be stored in a field typed for another.
     */
    public static class VideosBean {
        private String fileName;
        private String filePath;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    public static class ImagesBean {
        private String fileName;
        private String filePath;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    /**
     * The element type of the files list.
     */
    public static class FilesBeanX {
        private String fileName;
        private String filePath;

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    /**
     * Has getters only and no constructor that takes values, so code can read its fields but
     * cannot set them through this class; until something fills them, both getters return null.
     */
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
