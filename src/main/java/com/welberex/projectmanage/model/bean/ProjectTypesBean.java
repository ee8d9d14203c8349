/*
 * Holds a list of project entries, each with a name, ids, a status, a progress number, a
 * limit-times string and several flags. The outer class exposes the list only through getList, and
 * nothing here assigns it, so it stays null until filled from outside. Each ListBean has setters
 * for only some of its fields; the rest are read-only.
 */
package com.welberex.projectmanage.model.bean;

import java.util.List;

public class ProjectTypesBean {
    /**
     * getList returns this list itself, not a copy, so changes a caller makes to it also change
     * this bean.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private boolean guanZhu;
        private String name;
        private int id;
        private int companyId;
        private int status;
        private boolean overDue;
        private String limitTimes;
        private boolean delay;
        /**
         * This is the wrapper Boolean rather than boolean, so getWarning returns null when no
         * value was stored, and unboxing that null into a boolean throws NullPointerException.
         */
        private Boolean warning;
        private int progress;

        /**
         * This is the only accessor for guanZhu, and there is no getter, so the value can be
         * written here but not read back through this class.
         */
        public void setGuanZhu(boolean guanZhu) {
            this.guanZhu = guanZhu;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getStatus() {
            return status;
        }

        public boolean isOverDue() {
            return overDue;
        }

        public String getLimitTimes() {
            return limitTimes;
        }

        public boolean isDelay() {
            return delay;
        }

        public Boolean getWarning() {
            return warning;
        }

        public int getProgress() {
            return progress;
        }
    }
}
