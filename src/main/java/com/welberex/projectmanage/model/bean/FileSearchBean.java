/*
 * Read-only search page response. It holds a list of project types and a list of search history
 * entries. Each project type has an id, a name and a list of projects, and each project has an id
 * and a short name. Each history entry has a keyword and an id. The nested classes have only
 * getters, so values come from reflection-based filling, and a list reads null when absent.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class FileSearchBean {
    private List<ProjectTypeListBean> projectTypeList;
    private List<SearchHistoryBean> searchHistory;

    public List<ProjectTypeListBean> getProjectTypeList() {
        return projectTypeList;
    }

    public List<SearchHistoryBean> getSearchHistory() {
        return searchHistory;
    }

    public static class SearchHistoryBean {
        private String keyWord;
        private int id;

        public String getKeyWord() {
            return keyWord;
        }

        public int getId() {
            return id;
        }
    }

    public static class ProjectTypeListBean {
        private List<ProjectVoListBean> projectVoList;
        private int typeId;
        private String typeName;

        public List<ProjectVoListBean> getProjectVoList() {
            return projectVoList;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        /**
         * Nested two levels deep, so code outside refers to it as
         * FileSearchBean.ProjectTypeListBean.ProjectVoListBean.
         */
        public static class ProjectVoListBean {
            private int id;
            private String shortName;

            public int getId() {
                return id;
            }

            public String getShortName() {
                return shortName;
            }
        }
    }
}
