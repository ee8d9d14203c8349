/*
 * Read-only message response: DataBean exposes one list, haveReadList, of entries with content,
 * time, type, foreign id and report fields.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class AllMsgBean {
    private int statusCode;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HaveReadListBean> haveReadList;

        public List<HaveReadListBean> getHaveReadList() {
            return haveReadList;
        }

        public static class HaveReadListBean {
            private String content;
            private String addTime;
            /**
             * msgType is a bare int code; this class gives its values no meaning.
             */
            private int msgType;
            /**
             * foreignId and reportId are plain ints; absent keys read as 0, which callers cannot
             * tell apart from a real id of 0.
             */
            private int foreignId;
            private int id;
            /**
             * Boxed, so an entry without a report key yields null, and unboxing that in a
             * condition throws.
             */
            private Boolean report;
            private int reportId;

            public String getContent() {
                return content;
            }

            public String getAddTime() {
                return addTime;
            }

            public int getMsgType() {
                return msgType;
            }

            public int getForeignId() {
                return foreignId;
            }

            public int getId() {
                return id;
            }

            public Boolean getReport() {
                return report;
            }

            public int getReportId() {
                return reportId;
            }
        }

        /**
         * Smaller shape with only content and time, nested beside HaveReadListBean.
         */
        public static class NoReadListBean {
            private String content;
            private String addTime;

            public String getContent() {
                return content;
            }

            public String getAddTime() {
                return addTime;
            }
        }
    }
}
