package com.welberex.projectmanage.model.bean;

import java.io.Serializable;
import java.util.List;

public class SearchInfoBeam implements Serializable {
    private String keyWord;
    private int pageNum;
    private int pageSize;
    private List<Integer> projectIds;
    private int comId;
    private int userId;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProjectIds(List<Integer> projectIds) {
        this.projectIds = projectIds;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
