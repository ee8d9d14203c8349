package com.welberex.projectmanage.tool;

public class NumTool {

    static String[] units = { "", "十", "百", "千", "万", "十万", "百万", "千万",  
            "亿", "十亿", "百亿", "千亿", "万亿" };

    static char[] numArray = { '零', '一', '二', '三', '四', '五', '六', '七', '八', '九' };

    @SuppressWarnings("unused")
    public static String formatInteger(int num) {
        char[] val = String.valueOf(num).toCharArray();
        int len = val.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            String m = val[i] + "";
            int n = Integer.valueOf(m);
            boolean isZero = n == 0;
            String unit = units[(len - 1) - i];
            if (isZero) {
                if (i > 0 && '0' == val[i - 1]) {
                    // not need process if the previous digit is 0
                    continue;
                } else {
                    // no unit for 0
                    sb.append(numArray[n]);
                }
            } else {
                sb.append(numArray[n]);
                sb.append(unit);
            }
        }

        // Only 10, 11 and 12 lose the leading 一; 10 is built as 一十零, while 13 stays 一十三.
        if (sb.toString().equals("一十二"))
            return "十二";
        if (sb.toString().equals("一十一"))
            return "十一";
        if (sb.toString().equals("一十零"))
            return "十";
        return sb.toString();
    }

    public static String formatDecimal(double decimal) {
        String decimalStr = String.valueOf(decimal);
        // Splits the String.valueOf text at the dot. The whole part goes through formatInteger and
        // the fraction digits are read out one by one.
        int integer = Integer.valueOf(decimalStr.substring(0, decimalStr.indexOf(".")));
        int decimalInt = Integer.valueOf(decimalStr.substring(decimalStr.indexOf(".") + 1));
        return formatInteger(integer) + "." + formatFractionalPart(decimalInt);
    }

    public static String formatFractionalPart(int decimal) {
        char[] val = String.valueOf(decimal).toCharArray();
        int len = val.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            String m = val[i] + "";
            int n = Integer.valueOf(m);
            // Digits are written without units, so 234 becomes 二三四.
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
