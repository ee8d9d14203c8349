package com.welberex.projectmanage.widget;

import com.welberex.projectmanage.tool.NumTool;

/**
 * 级别数字的汉字写法，如 "2" 为 "二"、"12" 为 "十二"（由 NumTool 换算）
 */
public class Num2CnTool {

    public static String getGrade(String num) {
        return NumTool.formatInteger(Integer.parseInt(num.trim()));
    }
}
