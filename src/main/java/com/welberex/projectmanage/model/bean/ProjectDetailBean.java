/*
 * Models one project's detail view as a flat set of counts, flags and plan names, plus four nested
 * kinds: running plans, next tasks, a single project message block and a single latest-dynamic
 * block. Every field is reached only through a getter, so each nested object or list is null until
 * filled and callers must check it before reading inside it. Counts and ids read 0 until filled.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class ProjectDetailBean {
    private int progress;
    private String shortName;
    private int status;
    /**
     * delayNum, earywarningNum, warningNum and willReportNum are separate stored counts; none is
     * derived from the others or from the plan lists.
     */
    private int delayNum;
    private int earywarningNum;
    private int warningNum;
    /**
     * currentPlans and nextPlans hold bare name strings, while projectRunninglPlans below keeps a
     * name, a principal and a time for each plan.
     */
    private List<String> currentPlans;
    private List<String> nextPlans;
    /**
     * The field is named isAttention, which is why the getter below is isIsAttention.
     */
    private boolean isAttention;
    private int willReportNum;
    private int projectId;
    private List<NextTaskListBean> nextTaskList;
    private List<ProjectRunninglPlansBean> projectRunninglPlans;
    private ProjectDetailBean.ProjectMsgBean projectMsg;
    private ProjectDetailBean.LatestDynamicBean latestDynamic;

    public int getProgress() {
        return progress;
    }

    public String getShortName() {
        return shortName;
    }

    public int getStatus() {
        return status;
    }

    public int getDelayNum() {
        return delayNum;
    }

    public int getEarywarningNum() {
        return earywarningNum;
    }

    public int getWarningNum() {
        return warningNum;
    }

    public List<String> getCurrentPlans() {
        return currentPlans;
    }

    public List<String> getNextPlans() {
        return nextPlans;
    }

    public boolean isIsAttention() {
        return isAttention;
    }

    public int getWillReportNum() {
        return willReportNum;
    }

    public int getProjectId() {
        return projectId;
    }

    public List<NextTaskListBean> getNextTaskList() {
        return nextTaskList;
    }

    public List<ProjectRunninglPlansBean> getProjectRunninglPlans() {
        return projectRunninglPlans;
    }

    public ProjectDetailBean.ProjectMsgBean getProjectMsg() {
        return projectMsg;
    }

    public ProjectDetailBean.LatestDynamicBean getLatestDynamic() {
        return latestDynamic;
    }

    /**
     * Every time value in these nested types, such as time here, is a String, so no date parsing
     * or ordering happens in this class.
     */
    public static class ProjectRunninglPlansBean {
        private String name;
        private String principalName;
        private String time;

        public String getName() {
            return name;
        }

        public String getPrincipalName() {
            return principalName;
        }

        public String getTime() {
            return time;
        }
    }

    public static class NextTaskListBean {
        private String taskName;
        private String time;

        public String getTaskName() {
            return taskName;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * Holds the project's message block; userNum is an int count, and the rest, dates included,
     * are strings.
     */
    public static class ProjectMsgBean {
        private String startTime;
        private String endTime;
        private String manager;
        private String principalName;
        private String address;
        private int userNum;
        private String projectContent;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getManager() {
            return manager;
        }

        public String getPrincipalName() {
            return principalName;
        }

        public String getAddress() {
            return address;
        }

        public int getUserNum() {
            return userNum;
        }

        public String getProjectContent() {
            return projectContent;
        }
    }

    /**
     * Only one latest entry is kept, not a list, so older dynamics are not reachable through this
     * bean.
     */
    public static class LatestDynamicBean {
        private String content;
        private String parentPlanName;
        private String planName;
        private String addTime;

        public String getContent() {
            return content;
        }

        public String getParentPlanName() {
            return parentPlanName;
        }

        public String getPlanName() {
            return planName;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
