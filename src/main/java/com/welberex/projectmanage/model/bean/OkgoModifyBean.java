/*
 * Wraps a status code, a message and a DataBean holding a list of ListBean project rows. Each row
 * has a read-only name, report text, remaining time and progress, plus four boolean flags.
 * attention is the only field with a setter, so a caller can change it on a loaded row without
 * touching the rest.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class OkgoModifyBean {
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
            private String shortName;
            private boolean attention;
            private int id;
            private String xmjlReportContent;
            private boolean overdue;
            /**
             * Remaining time is kept as text, so no arithmetic or comparison on it happens here.
             */
            private String restTime;
            private boolean delay;
            private boolean warning;
            /**
             * A plain int with no bound check, so any value, negative included, is stored as
             * given.
             */
            private int progressProportion;

            public String getShortName() {
                return shortName;
            }

            public boolean isAttention() {
                return attention;
            }

            /**
             * Changes only this row's in-memory flag; nothing here passes the change on.
             */
            public void setAttention(boolean attention) {
                this.attention = attention;
            }

            public int getId() {
                return id;
            }

            public String getXmjlReportContent() {
                return xmjlReportContent;
            }

            public boolean isOverdue() {
                return overdue;
            }

            public String getRestTime() {
                return restTime;
            }

            public boolean isDelay() {
                return delay;
            }

            public boolean isWarning() {
                return warning;
            }

            public int getProgressProportion() {
                return progressProportion;
            }
        }
    }
}
