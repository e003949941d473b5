package com.dranovio.box.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.dranovio.box.constants.ContextKeys;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Server times are UTC strings in the two formats of ContextKeys (with and without milliseconds);
 * dates shown to the user are in the device time zone. A new formatter is made for each call, as
 * SimpleDateFormat is not thread safe.
 */
public class DateUtils2 {

    private DateUtils2() {
    }

    private static SimpleDateFormat utcFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * Parses a server time, first with milliseconds ("2020-05-01T08:30:00.000Z"), then without
     * ("2020-05-01T08:30:00Z").
     *
     * @return the time, or null when the text is null or in neither format
     */
    public static Date parseUtc(String time) {
        if (time == null) {
            return null;
        }
        try {
            return utcFormat(ContextKeys.TIME_STAMP_FORMATTER).parse(time);
        } catch (ParseException e) {
            // not in the millisecond format, try the plain one
        }
        try {
            return utcFormat(ContextKeys.TIME_FORMATTER).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Formats a time for the server, e.g. "2020-05-01T08:30:00Z".
     */
    public static String formatUtc(Date date) {
        return utcFormat(ContextKeys.TIME_FORMATTER).format(date);
    }

    /**
     * The calendar date in the device time zone, e.g. "2020-05-01".
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat(ContextKeys.TIME_YEAR_DT_FORMATTER, Locale.US).format(date);
    }

    /**
     * The date one week after the given one, formatted as formatDate does.
     */
    public static String formatNextWeek(Date date) {
        return formatDate(add(date, Calendar.WEEK_OF_YEAR, 1));
    }

    /**
     * The date one month after the given one; the day is clamped to the end of a shorter month.
     */
    public static String formatNextMonth(Date date) {
        return formatDate(add(date, Calendar.MONTH, 1));
    }

    /**
     * The date one year after the given one.
     */
    public static String formatNextYear(Date date) {
        return formatDate(add(date, Calendar.YEAR, 1));
    }

    public static Date subtractDays(Date date, int days) {
        return add(date, Calendar.DATE, -days);
    }

    private static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /**
     * A time for list rows: within the last hour relative ("5 minutes ago"), earlier today the
     * clock time ("14:05"), yesterday the localized word for it, earlier this year the day
     * ("05-01"), before that the full date ("2019-05-01").
     */
    public static String formatRelativeTime(Context context, long time) {
        long now = System.currentTimeMillis();
        if (time <= now && now - time < DateUtils.HOUR_IN_MILLIS) {
            return DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS).toString();
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        Date date = new Date(time);
        if (isSameDay(then, today)) {
            return new SimpleDateFormat(ContextKeys.TIME_HOUR_FORMATTER, Locale.US).format(date);
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(now);
        yesterday.add(Calendar.DATE, -1);
        if (isSameDay(then, yesterday)) {
            return DateUtils.getRelativeTimeSpanString(time, now, DateUtils.DAY_IN_MILLIS).toString();
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat(ContextKeys.TIME_DAY_FORMATTER, Locale.US).format(date);
        }
        return new SimpleDateFormat(ContextKeys.TIME_YEAR_DT_FORMATTER, Locale.US).format(date);
    }

    private static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
