/*
 * Holds a title and a description string, each behind a getter and setter that store the value
 * unchecked.
 */
package com.welberex.projectmanage.model.bean;

public class ChildrenData {
    private String title;

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    private String Desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
