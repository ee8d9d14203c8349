/*
 * Holds a list of message entries, each with a type, title, content, read flag, pushMsgId and
 * planId. Every field can only be read, except userRead.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.taskcomnotification;

import java.util.List;

public class ComMsgBean {
    /**
     * Null when never set, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int msgType;
        private String title;
        private String content;
        private boolean userRead;
        private int pushMsgId;
        private int planId;

        public int getMsgType() {
            return msgType;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public boolean isUserRead() {
            return userRead;
        }

        /**
         * The only setter, so userRead is the one field other code can change, for example to mark
         * an entry read in memory.
         */
        public void setUserRead(boolean userRead) {
            this.userRead = userRead;
        }

        public int getPushMsgId() {
            return pushMsgId;
        }

        public int getPlanId() {
            return planId;
        }
    }
}
