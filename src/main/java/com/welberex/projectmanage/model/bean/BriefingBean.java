/*
 * Read-only list of entries, each with a read flag, title, content, add time, type code and id.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class BriefingBean {
    /**
     * No status wrapper here: the list sits at the top level and is null if the key is missing.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private boolean read;
        private String title;
        private String content;
        private String addTime;
        private int type;
        private int id;

        public boolean isRead() {
            return read;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }
    }
}
