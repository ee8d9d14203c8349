package com.welberex.projectmanage.widget.contacts;

/**
 * 名字的拼音检索词：首字母连写与全拼
 */
public class SortToken {
    /** 简拼，如 "zs" */
    public String simpleSpell = "";
    /** 全拼，如 "zhangsan" */
    public String wholeSpell = "";
}
