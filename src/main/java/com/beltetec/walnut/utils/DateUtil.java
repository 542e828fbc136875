/*
 * Static helpers that compare two dates by calendar day and format either a date as year-month-day
 * text or a millisecond count as minutes and seconds.
 */
package com.beltetec.walnut.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {

    private DateUtil(){

    }

    /**
     * 判断是否是同一天
     *
     * @param myDate
     * @param queryDate
     * @return true:同一天； false：非同一天
     */
    public static boolean isSameDay(Date myDate, Date queryDate) {
        // Both calendars use the default time zone and locale, so two instants match only when
        // they fall on the same local date, whatever their times of day.
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(myDate);
        c2.setTime(queryDate);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                && c1.get(Calendar.DAY_OF_MONTH) == c2
                .get(Calendar.DAY_OF_MONTH);
    }

    public static String getTime(Date date){
        // The result carries no time part, so any time on one day gives the same text.
        String parten = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(parten);
        return simpleDateFormat.format(date);
    }

    public static String getTime(long length){
        String parten = "mm分ss秒";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(parten);
        // With UTC the count reads as a span from the epoch, not a local time; e.g. 125000 ms
        // gives "02分05秒", and 3600000 ms gives "00分00秒" because whole hours are not shown.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(length);
    }
}
