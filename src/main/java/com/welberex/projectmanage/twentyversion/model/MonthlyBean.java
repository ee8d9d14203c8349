/*
 * Gathers a monthly report in five independent sections: a manager view of per-project progress
 * and task counts, a per-user view with status messages and progress, report-task counts per
 * project, previous-versus-current task figures, and a task summary. Each section is a separate
 * nested class reached by one getter on MonthlyBean. Every class offers getters only, so nothing
 * here computes, checks or reconciles the numbers between sections.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class MonthlyBean {
    /**
     * Each of the five section fields has no initializer, so its getter returns null until
     * something outside this class assigns it. The nested lists are the same, so both levels need
     * null checks.
     */
    private ManagerMonthReportBean managerMonthReport;
    private AdvanceUserMonthReportVoBean advanceUserMonthReportVo;
    private ReportTaskNumVoBean reportTaskNumVo;
    private MonthTaskNumVoBean monthTaskNumVo;
    private TaskMsgBean taskMsg;

    public ManagerMonthReportBean getManagerMonthReport() {
        return managerMonthReport;
    }

    public AdvanceUserMonthReportVoBean getAdvanceUserMonthReportVo() {
        return advanceUserMonthReportVo;
    }

    public ReportTaskNumVoBean getReportTaskNumVo() {
        return reportTaskNumVo;
    }

    public MonthTaskNumVoBean getMonthTaskNumVo() {
        return monthTaskNumVo;
    }

    public TaskMsgBean getTaskMsg() {
        return taskMsg;
    }

    public static class ManagerMonthReportBean {
        /**
         * ProjgressListBean and AdvanceUserMonthReportVoBean.ProgressListBean hold the same four
         * fields in a different order but are unrelated types.
         */
        private List<ProjgressListBean> projgressList;
        private List<ProjectTaskNumVoListBean> projectTaskNumVoList;
        private List<ReportTaskNumVoListBean> reportTaskNumVoList;

        public List<ProjgressListBean> getProjgressList() {
            return projgressList;
        }

        public List<ProjectTaskNumVoListBean> getProjectTaskNumVoList() {
            return projectTaskNumVoList;
        }

        public List<ReportTaskNumVoListBean> getReportTaskNumVoList() {
            return reportTaskNumVoList;
        }

        public static class ProjgressListBean {
            private String projectName;
            private String previousProgress;
            private String nowProgress;
            /**
             * An int kept beside the String values previousProgress and nowProgress. This class
             * does not compute it from them, so any relation between the three rests on whoever
             * fills them.
             */
            private int progress;

            public String getProjectName() {
                return projectName;
            }

            public String getPreviousProgress() {
                return previousProgress;
            }

            public String getNowProgress() {
                return nowProgress;
            }

            public int getProgress() {
                return progress;
            }
        }

        /**
         * Has the same four fields as ProjectTaskNumVoListBean below, yet is a separate type; code
         * summing both lists must read each through its own class.
         */
        public static class ReportTaskNumVoListBean {
            private String projectName;
            private int taskNum;
            private int completeNum;
            /**
             * The counts are independent ints, and nothing ensures that completeNum plus
             * overdueNum stays within taskNum. A derived rate such as completeNum 3 of taskNum 4
             * giving 75% needs a guard for taskNum 0.
             */
            private int overdueNum;

            public String getProjectName() {
                return projectName;
            }

            public int getTaskNum() {
                return taskNum;
            }

            public int getCompleteNum() {
                return completeNum;
            }

            public int getOverdueNum() {
                return overdueNum;
            }
        }

        public static class ProjectTaskNumVoListBean {
            private String projectName;
            private int taskNum;
            private int completeNum;
            private int overdueNum;

            public String getProjectName() {
                return projectName;
            }

            public int getTaskNum() {
                return taskNum;
            }

            public int getCompleteNum() {
                return completeNum;
            }

            public int getOverdueNum() {
                return overdueNum;
            }
        }

        /**
         * Holds rank as a String rather than an int, so ordering by it as text puts "10" before
         * "9".
         */
        public static class RedPaperMsgBean {
            private String projectName;
            private int weekRedPaper;
            private int totalRedPaper;
            private String rank;

            public String getProjectName() {
                return projectName;
            }

            public int getWeekRedPaper() {
                return weekRedPaper;
            }

            public int getTotalRedPaper() {
                return totalRedPaper;
            }

            public String getRank() {
                return rank;
            }
        }
    }

    public static class AdvanceUserMonthReportVoBean {
        /**
         * statMsg is a single ready-made text, while pauseProjectMsgs and completeProjectName are
         * lists of strings with no per-project objects behind them.
         */
        private String statMsg;
        private List<String> pauseProjectMsgs;
        private List<String> completeProjectName;
        private List<ProgressListBean> progressList;

        public String getStatMsg() {
            return statMsg;
        }

        public List<String> getPauseProjectMsgs() {
            return pauseProjectMsgs;
        }

        public List<String> getCompleteProjectName() {
            return completeProjectName;
        }

        public List<ProgressListBean> getProgressList() {
            return progressList;
        }

        public static class ProgressListBean {
            private String projectName;
            private String nowProgress;
            private String previousProgress;
            private int progress;

            public String getProjectName() {
                return projectName;
            }

            public String getNowProgress() {
                return nowProgress;
            }

            public String getPreviousProgress() {
                return previousProgress;
            }

            public int getProgress() {
                return progress;
            }
        }
    }

    public static class ReportTaskNumVoBean {
        private String taskMsg;
        private List<ReportTaskNumsBean> reportTaskNums;

        public String getTaskMsg() {
            return taskMsg;
        }

        public List<ReportTaskNumsBean> getReportTaskNums() {
            return reportTaskNums;
        }

        /**
         * Unlike the two task-count classes in ManagerMonthReportBean, this one has no taskNum, so
         * a completion ratio cannot be formed from its fields alone.
         */
        public static class ReportTaskNumsBean {
            private String projectName;
            private int completeNum;
            private int overdueNum;

            public String getProjectName() {
                return projectName;
            }

            public int getCompleteNum() {
                return completeNum;
            }

            public int getOverdueNum() {
                return overdueNum;
            }
        }
    }

    public static class MonthTaskNumVoBean {
        private String msg;
        private PreTaskNumBean preTaskNum;
        private NowTaskNumBean nowTaskNum;

        public String getMsg() {
            return msg;
        }

        public PreTaskNumBean getPreTaskNum() {
            return preTaskNum;
        }

        public NowTaskNumBean getNowTaskNum() {
            return nowTaskNum;
        }

        /**
         * PreTaskNumBean and NowTaskNumBean have identical fields. Comparing the two means reading
         * the same getter on each; for example, getTaskNum returning 12 before and 15 now gives a
         * change of 3.
         */
        public static class PreTaskNumBean {
            private int taskNum;
            /**
             * completeRate is an int, so it cannot hold a fraction unless the stored value already
             * uses some scale; this class applies none.
             */
            private int completeRate;
            private int overdueNum;
            private int deleyNum;
            private int progressNum;
            private int overdueProgressNum;

            public int getTaskNum() {
                return taskNum;
            }

            public int getCompleteRate() {
                return completeRate;
            }

            public int getOverdueNum() {
                return overdueNum;
            }

            public int getDeleyNum() {
                return deleyNum;
            }

            public int getProgressNum() {
                return progressNum;
            }

            public int getOverdueProgressNum() {
                return overdueProgressNum;
            }
        }

        public static class NowTaskNumBean {
            private int taskNum;
            private int completeRate;
            private int overdueNum;
            private int deleyNum;
            private int progressNum;
            private int overdueProgressNum;

            public int getTaskNum() {
                return taskNum;
            }

            public int getCompleteRate() {
                return completeRate;
            }

            public int getOverdueNum() {
                return overdueNum;
            }

            public int getDeleyNum() {
                return deleyNum;
            }

            public int getProgressNum() {
                return progressNum;
            }

            public int getOverdueProgressNum() {
                return overdueProgressNum;
            }
        }
    }

    /**
     * A summary whose counts and rate are stored as given. msg is separate text, and nothing here
     * checks that it agrees with the numbers.
     */
    public static class TaskMsgBean {
        private int taskCompleteNum;
        private int completeRate;
        private int addProjectNum;
        private int completeProjectNum;
        private int progressNum;
        private int progressOverdueNum;
        private String msg;

        public int getTaskCompleteNum() {
            return taskCompleteNum;
        }

        public int getCompleteRate() {
            return completeRate;
        }

        public int getAddProjectNum() {
            return addProjectNum;
        }

        public int getCompleteProjectNum() {
            return completeProjectNum;
        }

        public int getProgressNum() {
            return progressNum;
        }

        public int getProgressOverdueNum() {
            return progressOverdueNum;
        }

        public String getMsg() {
            return msg;
        }
    }
}
