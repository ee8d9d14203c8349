/*
 * Returns, as a string, the whole hours left in the gap between two millisecond timestamps after
 * whole days are removed.
 */
package com.welberex.projectmanage.widget;

public   class GetTime {


    /**
     * 获取两个毫秒时间戳相差的小时数（不足一天的部分）
     * @param startTime 毫秒时间戳
     * @param endTime 毫秒时间戳
     */
    public static  String getDistanceTime(long startTime, long endTime) {
        long diff;
        if(startTime<endTime){
             diff = endTime - startTime;
        }else{
             diff = startTime - endTime;
        }
        long day = diff / (1000 * 60 * 60 * 24);
        // For example, a diff of 90,000,000 ms gives day 1 and 25 total hours, so the result is
        // "1". Argument order does not matter, because diff is always non-negative.
        long hour = diff / (60 * 60 * 1000) - day * 24;


        return hour+"";
    }


}
