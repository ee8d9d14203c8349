/*
 * Holds one contact's display fields together with the sort data that PinyinComparator reads. The
 * constructor fills in only its arguments and simpleNumber; sortLetters stays null and sortToken
 * starts with empty spells until the caller sets them.
 */
package com.welberex.projectmanage.widget.contacts;

/**
 * 通讯录的一位联系人：显示与检索用的字段，以及排序用的首字母和拼音
 */
public class SortModel {

    public String name;
    /** 用户 id 的文字 */
    public String number;
    /** number 去掉 "-" 和空白 */
    public String simpleNumber;
    public String sortKey;
    public String departmentName;
    public String headImage;
    public String phone;
    public String position;
    /** A-Z 或 "#" */
    public String sortLetters;
    public SortToken sortToken = new SortToken();

    public SortModel(String name, String number, String sortKey, String departmentName, String headImage,
                     String phone, String position) {
        this.name = name;
        this.number = number;
        this.sortKey = sortKey;
        this.departmentName = departmentName;
        this.headImage = headImage;
        this.phone = phone;
        this.position = position;
        if (number != null) {
            // Strips hyphens and whitespace, so "12-34 5" becomes "12345"; a null number leaves
            // simpleNumber null.
            this.simpleNumber = number.replaceAll("\\-|\\s", "");
        }
    }
}
