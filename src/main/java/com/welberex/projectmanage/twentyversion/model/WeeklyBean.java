/*
 * A serializable tree of weekly figures. WeeklyBean holds four sections: one with a status string
 * plus lists of project names and progress rows, one made of four lists of per-project rows, and
 * two that each pair a current and a previous block of task counts with a message. Every class
 * exposes its fields only through getter/setter pairs, with no validation, copying or computed
 * values. Several nested classes share the same field set yet are distinct types, so data can move
 * between them only by copying field by field.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so Java derives one from each
 * class's shape. Adding, removing or retyping a field makes previously serialized instances fail
 * to deserialize.
 */
public class WeeklyBean implements Serializable {

    /**
     * All four sections are null until set. A reader that walks the tree must check each level
     * before dereferencing it.
     */
    private AdvanceUserWeekReportBean advanceUserWeekReport;
    private ManagerWeekReportBean managerWeekReport;
    private UserWeekTaskNumBean userWeekTaskNum;
    private WeekTaskNumBean weekTaskNum;

    public AdvanceUserWeekReportBean getAdvanceUserWeekReport() {
        return advanceUserWeekReport;
    }

    public void setAdvanceUserWeekReport(AdvanceUserWeekReportBean advanceUserWeekReport) {
        this.advanceUserWeekReport = advanceUserWeekReport;
    }

    public ManagerWeekReportBean getManagerWeekReport() {
        return managerWeekReport;
    }

    public void setManagerWeekReport(ManagerWeekReportBean managerWeekReport) {
        this.managerWeekReport = managerWeekReport;
    }

    public UserWeekTaskNumBean getUserWeekTaskNum() {
        return userWeekTaskNum;
    }

    public void setUserWeekTaskNum(UserWeekTaskNumBean userWeekTaskNum) {
        this.userWeekTaskNum = userWeekTaskNum;
    }

    public WeekTaskNumBean getWeekTaskNum() {
        return weekTaskNum;
    }

    public void setWeekTaskNum(WeekTaskNumBean weekTaskNum) {
        this.weekTaskNum = weekTaskNum;
    }

    /**
     * Serializing this bean succeeds only if each List instance given to the setters is itself
     * serializable. The String and ProgressListBean elements already implement Serializable.
     */
    public static class AdvanceUserWeekReportBean implements Serializable {

        private String statMsg;
        /**
         * The list references are stored and returned as-is. A caller that mutates a list it
         * passed in or got back also changes this bean.
         */
        private List<String> completeProjectName;
        private List<String> pauseProjectMsgs;
        private List<ProgressListBean> progressList;

        public String getStatMsg() {
            return statMsg;
        }

        public void setStatMsg(String statMsg) {
            this.statMsg = statMsg;
        }

        public List<String> getCompleteProjectName() {
            return completeProjectName;
        }

        public void setCompleteProjectName(List<String> completeProjectName) {
            this.completeProjectName = completeProjectName;
        }

        public List<String> getPauseProjectMsgs() {
            return pauseProjectMsgs;
        }

        public void setPauseProjectMsgs(List<String> pauseProjectMsgs) {
            this.pauseProjectMsgs = pauseProjectMsgs;
        }

        public List<ProgressListBean> getProgressList() {
            return progressList;
        }

        public void setProgressList(List<ProgressListBean> progressList) {
            this.progressList = progressList;
        }

        /**
         * Progress values are stored ints and are never derived from each other. For example,
         * nowProgress 60 and previousProgress 40 leave progress at 0 unless setProgress is called.
         * projectId defaults to 0 when unset.
         */
        public static class ProgressListBean implements Serializable {

            private int nowProgress;
            private int previousProgress;
            private int progress;
            private int projectId;
            private String projectName;

            public int getNowProgress() {
                return nowProgress;
            }

            public void setNowProgress(int nowProgress) {
                this.nowProgress = nowProgress;
            }

            public int getPreviousProgress() {
                return previousProgress;
            }

            public void setPreviousProgress(int previousProgress) {
                this.previousProgress = previousProgress;
            }

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public int getProjectId() {
                return projectId;
            }

            public void setProjectId(int projectId) {
                this.projectId = projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }
        }
    }

    /**
     * Each of the four lists is held by reference, with no copy or null check, and may be null if
     * never set. The element types are separate nested classes even where their fields match.
     */
    public static class ManagerWeekReportBean implements Serializable {
        private List<ProjectTaskNumVoListBean> projectTaskNumVoList;
        /**
         * The field and accessor names use the spelling projgress. The bean property name comes
         * from the getter and setter, so renaming them changes that property name for any tool
         * that maps properties by name.
         */
        private List<ProjgressListBean> projgressList;
        private List<RedPaperMsgBean> redPaperMsg;
        private List<ReportTaskNumVoListBean> reportTaskNumVoList;

        public List<ProjectTaskNumVoListBean> getProjectTaskNumVoList() {
            return projectTaskNumVoList;
        }

        public void setProjectTaskNumVoList(List<ProjectTaskNumVoListBean> projectTaskNumVoList) {
            this.projectTaskNumVoList = projectTaskNumVoList;
        }

        public List<ProjgressListBean> getProjgressList() {
            return projgressList;
        }

        public void setProjgressList(List<ProjgressListBean> projgressList) {
            this.projgressList = projgressList;
        }

        public List<RedPaperMsgBean> getRedPaperMsg() {
            return redPaperMsg;
        }

        public void setRedPaperMsg(List<RedPaperMsgBean> redPaperMsg) {
            this.redPaperMsg = redPaperMsg;
        }

        public List<ReportTaskNumVoListBean> getReportTaskNumVoList() {
            return reportTaskNumVoList;
        }

        public void setReportTaskNumVoList(List<ReportTaskNumVoListBean> reportTaskNumVoList) {
            this.reportTaskNumVoList = reportTaskNumVoList;
        }

        /**
         * The counts are independent ints, and nothing checks them against each other. For
         * example, taskNum 5 with completeNum 4 and overdueNum 3 is accepted as set, and any count
         * left unset reads 0.
         */
        public static class ProjectTaskNumVoListBean implements Serializable {

            private int completeNum;
            private int overdueNum;
            private int projectId;
            private String projectName;
            private int taskNum;

            public int getCompleteNum() {
                return completeNum;
            }

            public void setCompleteNum(int completeNum) {
                this.completeNum = completeNum;
            }

            public int getOverdueNum() {
                return overdueNum;
            }

            public void setOverdueNum(int overdueNum) {
                this.overdueNum = overdueNum;
            }

            public int getProjectId() {
                return projectId;
            }

            public void setProjectId(int projectId) {
                this.projectId = projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public int getTaskNum() {
                return taskNum;
            }

            public void setTaskNum(int taskNum) {
                this.taskNum = taskNum;
            }
        }

        /**
         * Has exactly the fields of AdvanceUserWeekReportBean.ProgressListBean but is a different
         * type. A row from one list cannot be placed in the other without copying each of the five
         * fields.
         */
        public static class ProjgressListBean implements Serializable {

            private int nowProgress;
            private int previousProgress;
            private int progress;
            private int projectId;
            private String projectName;

            public int getNowProgress() {
                return nowProgress;
            }

            public void setNowProgress(int nowProgress) {
                this.nowProgress = nowProgress;
            }

            public int getPreviousProgress() {
                return previousProgress;
            }

            public void setPreviousProgress(int previousProgress) {
                this.previousProgress = previousProgress;
            }

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public int getProjectId() {
                return projectId;
            }

            public void setProjectId(int projectId) {
                this.projectId = projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }
        }

        /**
         * The rank value is stored as given and not computed from totalRedPaper or weekRedPaper.
         * Sorting or ranking rows by those totals has to be done by the caller. All int fields
         * read 0 when unset.
         */
        public static class RedPaperMsgBean implements Serializable {

            private int projectId;
            private String projectName;
            private int rank;
            private int totalRedPaper;
            private int weekRedPaper;

            public int getProjectId() {
                return projectId;
            }

            public void setProjectId(int projectId) {
                this.projectId = projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public int getTotalRedPaper() {
                return totalRedPaper;
            }

            public void setTotalRedPaper(int totalRedPaper) {
                this.totalRedPaper = totalRedPaper;
            }

            public int getWeekRedPaper() {
                return weekRedPaper;
            }

            public void setWeekRedPaper(int weekRedPaper) {
                this.weekRedPaper = weekRedPaper;
            }
        }

        /**
         * Carries the same five fields as ProjectTaskNumVoListBean but is a separate type. The two
         * lists in ManagerWeekReportBean are not interchangeable even though their rows look
         * alike.
         */
        public static class ReportTaskNumVoListBean implements Serializable {

            private int completeNum;
            private int overdueNum;
            private int projectId;
            private String projectName;
            private int taskNum;

            public int getCompleteNum() {
                return completeNum;
            }

            public void setCompleteNum(int completeNum) {
                this.completeNum = completeNum;
            }

            public int getOverdueNum() {
                return overdueNum;
            }

            public void setOverdueNum(int overdueNum) {
                this.overdueNum = overdueNum;
            }

            public int getProjectId() {
                return projectId;
            }

            public void setProjectId(int projectId) {
                this.projectId = projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public int getTaskNum() {
                return taskNum;
            }

            public void setTaskNum(int taskNum) {
                this.taskNum = taskNum;
            }
        }
    }

    /**
     * Pairs a current block and a previous block of the same seven counts, plus a message string.
     * The two blocks are distinct types, so comparing them means reading each getter on both
     * sides.
     */
    public static class UserWeekTaskNumBean implements Serializable {

        private String msg;
        private NowTaskNumBean nowTaskNum;
        private PreTaskNumBean preTaskNum;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public NowTaskNumBean getNowTaskNum() {
            return nowTaskNum;
        }

        public void setNowTaskNum(NowTaskNumBean nowTaskNum) {
            this.nowTaskNum = nowTaskNum;
        }

        public PreTaskNumBean getPreTaskNum() {
            return preTaskNum;
        }

        public void setPreTaskNum(PreTaskNumBean preTaskNum) {
            this.preTaskNum = preTaskNum;
        }

        /**
         * completeRate is a stored int and is not calculated from completeNum and taskNum. With
         * completeNum 3 and taskNum 4, completeRate stays 0 until setCompleteRate is called. The
         * field named deleyNum keeps that spelling in its accessors and bean property name.
         */
        public static class NowTaskNumBean implements Serializable {

            private int completeNum;
            private int completeRate;
            private int deleyNum;
            private int overdueNum;
            private int overdueProgressNum;
            private int progressNum;
            private int taskNum;

            public int getCompleteNum() {
                return completeNum;
            }

            public void setCompleteNum(int completeNum) {
                this.completeNum = completeNum;
            }

            public int getCompleteRate() {
                return completeRate;
            }

            public void setCompleteRate(int completeRate) {
                this.completeRate = completeRate;
            }

            public int getDeleyNum() {
                return deleyNum;
            }

            public void setDeleyNum(int deleyNum) {
                this.deleyNum = deleyNum;
            }

            public int getOverdueNum() {
                return overdueNum;
            }

            public void setOverdueNum(int overdueNum) {
                this.overdueNum = overdueNum;
            }

            public int getOverdueProgressNum() {
                return overdueProgressNum;
            }

            public void setOverdueProgressNum(int overdueProgressNum) {
                this.overdueProgressNum = overdueProgressNum;
            }

            public int getProgressNum() {
                return progressNum;
            }

            public void setProgressNum(int progressNum) {
                this.progressNum = progressNum;
            }

            public int getTaskNum() {
                return taskNum;
            }

            public void setTaskNum(int taskNum) {
                this.taskNum = taskNum;
            }
        }

        /**
         * Same seven int fields as NowTaskNumBean in a separate class. Code that reads both blocks
         * cannot share one method over a common type and must handle each class on its own.
         */
        public static class PreTaskNumBean implements Serializable {

            private int completeNum;
            private int completeRate;
            private int deleyNum;
            private int overdueNum;
            private int overdueProgressNum;
            private int progressNum;
            private int taskNum;

            public int getCompleteNum() {
                return completeNum;
            }

            public void setCompleteNum(int completeNum) {
                this.completeNum = completeNum;
            }

            public int getCompleteRate() {
                return completeRate;
            }

            public void setCompleteRate(int completeRate) {
                this.completeRate = completeRate;
            }

            public int getDeleyNum() {
                return deleyNum;
            }

            public void setDeleyNum(int deleyNum) {
                this.deleyNum = deleyNum;
            }

            public int getOverdueNum() {
                return overdueNum;
            }

            public void setOverdueNum(int overdueNum) {
                this.overdueNum = overdueNum;
            }

            public int getOverdueProgressNum() {
                return overdueProgressNum;
            }

            public void setOverdueProgressNum(int overdueProgressNum) {
                this.overdueProgressNum = overdueProgressNum;
            }

            public int getProgressNum() {
                return progressNum;
            }

            public void setProgressNum(int progressNum) {
                this.progressNum = progressNum;
            }

            public int getTaskNum() {
                return taskNum;
            }

            public void setTaskNum(int taskNum) {
                this.taskNum = taskNum;
            }
        }
    }

    /**
     * Same shape as UserWeekTaskNumBean but built from the X-suffixed nested types. An instance of
     * either section cannot be stored in the other's field, even though every field matches by
     * name and type.
     */
    public static class WeekTaskNumBean implements Serializable {

        private String msg;
        private NowTaskNumBeanX nowTaskNum;
        private PreTaskNumBeanX preTaskNum;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public NowTaskNumBeanX getNowTaskNum() {
            return nowTaskNum;
        }

        /**
         * The parameter names carry an m prefix, but the bean property name comes from the method
         * name, so it is still nowTaskNum (preTaskNum for the setter below).
         */
        public void setNowTaskNum(NowTaskNumBeanX mNowTaskNum) {
            this.nowTaskNum = mNowTaskNum;
        }

        public PreTaskNumBeanX getPreTaskNum() {
            return preTaskNum;
        }

        public void setPreTaskNum(PreTaskNumBeanX mPreTaskNum) {
            this.preTaskNum = mPreTaskNum;
        }

        /**
         * A separate copy of the seven-count layout. Values arrive only through setters, unset
         * counts read 0, and completeRate is not derived from the other counts.
         */
        public static class NowTaskNumBeanX implements Serializable {

            private int completeNum;
            private int completeRate;
            private int deleyNum;
            private int overdueNum;
            private int overdueProgressNum;
            private int progressNum;
            private int taskNum;

            public int getCompleteNum() {
                return completeNum;
            }

            public void setCompleteNum(int completeNum) {
                this.completeNum = completeNum;
            }

            public int getCompleteRate() {
                return completeRate;
            }

            public void setCompleteRate(int completeRate) {
                this.completeRate = completeRate;
            }

            public int getDeleyNum() {
                return deleyNum;
            }

            public void setDeleyNum(int deleyNum) {
                this.deleyNum = deleyNum;
            }

            public int getOverdueNum() {
                return overdueNum;
            }

            public void setOverdueNum(int overdueNum) {
                this.overdueNum = overdueNum;
            }

            public int getOverdueProgressNum() {
                return overdueProgressNum;
            }

            public void setOverdueProgressNum(int overdueProgressNum) {
                this.overdueProgressNum = overdueProgressNum;
            }

            public int getProgressNum() {
                return progressNum;
            }

            public void setProgressNum(int progressNum) {
                this.progressNum = progressNum;
            }

            public int getTaskNum() {
                return taskNum;
            }

            public void setTaskNum(int taskNum) {
                this.taskNum = taskNum;
            }
        }

        /**
         * Mirrors NowTaskNumBeanX field for field as the previous-period block. Keeping the two
         * classes apart means a current block cannot be passed where a previous one is expected
         * without copying each field.
         */
        public static class PreTaskNumBeanX implements Serializable {

            private int completeNum;
            private int completeRate;
            private int deleyNum;
            private int overdueNum;
            private int overdueProgressNum;
            private int progressNum;
            private int taskNum;

            public int getCompleteNum() {
                return completeNum;
            }

            public void setCompleteNum(int completeNum) {
                this.completeNum = completeNum;
            }

            public int getCompleteRate() {
                return completeRate;
            }

            public void setCompleteRate(int completeRate) {
                this.completeRate = completeRate;
            }

            public int getDeleyNum() {
                return deleyNum;
            }

            public void setDeleyNum(int deleyNum) {
                this.deleyNum = deleyNum;
            }

            public int getOverdueNum() {
                return overdueNum;
            }

            public void setOverdueNum(int overdueNum) {
                this.overdueNum = overdueNum;
            }

            public int getOverdueProgressNum() {
                return overdueProgressNum;
            }

            public void setOverdueProgressNum(int overdueProgressNum) {
                this.overdueProgressNum = overdueProgressNum;
            }

            public int getProgressNum() {
                return progressNum;
            }

            public void setProgressNum(int progressNum) {
                this.progressNum = progressNum;
            }

            public int getTaskNum() {
                return taskNum;
            }

            public void setTaskNum(int taskNum) {
                this.taskNum = taskNum;
            }
        }
    }
}
