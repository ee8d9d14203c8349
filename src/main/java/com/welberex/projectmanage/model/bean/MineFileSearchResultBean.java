/*
 * Read-only file search result: a list of entries. Each entry pairs one main document
 * (WelberexDocmentBean) with a list of similar documents (SimilarDocListBean). Every nested class
 * has only getters, so values arrive through reflection-based filling, and unset lists or objects
 * read null.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class MineFileSearchResultBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private WelberexDocmentBean welberexDocment;
        private List<SimilarDocListBean> similarDocList;

        public WelberexDocmentBean getWelberexDocment() {
            return welberexDocment;
        }

        public List<SimilarDocListBean> getSimilarDocList() {
            return similarDocList;
        }

        public static class WelberexDocmentBean {
            private String url;
            private String title;
            private String docPath;
            private String content;
            /**
             * size is an int, so it cannot hold a value above Integer.MAX_VALUE.
             */
            private int size;
            /**
             * The main document carries its time as a long timestamp, while SimilarDocListBean
             * carries addTime as a string. The two kinds of entry report time in different forms
             * and need separate handling.
             */
            private long addTimestamp;
            /**
             * The document id is a String, unlike the int ids used by the other beans in this
             * package.
             */
            private String id;

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public String getDocPath() {
                return docPath;
            }

            public String getContent() {
                return content;
            }

            public int getSize() {
                return size;
            }

            public long getAddTimestamp() {
                return addTimestamp;
            }

            public String getId() {
                return id;
            }
        }

        public static class SimilarDocListBean {
            private String title;
            private String addTime;
            private int size;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getAddTime() {
                return addTime;
            }

            public int getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
