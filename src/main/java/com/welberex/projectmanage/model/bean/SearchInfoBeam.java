package com.welberex.projectmanage.model.bean;

/**
 * The search the result screen runs (it reads the "searchinfo" extra as a SearchFileBean): the
 * projects and user of SearchFileBean, plus the keyword and the page.
 */
public class SearchInfoBeam extends SearchFileBean {
    private String keyWord;
    private int pageNum;
    private int pageSize;
    private int comId;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }
}
