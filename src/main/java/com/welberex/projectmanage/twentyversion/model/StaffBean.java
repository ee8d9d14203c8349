/*
 * Groups a company's staff by department. The top level holds the company name and a list of
 * departments. Each department holds its id, name and a list of users, and each user holds an id,
 * a name and a url string. Every level has getters and setters, so the whole structure can be
 * built or edited in place.
 */
package com.welberex.projectmanage.twentyversion.model;

import java.util.List;

public class StaffBean {
    private String comName;
    private List<UserDeptVoListBean> userDeptVoList;

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public List<UserDeptVoListBean> getUserDeptVoList() {
        return userDeptVoList;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * through getUserDeptVoList.
     */
    public void setUserDeptVoList(List<UserDeptVoListBean> userDeptVoList) {
        this.userDeptVoList = userDeptVoList;
    }

    public static class UserDeptVoListBean {
        private int deptId;
        private String deptName;
        private List<UserIdNameListBean> userIdNameList;

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public List<UserIdNameListBean> getUserIdNameList() {
            return userIdNameList;
        }

        /**
         * Null is accepted and then returned by getUserIdNameList, so code walking the departments
         * must check before iterating.
         */
        public void setUserIdNameList(List<UserIdNameListBean> userIdNameList) {
            this.userIdNameList = userIdNameList;
        }

        public static class UserIdNameListBean {
            private int userId;
            private String name;
            private String url;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
