/*
 * Data holder for a list of project files, each with a title, content, add time, size, address and
 * type as strings. All are read-only here except the per-file tick, which screens flip to mark a
 * file as chosen.
 */
package com.welberex.projectmanage.ui.mine.activity.projectfile;

import java.util.List;

public class ProjectFileBean {
    /**
     * Null until filled from outside; no setter exists here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String content;
        private String addTimestamp;
        private String size;
        private boolean itemChecked;
        private String url;
        private String type;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddTimestamp() {
            return addTimestamp;
        }

        public String getSize() {
            return size;
        }

        public boolean getItemChecked() {
            return itemChecked;
        }

        public void setItemChecked(boolean itemChecked) {
            this.itemChecked = itemChecked;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }
    }
}
