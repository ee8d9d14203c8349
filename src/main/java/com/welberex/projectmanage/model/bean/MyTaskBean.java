/*
 * Wraps either a section header or a Tasks item for a list built on the SectionEntity base class,
 * and adds an isMore flag for header rows.
 */
package com.welberex.projectmanage.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MyTaskBean extends SectionEntity<Tasks>{
    private boolean isMore;
    private String header;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public MyTaskBean( boolean isHeader, String header,boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
        this.header = header;
    }

    /**
     * With this item constructor, header stays null and isMore stays false, so getHeader returns
     * null for item rows.
     */
    public MyTaskBean(Tasks tasks){
        super(tasks);
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }



}
