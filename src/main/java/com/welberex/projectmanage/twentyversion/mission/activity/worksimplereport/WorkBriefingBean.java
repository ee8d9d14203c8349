/*
 * Holds a list of entries, each with a title, add time, content, read flag, pushMsgId, message
 * type and month number. Only userRead has a setter; the other fields are filled only by
 * reflection or keep their defaults of null, 0 or false.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.worksimplereport;

import java.util.List;

public class WorkBriefingBean {
    /**
     * Null when never set, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String addTime;
        private String content;
        private boolean userRead;
        private int pushMsgId;
        private int msgType;
        /**
         * An int that reads 0 when unset.
         */
        private int month;

        public String getTitle() {
            return title;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public boolean isUserRead() {
            return userRead;
        }

        public void setUserRead(boolean userRead) {
            this.userRead = userRead;
        }

        public int getPushMsgId() {
            return pushMsgId;
        }

        public int getMsgType() {
            return msgType;
        }

        public int getMonth() {
            return month;
        }
    }
}
