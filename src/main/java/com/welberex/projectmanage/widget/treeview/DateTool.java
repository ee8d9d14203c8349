/*
 * Static date helpers that format the current date, turn past moments into relative Chinese
 * labels, and parse server strings into Date objects. formatTime2String takes epoch seconds and
 * buckets their age; for anything older it builds a "yyyy-MM-dd HH:mm:ss" string and hands it to
 * formatDateTime, which labels today and yesterday. formatDate2String and getStandardDate parse
 * that same pattern themselves and count days, hours or smaller units. The parse helpers read text
 * as GMT+8 and return null on failure, and getDateStr turns null into "", so the wrappers yield ""
 * for unreadable input. No fields are kept, and each SimpleDateFormat lives only inside the call
 * that creates it.
 */
package com.welberex.projectmanage.widget.treeview;

import android.support.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTool {

    /**
     * Uses the default time zone and prints eight digits, year then month then day, with no
     * separators.
     */
    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(new Date());
    }

    /**
     * Adding one day to the Calendar rolls the month and year over on their last day before
     * formatting.
     */
    public static String getTomorrowDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        return sdf.format(tomorrow.getTime());
    }

    public static String getCurrentDateString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(new Date());
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Calendar.MONTH is zero-based, so January gives 0 and December gives 11.
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * Calendar.DATE is the day of the month, counted from 1.
     */
    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DATE);
    }


    /**
     * Cuts the text at its first '.' and replaces every 'T' with a space, so
     * "yyyy-MM-ddTHH:mm:ss.SSS" becomes "yyyy-MM-dd HH:mm:ss". It returns null when there is no
     * '.' or the '.' is at index 0, and a null argument throws NullPointerException.
     */
    @Nullable
    public static String subStandardTime(String timeContent) {
        int index = timeContent.indexOf(".");
        return index > 0 ? timeContent.substring(0, index).replace("T", " ") : null;
    }

    /**
     * 返回给定参数时间的字符串格式
     */
    public static String formatTime2String(long time) {
        // Delegates with isHasTime false, so dates older than yesterday lose their year.
        return formatTime2String(time, false);
    }

    /**
     * 返回给定参数时间的字符串格式
     */
    public static String formatTime2String(long time, boolean isHasTime) {

        //用来装结果
        String dateString = "";
        //当前系统时间（秒）
        long sysTime = System.currentTimeMillis() / 1000;
        //当前系统时间和给定时间之间的差（秒）
        long chaTime = sysTime - time;
        // time is in epoch seconds. Any age under 300 s reads as 刚刚, including a negative age for
        // a future time. An age of 1000 s falls in the 600–1200 bucket and gives 10分钟前.
        if (chaTime < 300) {
            //当差小于300秒的时候认为是刚刚
            dateString = "刚刚";
        } else if (chaTime >= 300 && chaTime < 600) {
            //当差大于300秒小于600秒的时候
            dateString = "5分钟前";
        } else if (chaTime >= 600 && chaTime < 1200) {
            dateString = "10分钟前";
        } else if (chaTime >= 1200 && chaTime < 1800) {
            dateString = "20分钟前";
        } else if (chaTime >= 1800 && chaTime < 2700) {
            dateString = "半小时前";
        } else if (chaTime >= 2700) {
            //当差大于2700秒的时候
            Date d = new Date(time * 1000);
            // From 2700 s on, the moment is printed in the default zone and passed to
            // formatDateTime, which returns 今天 or 昨天 with the clock time, or the date alone.
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            dateString = sdf.format(d);
            dateString = formatDateTime(dateString, isHasTime);
        }
        //返回字符串
        return dateString;
    }

    /**
     * Reports the age of a "yyyy-MM-dd HH:mm:ss" string in whole days once it exceeds 86400 s,
     * otherwise in whole hours, rounding down both times. An age of 200000 s gives 2天前, 5000 s
     * gives 1小时前, and anything under an hour gives 0小时前. Null or unparsable input yields 未知.
     */
    public static String formatDate2String(String time) {

        long timeZone = 0;
        //描述时间到1970年的秒数
        String dateString = "";
        //用来装结果

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //指定时间格式

        if (null == time) {
            //传入空对象的时候
            dateString = "未知";
        } else {
            try {
                timeZone = (sdf.parse(time).getTime()) / 1000;
                //得到需要格式化的时间到1970年的秒数
                long sysTime = System.currentTimeMillis() / 1000;
                //得到当前系统时间到1970年的秒数
                long chaTime = sysTime - timeZone;
                //得到当前系统时间和给定时间之间的差
                long daychaTime = chaTime - 24 * 60 * 60;
                //得到当前系统时间和给定时间之间差-一天的秒数
                if (daychaTime > 0) {
                    //当差值大于24小时
                    long days = chaTime / (24 * 60 * 60);
                    dateString = days + "天前";
                    //设定结果为：*天前
                } else {
                    //拿出之间的差直接转小时
                    long hours = chaTime / (60 * 60);
                    dateString = hours + "小时前";
                    //设定结果为：*小时前
                }
            } catch (ParseException e) {
                // 捕获异常
                e.printStackTrace();
                //结果中的时间格式存在问题
                dateString = "未知";
                //未知时间
            }
        }
        // 返回结果
        return dateString;
    }

    /***
     * 1,今天的日期改成：今天 HH:mm:ss
     * 2，昨天的日期改成：昨天 HH:mm:ss
     * 3，其他日期只保留日期部分
     * @param currentTime
     * @param isShowTime
     * @return
     */
    public static String formatDateTime(String currentTime, boolean isShowTime) {
        // currentTime must match "yyyy-MM-dd HH:mm:ss". Null or unparsable text returns "".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (currentTime == null) {

            return "";
        } else {
            Date dt = null;
            try {
                dt = format.parse(currentTime);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
            // 当前时间
            Calendar cur=Calendar.getInstance();
            // 今天开始
            Calendar today=Calendar.getInstance();
            today.set(Calendar.YEAR, cur.get(Calendar.YEAR));
            today.set(Calendar.MONTH,cur.get(Calendar.MONTH));
            today.set(Calendar.DATE,cur.get(Calendar.DATE));
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            // 昨天开始
            Calendar yesterday=Calendar.getInstance();
            yesterday.set(Calendar.YEAR, cur.get(Calendar.YEAR));
            yesterday.set(Calendar.MONTH,cur.get(Calendar.MONTH));
            // On the first of a month, DATE becomes 0, and the lenient Calendar rolls that back to
            // the previous month's last day.
            yesterday.set(Calendar.DATE,cur.get(Calendar.DATE)-1);
            yesterday.set(Calendar.HOUR_OF_DAY, 0);
            yesterday.set(Calendar.MINUTE, 0);
            yesterday.set(Calendar.SECOND, 0);

            // cur is moved to the parsed time only after both boundaries have copied today's
            // fields from it, so this line must stay after them.
            cur.setTime(dt);

            if(cur.after(today)){
                // Anything after midnight today, future times included, shows 今天 plus the HH:mm:ss
                // part taken from the input text.
                return "今天 "+currentTime.split(" ")[1];
            }
            else if(cur.before(today) && cur.after(yesterday)){
                return "昨天 "+currentTime.split(" ")[1];
            }
            else{
                // For older dates, isShowTime true keeps the text before the space, the full
                // year-month-day. Otherwise the slice between the first '-' and the space leaves
                // only month-day.
                if(isShowTime){
                    int lastIndex = currentTime.indexOf(" ");
                    return currentTime.substring(0,lastIndex);
                }else{
                    //去掉年份，只保留月-日
                    int firstIndex = currentTime.indexOf("-")+1;
                    int lastIndex = currentTime.indexOf(" ");
                    return currentTime.substring(firstIndex,lastIndex);
                }

            }
            }
        }


    /**
     * Parses createdAt as "yyyy-MM-dd HH:mm:ss" and picks the largest unit whose rounded-up count
     * exceeds 1, adding 前. For 11,400,000 ms: m = ceil(190.0) = 190, h = ceil(3.166) = 4 and d =
     * ceil(0.131) = 1. d fails, h passes, and the result is 4小时前. Unparsable input returns 未知.
     */
    public static String getStandardDate(String createdAt) {
        StringBuffer sb = new StringBuffer();
        Date date = null;
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = format.parse(createdAt);
        } catch (ParseException e) {
            e.printStackTrace();
            return "未知";
        }
        long time = Long.parseLong(String.valueOf(date.getTime()));

        long t = System.currentTimeMillis() - time;
        long s = (long) (Math.ceil(t / 1000));
        long min = t / 60;
        long m = (long) (Math.ceil(min / 1000f));
        long hour = min / 60;
        long h = (long) (Math.ceil((hour) / 1000f));
        long day = hour / 24;
        long d = (long) (Math.ceil((day) / 1000f));

        if (d - 1 > 0) {
            sb.append(d + "天");
        } else if (h - 1 > 0) {
            // When d is 1, h can still reach 24 or 25, and such values are shown as 1天.
            if (h >= 24l) {
                sb.append("1天");
            } else {
                sb.append(h + "小时");
            }
        } else if (m - 1 > 0) {
            if (m == 60l) {
                sb.append("1小时");
            } else {
                sb.append(m + "分钟");
            }
        } else if ((s - 1) > 0) {
            if (s == 60l) {
                sb.append("1分钟");
            } else {
                sb.append(s + "秒");
            }
        } else {
            sb.append("刚刚");
        }

        // 刚刚 is the only result that gets no 前 suffix.
        if (!sb.toString().equals("刚刚")) {
            sb.append("前");
        }
        return sb.toString();

    }


    /**
     * 按服务器传来的格式解析
     *
     * @param date   日期
     * @param format 转换格式
     * @return 日期
     */
    public static Date parseServerTime(String date, String format) {
        // A null or empty format falls back to "yyyy-MM-dd HH:mm:ss". The text is read as GMT+8
        // whatever the device zone is, and any exception while parsing leaves null as the result.
        if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
        final java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(format, Locale.CHINESE);
        // 设置时区为东8区
        fmt.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date d = null;
        try {
            d = fmt.parse(date);
        } catch (Exception e) {
        }
        return d;
    }


    public static String getDateStr(Date date, String format) {
        // Formatting uses the default time zone, so a value parsed as GMT+8 prints shifted on a
        // device set to another zone.
        if (date == null) return "";
        if (format == null || format.isEmpty()) format = "yyyy年MM月dd日";
        return new SimpleDateFormat(format).format(date);
    }

    public static String getMyDate(String time) {
        // Passing "" selects the default server pattern, so time must look like "yyyy-MM-dd
        // HH:mm:ss". Unreadable text gives "".
        Date date = parseServerTime(time, "");
        return getDateStr(date, "yyyy/MM/dd");
    }

    public static String getMyMinDate(String time) {
        Date date = parseServerTime(time, "");
        return getDateStr(date, "yyyy/MM/dd HH:mm");
    }


    /**
     * format only shapes the output; the input is always read with the default server pattern.
     */
    public static String getCustomDate(String time,String format) {
        Date date = parseServerTime(time,  "");
        return getDateStr(date, format);
    }

    public static String getSmallCustomDate(String time,String format){
        // Like getCustomDate, except the input is read with parseSmallServerTime.
        Date date = parseSmallServerTime(time,  "");
        return getDateStr(date, format);
    }

    public static Date parseSmallServerTime(String date, String format) {
        // Same as parseServerTime, but the default pattern is "yyyy/MM/dd".
        if (format == null || format.isEmpty()) format = "yyyy/MM/dd";
        final java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat(format, Locale.CHINESE);
        // 设置时区为东8区
        fmt.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date d = null;
        try {
            d = fmt.parse(date);
        } catch (Exception e) {
        }
        return d;
    }

}
