/*
 * Holds one month's entry for the trend lists: its label, counts bean, first/last connector flags,
 * select state, time, year, maximum and an image string. The constructor overloads set different
 * subsets of these. Fields an overload skips keep Java defaults, so select and maxNum read 0 and
 * time, first, last or countBean read null unless a setter fills them. OzoSectionAdapter reads the
 * counts, select and name, and SectionAdapter also reads first and last.
 */
package com.welberex.projectmanage.widget.trendview;

import com.welberex.projectmanage.model.bean.TrendBean;

public class Video {

    private String name;

    /**
     * Only OzoSectionAdapter reads this, and only to log it.
     */
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    private int year;

    /**
     * Set only by the seven-argument constructor or setMaxNum; SectionAdapter logs it, while bar
     * sizes use the maximum from SaveUtils instead.
     */
    private int maxNum;

    /**
     * 1 marks the highlighted entry in OzoSectionAdapter, which switches to _high drawables and
     * records its bar position; every constructor without a select argument leaves it at 0.
     */
    private int select;


    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Held as the strings "true" or "false"; SectionAdapter calls equals on first directly, so
     * first must be non-null before that adapter binds the entry.
     */
    private String first;
    private String last;
    /**
     * Source of the running, completed and will-complete counts that both adapters turn into bar
     * sizes; both convert methods read it without a null check.
     */
    private TrendBean.MonthCountBean countBean;
    private String img;

    public Video(String img, String name, int year, TrendBean.MonthCountBean countBean, String first, String last, int maxNum) {
        this.img = img;
        this.name = name;
        this.year = year;
        this.maxNum = maxNum;
        this.countBean = countBean;
        this.first = first;
        this.last = last;

    }
    /**
     * Leaves select and maxNum at 0 and time null.
     */
    public Video(String img, String name, String first, String last, TrendBean.MonthCountBean countBean, int year) {
        this.img = img;
        this.name = name;
        this.year = year;
        this.countBean = countBean;
        this.first = first;
        this.last = last;
    }

    public Video(String img, String name, String first, String last, TrendBean.MonthCountBean countBean,int year,int select) {
        this.img = img;
        this.name = name;
        this.year = year;
        this.countBean = countBean;
        this.first = first;
        this.last = last;

        this.select = select;

    }
    /**
     * The only constructor that sets time.
     */
    public Video(String img, String name, String first, String last, TrendBean.MonthCountBean countBean,int year,int select,String time) {
        this.img = img;
        this.name = name;
        this.year = year;
        this.countBean = countBean;
        this.first = first;
        this.last = last;

        this.select = select;

        this.time = time;

    }

    public TrendBean.MonthCountBean getCountBean() {
        return countBean;
    }

    public void setCountBean(TrendBean.MonthCountBean countBean) {
        this.countBean = countBean;
    }

    /**
     * year stays 0 in this overload and the shorter ones.
     */
    public Video(String img, String name, String first, String last, TrendBean.MonthCountBean countBean) {
        this.img = img;
        this.name = name;

        this.countBean = countBean;
        this.first = first;
        this.last = last;

    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public Video(String img, String name, String first, String last) {
        this.img = img;
        this.name = name;

        this.first = first;
        this.last = last;

    }

    /**
     * Sets no countBean or flags, so entries built this way need setters before either adapter
     * binds them.
     */
    public Video(String img, String name) {
        this.img = img;
        this.name = name;


    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
