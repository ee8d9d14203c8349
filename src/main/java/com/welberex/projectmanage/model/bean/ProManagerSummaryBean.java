/*
 * Holds one record made of identifiers, counts, a time held both as a long and as a String, and
 * text fields, each behind a plain getter and setter. No value is derived from another. The ints
 * and the long default to 0, and the Strings default to null.
 */
package com.welberex.projectmanage.model.bean;

public class ProManagerSummaryBean {

    /**
     * dynamicId : 8
     * projectId : 26
     * xmjlCommentNum : 0
     * xmjlDateTime :
     * xmjlDateTimeCn :
     * xmjlLikeNum : 1
     * xmjlReportContent :
     * xmjlUserHeadImage :
     * xmjlUserId : 10
     * xmjlUserName :
     */

    private int dynamicId;
    private int projectId;
    private int xmjlCommentNum;
    /**
     * xmjlDateTime and xmjlDateTimeCn are set separately and changing one does not update the
     * other, so both must be set to keep them consistent.
     */
    private long xmjlDateTime;
    private String xmjlDateTimeCn;
    /**
     * xmjlCommentNum and xmjlLikeNum are plain counts with no lower bound enforced. Under Java int
     * arithmetic, incrementing past Integer.MAX_VALUE wraps to a negative value.
     */
    private int xmjlLikeNum;
    private String xmjlReportContent;
    private String xmjlUserHeadImage;
    /**
     * Nothing ties xmjlUserId to xmjlUserName or xmjlUserHeadImage; each is set on its own.
     */
    private int xmjlUserId;
    private String xmjlUserName;

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getXmjlCommentNum() {
        return xmjlCommentNum;
    }

    public void setXmjlCommentNum(int xmjlCommentNum) {
        this.xmjlCommentNum = xmjlCommentNum;
    }

    public long getXmjlDateTime() {
        return xmjlDateTime;
    }

    public void setXmjlDateTime(long xmjlDateTime) {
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

    public String getXmjlUserName() {
        return xmjlUserName;
    }

    public void setXmjlUserName(String xmjlUserName) {
        this.xmjlUserName = xmjlUserName;
    }
}
