/*
 * JVM unit tests of the phone check, date conversion and wording, and money formatting helpers.
 * setUp pins the default time zone to Asia/Shanghai and tearDown restores the host's zone, so the
 * wall-clock strings asserted do not depend on where tests run.
 */
package com.welberex.projectmanage.tool;

import com.welberex.projectmanage.twentyversion.tools.RxDataTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the screens rest on: which phone numbers pass the sign-up and login checks, how picked
 * dates become the timestamps sent and shown, how a task's remaining or overdue time is worded,
 * and how red-packet amounts are cut to cents.
 */
public class ToolRulesTest {

    private static final long HOUR = 60 * 60 * 1000L;
    /**
     * 86,400,000 ms, used to build the durations fed to the wording helpers.
     */
    private static final long DAY = 24 * HOUR;

    /**
     * The host's zone is kept so tearDown can put it back for later test classes.
     */
    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void onlyElevenDigitMainlandMobileNumbersPass() {
        // The 13 and 19 prefixes pass and 12 fails, and the length must be exactly 11 with digits
        // only.
        assertTrue(StringUtils.checkCellphone("13812345678"));
        assertTrue(StringUtils.checkCellphone("19912345678"));
        assertFalse(StringUtils.checkCellphone("12812345678"));
        assertFalse(StringUtils.checkCellphone("1381234567"));
        assertFalse(StringUtils.checkCellphone("138123456789"));
        assertFalse(StringUtils.checkCellphone("138-1234-567"));
        assertFalse(StringUtils.checkCellphone(""));
    }

    @Test
    public void pickedDateRoundTripsThroughItsTimestamp() {
        String stamp = DateTool.date2TimeStamp("2020-03-04 23:59:59", "yyyy-MM-dd HH:mm:ss");
        // 23:59:59 comes back as 23:59, so the stamp keeps the picked minute in the pinned zone.
        assertEquals("2020-03-04 23:59", DateTool.getYmsTime(stamp, "yyyy-MM-dd HH:mm"));
        assertEquals("03", DateTool.getYmsTime(stamp, "MM"));
        // An unparseable date yields an empty string instead of throwing.
        assertEquals("", DateTool.date2TimeStamp("not a date", "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void delayStartsTheDayAfterTheDeadline() {
        // 2020 is a leap year, so the day after February 28 is February 29.
        assertEquals("2020/02/29", DateTool.getSpecifiedDayAfter(DateTool.getCustomDate("2020-02-28 10:00:00", "yyyy/MM/dd")));
        assertEquals("2021/01/01", DateTool.getSpecifiedDayAfter("2020/12/31"));
    }

    @Test
    public void aTimeInAnotherShapeShowsNoDate() {
        // The input has no seconds, so it does not match the pattern the method parses and no date
        // is shown.
        assertEquals("", DateTool.getCustomDate("2020-03-04 10:00", "yyyy/MM/dd"));
    }

    @Test
    public void progressIsWordedInHoursDaysMonthsOrYears() {
        assertEquals("0天", DateTool.getDays(3 * HOUR));
        assertEquals("3小时", DateTool.getHours(3 * HOUR));
        String days = DateTool.getDayss(45 * DAY);
        // The last character, the unit, is stripped and the rest must parse as 45.
        assertEquals(45, (int) Integer.valueOf(days.substring(0, days.length() - 1)));
        assertEquals("1个月", DateTool.getMonths(45 * DAY));
        assertEquals("1年", DateTool.getYears(400 * DAY));
        // Minus two days and an hour still reads "2天", so overdue time is worded by its size.
        assertEquals("2天", DateTool.getDays(-2 * DAY - HOUR));
    }

    @Test
    public void moneyIsCutToCents() {
        assertEquals("12.50", RxDataTool.format2Decimals("12.5"));
        // 0.009 is cut, not rounded, so times 100 it truncates to 0 rather than becoming 1.
        assertEquals(0, (int) (Double.valueOf(RxDataTool.format2Decimals("0.009")) * 100));
        // 1234 cents is shown as 12.34.
        assertEquals("12.34", RxDataTool.getPenny(1234));
    }
}
