/*
 * Turns x out of y into a percentage. One method returns a locale-formatted string with up to num
 * fraction digits and a % sign; the other returns a whole number rounded half to even.
 */
package com.welberex.projectmanage.tool;

import java.text.NumberFormat;

public class PercentTools {

    /**
     *
     * @param x 分子
     * @param y 分母
     * @param num 保留的小数位数
     */
    public static String getPercent(int x,int y,int num)
    {
        String result="";
//创建一个数值格式化对象
        NumberFormat numberFormat = NumberFormat.getInstance();
// 设置精确到小数点后num位
        numberFormat.setMaximumFractionDigits(num);
        // The division is done in float: x=1, y=3 with num 2 gives "33.33%". When both are 0, the
        // NaN result is replaced by "0%". A y of 0 alone is formatted as the locale's infinity
        // symbol.
        result = numberFormat.format((float) x / (float) y * 100);
        System.out.println("diliverNum和queryMailNum的百分比为:" + result + "%");
        if(x==0 && y==0){
            result="0"+"%";
        }else{
            result=result+"%";
        }
        return result;
    }

    public static Integer getPercentInterger(int x,int y,int num)
    {
        String result="";
//创建一个数值格式化对象
        NumberFormat numberFormat = NumberFormat.getInstance();
// 设置精确到小数点后num位
        numberFormat.setMaximumFractionDigits(num);
        result = numberFormat.format((float) x / (float) y * 100);
        System.out.println("diliverNum和queryMailNum的百分比为:" + result + "%");
        if(x==0 && y==0){
            return 0;
        }
        // Math.rint rounds halves to the even neighbour: 1/8 gives 12.5, which is returned as 12.
        // Neither num nor the formatted string affects the return.
        return (int) Math.rint((float) x / (float) y * 100);
    }
}
