/*
 * Lists red-packet entries per project, each with the project name and id, a total count, an
 * amount and the managing user's id. Getters only, so an absent list comes back as null rather
 * than empty.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class TeanmRedPacketListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String projectName;
        private int totalNum;
        private int money;
        private int projectId;
        private int managerUserId;

        public String getProjectName() {
            return projectName;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getMoney() {
            return money;
        }

        public int getProjectId() {
            return projectId;
        }

        public int getManagerUserId() {
            return managerUserId;
        }
    }
}
