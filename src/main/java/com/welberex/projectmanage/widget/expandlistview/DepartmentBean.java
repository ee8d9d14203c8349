/*
 * A plain holder with getters and setters. Nothing here links check to the staff list, so the code
 * that uses it must keep the department's check in step with its staff.
 */
package com.welberex.projectmanage.widget.expandlistview;

import java.util.List;

/**
 * One department row of the executor picker, with its staff rows and its checked state.
 */
public class DepartmentBean {
    private int id;
    private String title;
    private boolean check;
    /**
     * Null until setStaffBeanList is called; the getter returns the same list object that was set.
     */
    private List<StaffBean> staffBeanList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<StaffBean> getStaffBeanList() {
        return staffBeanList;
    }

    public void setStaffBeanList(List<StaffBean> staffBeanList) {
        this.staffBeanList = staffBeanList;
    }
}
