package com.welberex.projectmanage.model.bean;

import java.util.List;

/**
 * Holds the result of a delay query: a status code, a status message and a DataBean that splits
 * delay entries into a passed list and a no-passed list. Both entry types carry the same three
 * read-only fields (content, add time and delay apply id), declared in a different order. Nothing
 * here sets any field, so every value stays null or 0 until filled from outside.
 */
public class ReslutDelayBean {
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
        /**
         * Either list is null rather than empty when no entries were filled, so callers must check
         * each one before iterating.
         */
        private List<PassedListBean> passedList;
        private List<NoPassedListBean> noPassedList;

        public List<PassedListBean> getPassedList() {
            return passedList;
        }

        public List<NoPassedListBean> getNoPassedList() {
            return noPassedList;
        }

        public static class NoPassedListBean {
            private String content;
            private String addTime;
            private int delayApplyId;

            public String getContent() {
                return content;
            }

            public String getAddTime() {
                return addTime;
            }

            public int getDelayApplyId() {
                return delayApplyId;
            }
        }

        public static class PassedListBean {
            private int delayApplyId;
            private String content;
            private String addTime;

            public int getDelayApplyId() {
                return delayApplyId;
            }

            public String getContent() {
                return content;
            }

            public String getAddTime() {
                return addTime;
            }
        }
    }
}
