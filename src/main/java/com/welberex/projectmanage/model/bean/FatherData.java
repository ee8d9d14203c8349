/*
 * Mutable group of a title and a list of ChildrenData entries, forming a two-level
 * title-to-children structure. setList stores the given list reference itself, so later changes to
 * that list show here.
 */
package com.welberex.projectmanage.model.bean;

import java.util.ArrayList;

public class FatherData {
    private String title;
    private ArrayList<ChildrenData> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<ChildrenData> getList() {
        return list;
    }

    public void setList(ArrayList<ChildrenData> list) {
        this.list = list;
    }
}
