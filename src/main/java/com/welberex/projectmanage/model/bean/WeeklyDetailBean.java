/*
 * Holds a title and three weekly int values as underscore-named fields with matching accessors
 * such as getPrevious_week.
 */
package com.welberex.projectmanage.model.bean;

public class WeeklyDetailBean {

    /**
     * title :
     * previous_week : 0
     * current_week : 0
     * progress_week : 0
     */

    private String title;
    private int previous_week;
    private int current_week;
    /**
     * progress_week is set on its own and not computed from the other two. With previous_week 4
     * and current_week 9 it stays 0 until setProgress_week is called.
     */
    private int progress_week;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPrevious_week() {
        return previous_week;
    }

    public void setPrevious_week(int previous_week) {
        this.previous_week = previous_week;
    }

    public int getCurrent_week() {
        return current_week;
    }

    public void setCurrent_week(int current_week) {
        this.current_week = current_week;
    }

    public int getProgress_week() {
        return progress_week;
    }

    public void setProgress_week(int progress_week) {
        this.progress_week = progress_week;
    }
}
