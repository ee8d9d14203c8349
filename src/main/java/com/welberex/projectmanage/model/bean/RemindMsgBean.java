package com.welberex.projectmanage.model.bean;

import java.util.List;

/**
 * Holds a list of reminder messages. Each ListBean carries ids, a message type, and title, content
 * and add-time strings. It also carries checked, visiable and isRead state that callers can change
 * through setters, while pushMsgId, isReport and reportId are read-only here. The outer list has
 * both a getter and a setter, so it can be replaced as a whole.
 */
public class RemindMsgBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * This replaces the list reference; the passed list is stored, not copied.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int foreignId;
        private int msgType;
        private int pushMsgId;
        /**
         * This is the Boolean wrapper, so getVisiable returns null when nothing was stored, and
         * callers that unbox it must handle null.
         */
        private Boolean visiable;
        /**
         * This is a plain boolean that starts false; only getChecked and setChecked read and write
         * it in this class.
         */
        private boolean checked;
        private boolean isRead;
        private String title;
        private String addTime;
        private String content;
        private int id;
        private Boolean isReport;
        private int reportId;

        public int getForeignId() {
            return foreignId;
        }

        public void setForeignId(int foreignId) {
            this.foreignId = foreignId;
        }

        public int getMsgType() {
            return msgType;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public int getPushMsgId() {
            return pushMsgId;
        }

        public Boolean getVisiable() {
            return visiable;
        }

        public void setVisiable(Boolean visiable) {
            this.visiable = visiable;
        }

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * The getter is named isIsRead because the field itself is called isRead; it returns the
         * primitive, which is false by default.
         */
        public boolean isIsRead() {
            return isRead;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Despite the is prefix, this returns the wrapper Boolean, so the result can be null.
         * There is no setter, so it stays null until filled from outside.
         */
        public Boolean isIsReport() {
            return isReport;
        }

        public int getReportId() {
            return reportId;
        }
    }
}
