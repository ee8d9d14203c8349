/*
 * Both methods behave identically, each returning a new mutable ArrayList, so no two callers share
 * a list.
 */
package com.welberex.projectmanage.twentyversion.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表的初始数据：每次一个新的空列表，由调用方往里加
 */
public class DataTools {

    public static List<String> getStringData() {
        return new ArrayList<>();
    }

    public static List<String> getStringDatas() {
        return new ArrayList<>();
    }
}
