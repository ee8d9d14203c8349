/*
 * Holds a list of message entries, each with a title, content, add time, read flag, message type
 * and two int ids. Every field is private with only a getter, so values can get in only by
 * reflection. Unset ints read 0 and unset booleans read false.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.systemnotification;

import java.util.List;

public class SysMsgBean {
    /**
     * Null when never set, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String addTime;
        private String content;
        private String title;
        private int foreignId;
        private boolean userRead;
        private int msgType;
        private int pushMsgId;

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public int getForeignId() {
            return foreignId;
        }

        public boolean isUserRead() {
            return userRead;
        }

        public int getMsgType() {
            return msgType;
        }

        public int getPushMsgId() {
            return pushMsgId;
        }
    }
}
