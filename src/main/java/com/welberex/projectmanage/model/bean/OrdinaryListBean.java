/*
 * Collects list query values through setters only; nothing in the class reads them back.
 */
package com.welberex.projectmanage.model.bean;

public class OrdinaryListBean {
    private int comId;
    private int pageNum;
    private int pageSize;
    private int typeId;
    /**
     * An Integer, so it stays null unless set and can be cleared with null, while the int fields
     * default to 0.
     */
    private Integer userId;

    public void setComId(int comId) {
        this.comId = comId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
