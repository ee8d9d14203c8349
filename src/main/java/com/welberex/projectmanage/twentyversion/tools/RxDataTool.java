/*
 * Formats amounts as plain strings with exactly two decimals, always truncating rather than
 * rounding.
 */
package com.welberex.projectmanage.twentyversion.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额文字：保留两位小数（多出的位舍去），分换成元
 */
public class RxDataTool {

    /**
     * 数字文字保留两位小数，多出的位舍去："12.5" 为 "12.50"，"0.005" 为 "0.00"；不是数字时为 "0.00"
     */
    public static String format2Decimals(String str) {
        try {
            // RoundingMode.DOWN truncates toward zero, so "-1.239" gives "-1.23"; a null str
            // throws NullPointerException at trim, which this catch doesn't cover.
            return new BigDecimal(str.trim()).setScale(2, RoundingMode.DOWN).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * 分换成元，两位小数：1234 为 "12.34"
     */
    public static String getPenny(long penny) {
        // Example: -5 gives "-0.05"; movePointLeft(2) already yields scale 2 for a whole number,
        // so setScale drops no digits.
        return BigDecimal.valueOf(penny).movePointLeft(2).setScale(2, RoundingMode.DOWN).toPlainString();
    }
}
