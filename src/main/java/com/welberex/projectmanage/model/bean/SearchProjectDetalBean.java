/*
 * Holds the result of a project search: a status code, a status message and a DataBean whose list
 * holds one ListBean per project. Each ListBean carries the project's id, short name, company id,
 * principal name and phone, start and end times, a limit given both as years, months and days and
 * as a limitTimes string, progress, status, and delay, overdue and warning data. Each entry also
 * holds two nested objects: a manager report in ManagerReportMsgBean and current and next plan
 * names in ProgressPlanBoBean. Only guanZhu and userLike have setters, so those are the only
 * values callers can change after the object is filled.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class SearchProjectDetalBean {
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

        public static class ListBean {
            /**
             * delay and isDelay are two separate boolean fields, read through isDelay() and
             * isIsDelay() respectively; each holds its own value and neither is derived from the
             * other.
             */
            private boolean delay;
            /**
             * delayTime is a string and delayNum an int; both are read-only and independent of the
             * two boolean delay fields.
             */
            private String delayTime;
            private boolean overDue;
            private boolean isDelay;
            private int delayNum;
            /**
             * managerReportMsg and progressPlanBo are null when absent, so callers must check them
             * before reading their fields.
             */
            private ManagerReportMsgBean managerReportMsg;
            private int id;
            private String shortName;
            private int progress;
            /**
             * limitYears, limitMonths and limitDays are three independent ints, each 0 when
             * absent; nothing here combines them or checks them against limitTimes.
             */
            private int limitYears;
            private int limitMonths;
            private int limitDays;
            private String endTime;
            private String phone;
            private String principalName;
            private String startTime;
            private int status;
            private int warningNum;
            private ProgressPlanBoBean progressPlanBo;
            private boolean guanZhu;
            private String limitTimes;
            /**
             * This is a primitive boolean, unlike the Boolean warning in ProjectTypesBean, so
             * getWarning never returns null and an absent value reads as false.
             */
            private boolean warning;
            private int companyId;

            public boolean isDelay() {
                return delay;
            }

            public String getDelayTime() {
                return delayTime;
            }

            public boolean isOverDue() {
                return overDue;
            }

            public boolean isIsDelay() {
                return isDelay;
            }

            public int getDelayNum() {
                return delayNum;
            }

            public ManagerReportMsgBean getManagerReportMsg() {
                return managerReportMsg;
            }

            public int getId() {
                return id;
            }

            public String getShortName() {
                return shortName;
            }

            public int getProgress() {
                return progress;
            }

            public int getLimitYears() {
                return limitYears;
            }

            public int getLimitMonths() {
                return limitMonths;
            }

            public int getLimitDays() {
                return limitDays;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getPhone() {
                return phone;
            }

            public String getPrincipalName() {
                return principalName;
            }

            public String getStartTime() {
                return startTime;
            }

            public int getStatus() {
                return status;
            }

            public int getWarningNum() {
                return warningNum;
            }

            public ProgressPlanBoBean getProgressPlanBo() {
                return progressPlanBo;
            }

            public boolean isGuanZhu() {
                return guanZhu;
            }

            /**
             * Lets a caller change guanZhu on an entry in place; no other ListBean field can be
             * changed this way.
             */
            public void setGuanZhu(boolean guanZhu) {
                this.guanZhu = guanZhu;
            }

            public String getLimitTimes() {
                return limitTimes;
            }

            public boolean getWarning() {
                return warning;
            }

            public int getCompanyId() {
                return companyId;
            }

            public static class ManagerReportMsgBean {
                private int managerUserId;
                private String headImage;
                private String userName;
                private String content;
                /**
                 * unNormal is read through getUnNormal rather than an is-prefixed getter, and it
                 * starts false.
                 */
                private boolean unNormal;
                private String addTime;
                private int commentNum;
                private int likeNum;
                /**
                 * userLike can be changed through setUserLike, but likeNum has no setter, so
                 * changing userLike leaves likeNum as it was.
                 */
                private boolean userLike;
                private int redPaperNum;
                private int id;

                public int getManagerUserId() {
                    return managerUserId;
                }

                public String getHeadImage() {
                    return headImage;
                }

                public String getUserName() {
                    return userName;
                }

                public String getContent() {
                    return content;
                }

                public boolean getUnNormal() {
                    return unNormal;
                }

                public String getAddTime() {
                    return addTime;
                }

                public int getCommentNum() {
                    return commentNum;
                }

                public int getLikeNum() {
                    return likeNum;
                }

                public boolean getUserLike() {
                    return userLike;
                }

                public void setUserLike(boolean userLike) {
                    this.userLike = userLike;
                }

                public int getRedPaperNum() {
                    return redPaperNum;
                }

                public int getId() {
                    return id;
                }
            }

            /**
             * Both name lists are read-only and are null rather than empty when absent.
             */
            public static class ProgressPlanBoBean {
                private List<String> currentPlanNames;
                private List<String> nextPlanNames;

                public List<String> getCurrentPlanNames() {
                    return currentPlanNames;
                }

                public List<String> getNextPlanNames() {
                    return nextPlanNames;
                }
            }
        }
    }
}
