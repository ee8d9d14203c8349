/*
 * Helpers for blank checks and mainland cellphone checks.
 */
package com.welberex.projectmanage.tool;

import java.util.regex.Pattern;

/**
 * 字符串校验
 */
public class StringUtils {

    /**
     * 中国大陆手机号：11 位，以 1 开头，第二位 3-9
     */
    private static final Pattern CELLPHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(String str) {
        // A string of only whitespace counts as empty.
        return str == null || str.trim().length() == 0;
    }

    public static boolean checkCellphone(String cellphone) {
        // null gives false. matches() needs the whole string to fit, so a leading or trailing
        // space fails.
        return cellphone != null && CELLPHONE.matcher(cellphone).matches();
    }
}
