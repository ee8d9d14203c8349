/*
 * Formats and parses dates with SimpleDateFormat in the default locale and time zone, and turns
 * spans of milliseconds into day, hour, month or year counts. Millisecond stamps travel as decimal
 * strings: date2TimeStamp makes them, and getYmsTime, getTime and getMonth read them back.
 * compare_date and getAgoStandardDate rely on the inherited parseServerTime and treat its null as
 * "no date". Each call builds its own formatter, so no formatter is shared between threads.
 */
package com.welberex.projectmanage.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具：widget.treeview.DateTool 的解析与格式化方法之外，加上时间戳（毫秒）与时长的换算
 */
public class DateTool extends com.welberex.projectmanage.widget.treeview.DateTool {

    /**
     * These give DAY = 86,400,000 ms.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * 按给定格式解析日期文字，返回毫秒时间戳的文字；解析不了时为空串
     */
    public static String date2TimeStamp(String date_str, String format) {
        // The broad catch also covers a bad pattern and a null input. Every such failure returns
        // "".
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return String.valueOf(sdf.parse(date_str).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 毫秒时间戳（文字）按给定格式显示
     */
    public static String getYmsTime(String time, String format) {
        // time must hold a decimal long once trimmed, or Long.parseLong throws
        // NumberFormatException. A null time throws NullPointerException.
        return new SimpleDateFormat(format).format(new Date(Long.parseLong(time.trim())));
    }

    /**
     * The check trims, so " 123 " passes, and a leading minus is allowed. Anything else returns ""
     * rather than throwing.
     */
    public static String getMonth(String time, String format) {
        // Its caller hands in String.valueOf(a stamp some screens leave unset), i.e. "null": no date.
        return time == null || !time.trim().matches("-?\\d+") ? "" : getYmsTime(time, format);
    }

    /**
     * 毫秒时间戳（文字）显示为 yyyy-MM-dd
     */
    public static String getTime(String time) {
        return getYmsTime(time, "yyyy-MM-dd");
    }

    public static String stampToDate(long time) {
        return stampToDate(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String stampToDate(long time, String format) {
        return new SimpleDateFormat(format).format(new Date(time));
    }

    /**
     * yyyy-MM-dd HH:mm:ss 的时间是否已过（早于现在）
     */
    public static Boolean compare_date(String time) {
        // Unparsable input gives false, so it counts as not yet past.
        Date date = parseServerTime(time, "");
        return date != null && date.getTime() < System.currentTimeMillis();
    }

    public static Calendar dataToCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * yyyy/MM/dd 的后一天，同样格式
     */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(specifiedDay));
        } catch (ParseException e) {
            e.printStackTrace();
            // Input that cannot be parsed is returned unchanged.
            return specifiedDay;
        }
        // Calendar.add rolls month and year ends over into the next month or year.
        c.add(Calendar.DATE, 1);
        return sdf.format(c.getTime());
    }

    /**
     * yyyy-MM-dd HH:mm:ss 的时间距现在多久：刚刚、N分钟前、N小时前、N天前，满 30 天显示日期
     */
    public static String getAgoStandardDate(String time) {
        Date date = parseServerTime(time, "");
        if (date == null) {
            return time;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        // A time in the future gives a negative diff and reads as 刚刚. Division truncates: a
        // 90-minute gap (5,400,000 ms) is under DAY, so it shows 1小时前.
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        // Gaps of 30 days or more show only the yyyy-MM-dd date.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 一段时长（毫秒）的文字：N天N小时N分钟，略去前面为 0 的单位
     */
    public static String MillsToTime(long mills) {
        // The sign is dropped, so negative spans read like positive ones. Seconds are discarded.
        mills = Math.abs(mills);
        long days = mills / DAY;
        // For example, 90,061,000 ms is 1 day plus 3,661,000 ms, which gives 1 hour and then 1
        // minute: "1天1小时1分钟". Zero hours after a day still prints, as in "2天0小时5分钟".
        long hours = mills % DAY / HOUR;
        long minutes = mills % HOUR / MINUTE;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (days > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        sb.append(minutes).append("分钟");
        return sb.toString();
    }

    /**
     * 时长（毫秒）的整天数，如 "0天"、"3天"
     */
    public static String getDays(long mills) {
        return Math.abs(mills) / DAY + "天";
    }

    /**
     * 时长（毫秒）的天数，不足一天算一天，如 "45天"
     */
    public static String getDayss(long mills) {
        long abs = Math.abs(mills);
        // Rounds up: 1 ms gives "1天", exactly one DAY gives "1天", and 0 gives "0天".
        return (abs + DAY - 1) / DAY + "天";
    }

    public static String getHours(long mills) {
        return Math.abs(mills) / HOUR + "小时";
    }

    public static String getMonths(long mills) {
        // Counts 30-day months, so 400 days gives "13个月".
        return Math.abs(mills) / DAY / 30 + "个月";
    }

    public static String getYears(long mills) {
        // Counts 365-day years, so 400 days gives "1年".
        return Math.abs(mills) / DAY / 365 + "年";
    }
}
