/*
 * Holds one page of a paged list: page number, page size, total count and the items, each a
 * ListBean. A ListBean mirrors one item record with flags, counts, stage names, time strings and
 * xmjl-prefixed fields, plus a local isChecked selection flag that is not among the keys in the
 * sample above it. All state sits in private fields reached only through plain getters and
 * setters, which do no checks or conversions, so values come back exactly as they were set.
 */
package com.welberex.projectmanage.ui.mine.transfer;

import java.util.List;

/**
 * The comment below lists the expected keys with sample values, and the field names and types
 * match those keys one for one, so renaming a field breaks that match.
 */
public class TransferListBean {

    /**
     * pageNum : 0
     * pageSize : 0
     * total : 0
     * list : [{"attention":true,"companyId":0,"delay":true,"delayNum":0,"dynamicId":0,"endTime":"","id":0,"name":"","nextStage":"","nowStage":"","overdue":true,"progressProportion":0,"projectId":0,"restTime":"","shortName":"","startTime":"","status":0,"warning":true,"xmjlCommentNum":0,"xmjlDateTime":"","xmjlDateTimeCn":"","xmjlLikeNum":0,"xmjlReportContent":"","xmjlUserHeadImage":"","xmjlUserId":0,"xmjlUserName":""}]
     */

    private int pageNum;
    /**
     * pageNum, pageSize and total are primitives, so they read 0 when never set rather than null.
     */
    private int pageSize;
    private int total;
    /**
     * Null until setList is called, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result change this
     * bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the given reference as is; null is accepted and is later returned by getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so an item can be created without an enclosing TransferListBean.
     */
    public static class ListBean {
        /**
         * attention : true
         * companyId : 0
         * delay : true
         * delayNum : 0
         * dynamicId : 0
         * endTime :
         * id : 0
         * name :
         * nextStage :
         * nowStage :
         * overdue : true
         * progressProportion : 0
         * projectId : 0
         * restTime :
         * shortName :
         * startTime :
         * status : 0
         * warning : true
         * xmjlCommentNum : 0
         * xmjlDateTime :
         * xmjlDateTimeCn :
         * xmjlLikeNum : 0
         * xmjlReportContent :
         * xmjlUserHeadImage :
         * xmjlUserId : 0
         * xmjlUserName :
         */

        private boolean attention;
        private int companyId;
        private boolean delay;
        /**
         * delayNum is stored as given; nothing here ties it to the delay flag.
         */
        private int delayNum;
        private int dynamicId;
        /**
         * Time and stage values are kept as raw strings with no parsing here; unset ones read
         * null, unlike the int and boolean fields, which read 0 or false.
         */
        private String endTime;
        /**
         * id and projectId are separate ints, and no link between them is enforced here.
         */
        private int id;
        private String name;
        private String nextStage;
        private String nowStage;
        private boolean overdue;
        /**
         * progressProportion is an int with no range check; the sample gives 0.
         */
        private int progressProportion;
        private int projectId;
        private String restTime;
        private String shortName;
        private String startTime;
        /**
         * status is a bare int, and its codes are not defined in this class.
         */
        private int status;
        private boolean warning;
        /**
         * xmjlCommentNum and xmjlLikeNum are plain counters with no bounds or increment logic
         * here.
         */
        private int xmjlCommentNum;
        private String xmjlDateTime;
        private String xmjlDateTimeCn;
        private int xmjlLikeNum;
        private String xmjlReportContent;
        private String xmjlUserHeadImage;
        private int xmjlUserId;
        /**
         * Boxed Boolean starting at false. setChecked(null) stores null, and getChecked then
         * returns null, which throws NullPointerException if unboxed into a boolean.
         */
        private Boolean isChecked = false;

        public Boolean getChecked() {
            return isChecked;
        }

        public void setChecked(Boolean checked) {
            isChecked = checked;
        }

        /**
         * The accessors for xmjlUserName come before its field declaration; where the field sits
         * in the class does not affect them.
         */
        public String getXmjlUserName() {
            return xmjlUserName;
        }

        public void setXmjlUserName(String xmjlUserName) {
            this.xmjlUserName = xmjlUserName;
        }

        private String xmjlUserName;

        /**
         * Boolean fields use is-prefixed getters, while the boxed isChecked flag uses getChecked
         * and setChecked.
         */
        public boolean isAttention() {
            return attention;
        }

        public void setAttention(boolean attention) {
            this.attention = attention;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public boolean isDelay() {
            return delay;
        }

        public void setDelay(boolean delay) {
            this.delay = delay;
        }

        public int getDelayNum() {
            return delayNum;
        }

        public void setDelayNum(int delayNum) {
            this.delayNum = delayNum;
        }

        public int getDynamicId() {
            return dynamicId;
        }

        public void setDynamicId(int dynamicId) {
            this.dynamicId = dynamicId;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNextStage() {
            return nextStage;
        }

        public void setNextStage(String nextStage) {
            this.nextStage = nextStage;
        }

        public String getNowStage() {
            return nowStage;
        }

        public void setNowStage(String nowStage) {
            this.nowStage = nowStage;
        }

        public boolean isOverdue() {
            return overdue;
        }

        public void setOverdue(boolean overdue) {
            this.overdue = overdue;
        }

        public int getProgressProportion() {
            return progressProportion;
        }

        public void setProgressProportion(int progressProportion) {
            this.progressProportion = progressProportion;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getRestTime() {
            return restTime;
        }

        public void setRestTime(String restTime) {
            this.restTime = restTime;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isWarning() {
            return warning;
        }

        public void setWarning(boolean warning) {
            this.warning = warning;
        }

        public int getXmjlCommentNum() {
            return xmjlCommentNum;
        }

        public void setXmjlCommentNum(int xmjlCommentNum) {
            this.xmjlCommentNum = xmjlCommentNum;
        }

        public String getXmjlDateTime() {
            return xmjlDateTime;
        }

        public void setXmjlDateTime(String xmjlDateTime) {
            this.xmjlDateTime = xmjlDateTime;
        }

        public String getXmjlDateTimeCn() {
            return xmjlDateTimeCn;
        }

        public void setXmjlDateTimeCn(String xmjlDateTimeCn) {
            this.xmjlDateTimeCn = xmjlDateTimeCn;
        }

        public int getXmjlLikeNum() {
            return xmjlLikeNum;
        }

        public void setXmjlLikeNum(int xmjlLikeNum) {
            this.xmjlLikeNum = xmjlLikeNum;
        }

        public String getXmjlReportContent() {
            return xmjlReportContent;
        }

        public void setXmjlReportContent(String xmjlReportContent) {
            this.xmjlReportContent = xmjlReportContent;
        }

        public String getXmjlUserHeadImage() {
            return xmjlUserHeadImage;
        }

        public void setXmjlUserHeadImage(String xmjlUserHeadImage) {
            this.xmjlUserHeadImage = xmjlUserHeadImage;
        }

        public int getXmjlUserId() {
            return xmjlUserId;
        }

        public void setXmjlUserId(int xmjlUserId) {
            this.xmjlUserId = xmjlUserId;
        }
    }
}
