/*
 * Spells integers and decimals in Chinese numerals. formatInteger walks the digits from the most
 * significant, adding a place unit per digit and a group unit at each four-digit boundary while
 * collapsing runs of zeros. formatDecimal splits a double's plain text at the dot and joins
 * formatInteger's result with the fraction, read digit by digit through formatFractionalPart.
 */
package com.welberex.projectmanage.tool;

import java.math.BigDecimal;

public class NumTool {

    /**
     * Index pos % 4 gives the unit inside a group, and group boundaries read index 4 or 8
     * directly.
     */
    static String[] units = { "", "十", "百", "千", "万", "十万", "百万", "千万",  
            "亿", "十亿", "百亿", "千亿", "万亿" };

    static char[] numArray = { '零', '一', '二', '三', '四', '五', '六', '七', '八', '九' };

    @SuppressWarnings("unused")
    public static String formatInteger(int num) {
        char[] val = String.valueOf(num).toCharArray();
        int len = val.length;
        StringBuilder sb = new StringBuilder();
        boolean groupNonZero = false;
        for (int i = 0; i < len; i++) {
            String m = val[i] + "";
            int n = Integer.valueOf(m);
            boolean isZero = n == 0;
            // pos is the digit's power of ten. For 245000006 this gives 二 then 亿 at pos 8, then
            // 四千五百, then 万 at pos 4, with zeros skipped until the one before 6: 二亿四千五百万零六. A
            // negative num fails Integer.valueOf on '-' with NumberFormatException, and 0 gives 零.
            int pos = (len - 1) - i;
            String unit = units[pos % 4];
            if (isZero) {
                // A zero is written only when the next digit is nonzero and it does not close a
                // group that already had digits, so a run of zeros becomes one 零.
                if (len > 1 && (i + 1 == len || '0' == val[i + 1] || pos % 4 == 0 && groupNonZero)) {
                    // not need process if the next digit is 0 or the zero ends a group that has digits
                } else {
                    // no unit for 0
                    sb.append(numArray[n]);
                }
            } else {
                sb.append(numArray[n]);
                sb.append(unit);
                groupNonZero = true;
            }
            if (pos % 4 == 0) {
                if (pos > 0 && groupNonZero)
                    sb.append(units[pos]);
                groupNonZero = false;
            }
        }

        // Only 10, 11 and 12 lose the leading 一; 10 is built as 一十, while 13 stays 一十三.
        if (sb.toString().equals("一十二"))
            return "十二";
        if (sb.toString().equals("一十一"))
            return "十一";
        if (sb.toString().equals("一十"))
            return "十";
        return sb.toString();
    }

    public static String formatDecimal(double decimal) {
        // Keeping at least one fraction digit guarantees a dot: 3.0 becomes "3.0". 245006.234206
        // splits into 245006 and "234206" and is spelled 二十四万五千零六.二三四二零六.
        BigDecimal plain = BigDecimal.valueOf(decimal).stripTrailingZeros();
        String decimalStr = plain.setScale(Math.max(plain.scale(), 1)).toPlainString();
        // Splits the plain decimal text at the dot. The whole part goes through formatInteger and
        // the fraction digits are read out one by one.
        int integer = Integer.valueOf(decimalStr.substring(0, decimalStr.indexOf(".")));
        String fraction = decimalStr.substring(decimalStr.indexOf(".") + 1);
        int decimalInt = Integer.valueOf(fraction);
        // Integer.valueOf drops the fraction's leading zeros, so they are added back as 零: "05"
        // becomes 零五. Fraction digits beyond int range throw NumberFormatException.
        String leadingZeros = new String(new char[fraction.length() - String.valueOf(decimalInt).length()])
                .replace('\0', numArray[0]);
        return formatInteger(integer) + "." + leadingZeros + formatFractionalPart(decimalInt);
    }

    public static String formatFractionalPart(int decimal) {
        char[] val = String.valueOf(decimal).toCharArray();
        int len = val.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            String m = val[i] + "";
            int n = Integer.valueOf(m);
            sb.append(numArray[n]);
        }
        return sb.toString();
    }

    private static void print(Object msg) {
        System.out.println(msg);
    }

    public static void main(String args[]) {
        int num = 245000006;
        print("num= " + num + ", convert result: " + NumTool.formatInteger(num));
        print("============================================================");
        double decimal = 245006.234206;
        print("decimal= " + decimal + ", decStr: " + NumTool.formatDecimal(decimal));
    }
}
