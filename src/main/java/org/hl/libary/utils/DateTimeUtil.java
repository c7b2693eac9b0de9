/*
 * Formats, parses and compares dates and timestamps for display, mostly through static helpers
 * built on SimpleDateFormat and Calendar in the device's default time zone and locale. The
 * millisecond constants second through year drive the relative-text methods, which take a
 * difference and split it into parts by repeated division and remainder; month is fixed at 30 days
 * and year at 360. toJavaTS treats any value with fewer than 13 characters as seconds and scales
 * it to milliseconds, and many long-taking helpers pass their input through it first. Most parse
 * and format wrappers catch exceptions and return null or an empty string instead. The static
 * calendar and formatBuilder fields are shared by several methods, which reassign them when they
 * run.
 */
package org.hl.libary.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

/**
 * Mixes instance state (endDate, timeMills), which only convert and twoDateDistance use and which
 * therefore need an object, with static helpers that need none.
 */
public class DateTimeUtil {

    /**
     * Pattern with a literal T between the date and the time, and an ISO offset such as +08:00 at
     * the end.
     */
    public static final String YYY_MM_DD_T = "yyyy-MM-dd'T'HH:mm:ssXXX";

    /**
     * Reset by twoDateDistance from its end argument on each call.
     */
    private Date endDate;
    /**
     * Shared calendar that getYear, getMonth, getDay, getHour, getMinute and getSecond each
     * replace with a fresh instance before reading, so it only reflects the most recent of those
     * calls.
     */
    public static Calendar calendar;
    /**
     * Number of days in a week, used as the cutoff between day-based and week-based descriptions.
     */
    public static final int WEEKDAYS = 7;
    private static final String TAG = "DateTimeUtil";

    /**
     * Last timestamp that convert or twoDateDistance parsed, in milliseconds.
     */
    public long timeMills = 0;

    /**
     * Parses the string as a millisecond count and formats it with the given pattern. Only the
     * formatting is inside the try, so non-numeric input throws NumberFormatException to the
     * caller, while an invalid pattern leaves the empty string.
     */
    public String convert(String timeMills, String format) {
        this.timeMills = Long.parseLong(timeMills);
        Date date = new Date(this.timeMills);
        String time = "";
        try {
            time = new SimpleDateFormat(format).format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Describes how long before end the start timestamp lies, using the largest unit among
     * seconds, minutes, hours and days. An empty start returns the empty string before parsing,
     * and a null start throws NullPointerException at the equals call. Example: start 0 and end
     * 90000 give diff 90000, which is not under minute (60000) but is under hour, so the result is
     * 1 followed by the minutes suffix.
     */
    public String twoDateDistance(String start, long end) {
        endDate = new Date(end);
        if (start.equals("")) {
            return "";
        }
        timeMills = Long.parseLong(start);
        Date startDate = new Date(timeMills);
        if (endDate == null) {
            return null;
        }

        long diff = endDate.getTime() - startDate.getTime();
        String timeDistance = "";
        // A zero or negative difference, meaning start at or after end, is reported with the
        // just-now label.
        if (diff <= 0) {
            timeDistance += "刚刚";
        } else if (diff < minute) {
            timeDistance += diff / 1000 + "秒前";
        } else if (diff < hour) {
            timeDistance = diff / 1000 / 60 + "分钟前";
        } else if (diff < day) {
            timeDistance = timeDistance + diff / 60 / 60 / 1000 + "小时前";
        } else if (diff < WEEKDAYS * day) {
            timeDistance = diff / 1000 / 60 / 60 / 24 + "天前";
        } else if (diff < -1875767296) {
            timeDistance = diff / 1000 / 60 / 60 / 24 / 7 + "周前";
        } else {
            // Spans of seven days or more reach this branch and are shown as a whole-day count, so
            // 10 days gives 10 with the days suffix.
            timeDistance = diff / 1000 / 60 / 60 / 24 + "天前";
        }
        return timeDistance;
    }

    /** 默认日期格式 */
    public static final String DF_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    /**
     * The pattern constants from here on are passed to formatDateTime, parseDate and
     * SimpleDateFormat. The MMM patterns print month names in the default locale.
     */
    public static final String DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * Same pattern text as DF_YYYY_MM_DD_HH_MM_SS. The comparison methods below use this name.
     */
    public static final String DF_YYYY_MM_DD_HH_MM_SS2 = "yyyy-MM-dd HH:mm:ss";
    public static final String DF_MMM_DD = "MMM d";
    public static final String DF_MM_DD_YYYY = "MMM dd, yyyy";

    public static final String DF_MM_DD_HH_MM3 = "MMM d HH:mm";
    /**
     * In SimpleDateFormat, DD is the day of the year, not the day of the month.
     */
    public static final String DF_MMMDD_HH_MM = "MMMDD HH:mm";
    public static final String DF_MM_YUE_DD = "MM月dd日";
    public static final String DF_HH_MM_SS = "HH:mm:ss";
    public static final String DF_HH_MM = "HH:mm";
    public static final String DF_YYYY = "yyyy";
    /**
     * A single d prints the day without a leading zero, for example 03/5.
     */
    public static final String DF_MM_DD4 = "MM/d";
    public static final String DF_MM_DD_HH_MM_SS = "MM-dd HH:mm:ss";

    public static final String DF_MM_DD_HH_MM_SS2 = "MM/dd HH:mm:ss";
    public static final String DF_MM_DD_HH_MM = "MM月dd日 HH:mm";
    public static final String DF_MMDDHH = "MM月dd日 HH点";
    /** MM.dd格式 */
    public static final String DF_MM_DD3 = "MM.dd";
    public static final String DF_MM = "MM";
    public static final String DF_DD = "dd";
    /** MM-dd HH:mm格式 */
    public static final String DF_MM_DD_HH_MM2 = "MM-dd HH:mm";
    /** MM/dd格式 */
    public static final String DF_MM_DD2 = "MM/dd";
    /** MM.yyyy格式 */
    public static final String DF_MM_YYYY = "MM.yyyy";
    /** MM-dd格式 */
    public static final String DF_MM_DD = "MM-dd";
    /** yyyy-MM-dd格式 */
    public static final String DF_YYYY_MM_DD = "yyyy-MM-dd";
    /** yyyy.MM.dd格式 */
    public static final String DF_YYYY_MM_DD_DOT = "yyyy.MM.dd";

    public static final String DF_YYYY_MM2 = "MM.dd.yyyy";

    public static final String DF_MM_DD_YYYY2 = "MM/dd/yyyy";

    /** yyyy-MM格式 */
    public static final String DF_YYYY_MM = "yyyy-MM";
    public static final String DF_MM_DD_HH_MM4 = "MM/dd HH:mm";
    /** yyyy年格式 */
    public static final String DF_YYYY_N = "yyyy年";
    public static final String DF_YYYYMMDD = "yyyy年MM月dd日";

    public static final String DF_MM_DD_YYYY_HH_MM_SS = "MM/dd/yyyy HH:mm:ss";

    /**
     * 判断两个时间相差多久
     *
     * @param p_comp
     * @return
     */
    public static int betweenDays(Calendar p_curr, Calendar p_comp) {
        // Counts calendar days from p_curr to p_comp. Within one year it is the signed DAY_OF_YEAR
        // difference, which is negative when p_comp is earlier. Across years it adds the days left
        // in the earlier year, the later date's day of year, and the full length of each year in
        // between, and it is positive whichever argument is earlier. Example: from day 365 of a
        // 365-day year to day 2 of the next year gives 365 - 365 + 2 = 2.
        if (p_curr.get(Calendar.YEAR) == p_comp.get(Calendar.YEAR)) {
            return p_comp.get(Calendar.DAY_OF_YEAR) - p_curr.get(Calendar.DAY_OF_YEAR);
        } else if (p_curr.getTimeInMillis() < p_comp.getTimeInMillis()) {
            int c = p_curr.getActualMaximum(Calendar.DAY_OF_YEAR) - p_curr.get(Calendar.DAY_OF_YEAR) + p_comp.get(Calendar.DAY_OF_YEAR);//今年剩余天数
            for (int cYear = p_curr.get(Calendar.YEAR) + 1; cYear < p_comp.get(Calendar.YEAR); cYear++) {
                // Each year in between gets its length from a fresh calendar set to that year, so
                // a leap year adds 366.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, cYear);
                c += calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
            return c;
        } else {
            // Mirror case for a p_comp that is earlier: the days left in p_comp's year plus
            // p_curr's day of year.
            int c = p_comp.getActualMaximum(Calendar.DAY_OF_YEAR) - p_comp.get(Calendar.DAY_OF_YEAR) + p_curr.get(Calendar.DAY_OF_YEAR);//今年剩余天数
            for (int cYear = p_comp.get(Calendar.YEAR) + 1; cYear < p_curr.get(Calendar.YEAR); cYear++) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, cYear);
                c += calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
            return c;
        }
    }

    /**
     * 获取时间差的天数
     *
     * @return
     */
    public static long formatTimeFriendly2Day(long dateL) {
        // Whole days from now until dateL, truncated toward zero. For example, 36 hours ahead
        // gives 1 and 36 hours ago gives -1.
        return (dateL - (new Date()).getTime()) / day;
    }

    /**
     * 格式化时间
     *
     * @param dateL
     * @return
     */
    public static String formatTimeFriendly2Min(long dateL) {
        // Time left until dateL as days, hours and minutes. Each part appears only when the
        // remainder is strictly greater than its unit, so exactly one day left shows as 24 hours.
        // A past dateL returns the expired label, and a result with no parts returns the
        // under-a-minute label. Example: 90 minutes ahead is not above a day, so it gives 1 hour,
        // and the remaining 30 minutes give 30 minutes.
        long l = dateL - (new Date()).getTime();
        if (l < 0) {
            return "已过期";
        }
        String str = "";
        if (l > day) {
            str = str + l / day + "天";
            l = l % day;
        }

        if (l > hour) {
            str = str + l / hour + "小时";
            l = l % hour;
        }

        if (l > minute) {
            str = str + l / minute + "分钟";
        }

        if (TextUtils.isEmpty(str)) {
            return "不足1分钟";
        }

        return str;
    }

    /**
     * 格式化距指定时间的剩余时间，精确到分钟
     *
     * @param dateL
     * @return
     */
    public static String formatTimeFriendly2Minute(long dateL) {
        // Same breakdown, except that the target goes through toJavaTS, so a seconds timestamp is
        // accepted. Anything one second or less away returns 00:00:00. Between one second and one
        // full minute away no part qualifies and the result is an empty string.
        long l = toJavaTS(dateL) - (new Date()).getTime();
        if (l <= second) {
            return "00:00:00";
        }
        String str = "";
        if (l > day) {
            str = str + l / day + "天";
            l = l % day;
        }

        if (l > hour) {
            str = str + l / hour + "小时";
            l = l % hour;
        }

        if (l > minute) {
            str = str + l / minute + "分钟";
        }

        return str;
    }

    /**
     * 将秒数格式化为 xx天xx小时xx分钟
     *
     * @param seconds
     * @return
     */
    public static String formatTimeFriendly2Minute2(long seconds) {
        // Converts seconds to milliseconds first. Up to 60 seconds gives an empty string. Example:
        // 3700 seconds is 3,700,000 ms, which gives 1 hour and leaves 100,000 ms, enough for 1
        // minute.
        long l = seconds * second;
        String str = "";
        if (l > day) {
            str = str + l / day + "天";
            l = l % day;
        }

        if (l > hour) {
            str = str + l / hour + "小时";
            l = l % hour;
        }

        if (l > minute) {
            str = str + l / minute + "分钟";
        }

        return str;
    }

    /**
     * 格式化时间
     *
     * @param dateL
     * @return
     */
    public static String formatTimeFriendly2Sec(long dateL) {
        // Adds a seconds part to the same breakdown. dateL is used as milliseconds without
        // toJavaTS, and a remainder of exactly one second is dropped because the last test is
        // strict.
        long l = dateL - (new Date()).getTime();
        if (l <= second) {
            return "00:00:00";
        }
        String str = "";
        if (l > day) {
            str = str + l / day + "天";
            l = l % day;
        }

        if (l > hour) {
            str = str + l / hour + "小时";
            l = l % hour;
        }

        if (l > minute) {
            str = str + l / minute + "分钟";
            l = l % minute;
        }

        if (l > second) {
            str = str + l / second + "秒";
        }

        return str;
    }

    /**
     * 格式化时间
     *
     * @param totalSeconds
     * @return
     */
    public static String formatTimeFriendly2Sec(int totalSeconds) {
        // Builds clock-style h:mm:ss text from a count of seconds, and hours do not wrap at 24.
        // Example: 3725 gives 1:02:05, while 125 has zero hours, takes the second format and gives
        // 00:02:05.
        StringBuilder mFormatBuilder;
        Formatter mFormatter;

        // 初始化
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);

        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return mFormatter.format("00:%02d:%02d", minutes, seconds).toString();

    }

    /**
     * 获取dateA和dateB之间的时间差
     *
     * @param dateA
     * @param dateB
     * @return
     */
    public static String getIntervalTime(Date dateA, Date dateB) {
        // Splits the span from dateA to dateB into 360-day years, 30-day months, days, hours and
        // minutes. A null argument, or a dateB that is not more than a minute after dateA, gives
        // the empty string. Example: 400 days gives 1 year, then 1 month from the remaining 40
        // days, then 10 days.
        String text = "";
        if (dateA != null && dateB != null) {
            long aa = dateB.getTime();
            long cc = aa - dateA.getTime();
            // 计算出离时间间隔的天数和小时分钟数
            if (cc > year) {
                text += cc / year + "年";
                cc = cc % year;
            }
            if (cc > month) {
                text += cc / month + "个月";
                cc = cc % month;
            }
            if (cc > day) {
                text += cc / day + "天";
                cc = cc % day;
            }
            if (cc > hour) {
                text += cc / hour + "小时";
                cc = cc % hour;
            }
            if (cc > minute) {
                text += cc / minute + "分钟";
            }
        }

        return text;
    }

    /**
     * Millisecond units. Because month and year are fixed at 30 and 360 days, year counts built on
     * them differ from calendar years.
     */
    public static final long second = 1000l;
    public static final long minute = 60 * second;
    public static final long hour = 60 * minute;
    public static final long day = 24 * hour;
    public static final long month = 30 * day;
    public static final long year = 12 * month;

    /**
     * 日期时间加减操作
     *
     * @param p_date
     * @param hours
     * @return
     */
    public static Date addDateTime(Date p_date, double hours) {
        // Moves the date forward by a fractional number of hours and truncates the millisecond
        // product, so 1.5 hours adds 5,400,000 ms. Negative hours return the input unchanged
        // rather than moving it back.
        if (p_date == null || hours < 0) {
            return p_date;
        }
        return new Date(p_date.getTime() + (long) (hours * 60 * 60 * 1000));

    }

    /**
     * 日期时间加减操作
     *
     * @param p_date
     * @param hours
     * @return
     */
    public static Date subDateTime(Date p_date, double hours) {
        // Mirror of addDateTime that moves backward. Negative hours also return p_date unchanged.
        if (p_date == null || hours < 0) {
            return p_date;
        }
        return new Date(p_date.getTime() - (long) (hours * 60 * 60 * 1000));

    }

    /**
     * 从一个日期相减得到另一个日期
     *
     * @param days
     * @return
     */
    public static Date subtractDaysfromToday(int days) {
        // The current time of day moved back by days calendar days. Calendar.add handles month and
        // year rollover, and a negative days value moves forward.
        Date date = null;
        try {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_YEAR, -days);
            date = cal.getTime();
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Parses time with pattern from using Chinese locale rules, then prints it with pattern to
     * using English month and day names. A parse failure returns the empty string.
     */
    public static String dateTimeFormat(String from, String to, String time) {
        String res = "";
        try {
            Date date = new SimpleDateFormat(from, Locale.CHINA).parse(time);
            SimpleDateFormat dateformatTo = new SimpleDateFormat(to, Locale.ENGLISH);
            res = dateformatTo.format(date);
        } catch (ParseException e) {
            res = "";
        }
        return res;
    }

    //将字符串转为时间戳
    public static long dataStrToLong(String dttm, String formatStr) {
        // Parses with the default locale and time zone and returns epoch milliseconds. Unlike
        // parseDate, it rethrows a parse failure as an unchecked RuntimeException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        try {
            long time = simpleDateFormat.parse(dttm).getTime();
            return time;
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 相比当前时间，获取此刻时间相差情况 例如：“20分钟前”、“1小时前”、“3天前”等
     *
     * @param dttm
     * @return
     */
    public static String diffDateAsDesc(Date dttm, boolean showAllAfterDesc) {
        // Describes the distance between dttm and now. The suffix depends on whether dttm is
        // before or after now. The difference, in whole minutes, is cut into 360-day years, 30-day
        // months, days, hours and minutes. Without showAllAfterDesc the method returns at the
        // first non-zero part; with it, every non-zero part is joined. Under a minute leaves only
        // the suffix. Example: 1500 minutes ago gives 1 day alone, or 1 day and 1 hour with
        // showAllAfterDesc.
        Long tiemDifference;
        Date toDstTime = new Date();
        String afterDesc = "前";
        if (toDstTime.getTime() > dttm.getTime()) {
            tiemDifference = toDstTime.getTime() - dttm.getTime();//以destDate为基准
            afterDesc = "前";
        } else {
            tiemDifference = dttm.getTime() - toDstTime.getTime();
            afterDesc = "后";
        }

        // 计算出离时间间隔的天数和小时分钟数
        tiemDifference = tiemDifference / 1000 / 60;

        String dttmDifference = "";
        // The local year, month, day, hour and minute hide the static millisecond constants and
        // count in minute-based units instead.
        Long year = tiemDifference / (12 * 30 * 24 * 60);
        tiemDifference = tiemDifference % (12 * 30 * 24 * 60);
        if (year > 0) {
            dttmDifference = year + "年";
            if (!showAllAfterDesc)
                return dttmDifference + afterDesc;
        }

        Long month = tiemDifference / (30 * 24 * 60);
        tiemDifference = tiemDifference % (30 * 24 * 60);
        if (month > 0) {
            dttmDifference = dttmDifference + month + "月";
            if (!showAllAfterDesc)
                return dttmDifference + afterDesc;
        }

        Long day = tiemDifference / 60 / 24;
        tiemDifference = tiemDifference % (24 * 60);
        if (day > 0) {
            dttmDifference = dttmDifference + day + "天";
            if (!showAllAfterDesc)
                return dttmDifference + afterDesc;
        }

        Long hour = tiemDifference / 60;
        tiemDifference = tiemDifference % 60;
        if (hour > 0) {
            dttmDifference = dttmDifference + hour + "时";
            if (!showAllAfterDesc)
                return dttmDifference + afterDesc;
        }

        Long minute = tiemDifference;
        if (minute > 0) {
            dttmDifference = dttmDifference + minute + "分";
            if (!showAllAfterDesc)
                return dttmDifference + afterDesc;
        }

        return dttmDifference + afterDesc;
    }

    /**
     * 获取当前时间戳tick(毫秒)
     *
     * @return
     */
    public static long getCurrentDateTimeMills() {
        return getCurrentDate().getTime();
    }

    /**
     * 获取当前时间戳tick(秒)
     *
     * @return
     */
    public static long getCurrentDateTimeSeconds() {
        // Integer division drops the milliseconds.
        return getCurrentDate().getTime() / 1000;
    }

    /**
     * 将表示时间戳的秒数转化为java日历中的时间戳(因为java中时间戳是带毫秒的,所以需要做转化,毕免出现时间的错乱)
     *
     * @param ts
     * @return
     */
    public static long toJavaTS(long ts) {
        // The number of characters decides the unit: a value shorter than 13 is multiplied by
        // 1000. A 10-digit value such as 1000000000 becomes 1000000000000, while a 13-digit value
        // is returned as is. Small millisecond values are also treated as seconds, and so are
        // negative values, whose string includes the minus sign.
        if (String.valueOf(ts).length() < 13) {// 表示的是秒,转化为毫秒
            ts *= 1000;
        }
        return ts;
    }

    /**
     * 将long型的时间戳转换成Date
     *
     * @param ts
     * @return
     */
    public static Date convertLongTimeToDate(long ts) {
        return new Date(toJavaTS(ts));
    }

    /**
     * 同一天的格式化为：HH:mm
     * 不同一天的格式化为：MM月dd日 HH:mm
     *
     * @return
     */
    public static String formatFriendlyMsgTime(long ts) {
        // Normalizes once with toJavaTS. isToday and formatDateTime call it again, which leaves a
        // 13-digit value unchanged. Today's times show only HH:mm; other times add the month and
        // day.
        long newTs = toJavaTS(ts);
        if (isToday(newTs)) {
            return formatDateTime(newTs, DF_HH_MM);
        } else {
            return formatDateTime(newTs, DF_MM_DD_HH_MM);
        }
    }

    /**
     * 今天的格式化为： 今天 HH:mm
     * 昨天的格式化为： 昨天 HH:mm
     * 不是今天的格式化为：MM月dd日 HH:mm
     *
     * @return
     */
    public static String formatFriendlyForRefresh(long ts) {
        // Checks today before the previous day, so each timestamp gets one label. The helpers
        // apply toJavaTS, so seconds and milliseconds both work.
        if (isToday(ts)) {
            return "今天 " + formatDateTime(ts, DF_HH_MM);
        } else if (isYeasterday(ts)) {
            return "昨天 " + formatDateTime(ts, DF_HH_MM);
        } else {
            return formatDateTime(ts, DF_MM_DD_HH_MM);
        }
    }

    /**
     * 今天的格式化为： 今天 HH:mm
     * 昨天的格式化为： 昨天 HH:mm
     * 其他的格式化为：yyyy-MM-dd HH:mm
     *
     * @param dttm
     * @return
     */
    public static String formatFriendlyForRefresh(String dttm) {
        try {
            // When parsing fails, parseDate returns null and date.getTime() throws
            // NullPointerException. The catch below then returns the input text unchanged.
            Date date = parseDate(dttm, DateTimeUtil.DF_YYYY_MM_DD_HH_MM);
            long newTs = date.getTime();
            if (isToday(newTs)) {
                return "今天 " + formatDateTime(newTs, DF_HH_MM);
            } else if (isYeasterday(newTs)) {
                return "昨天 " + formatDateTime(newTs, DF_HH_MM);
            } else {
                return formatDateTime(newTs, DF_YYYY_MM_DD_HH_MM);
            }
        } catch (Exception e) {
            return dttm;
        }
    }

    /**
     * 格式化为：yyyy年MM月dd日
     *
     * @return
     */
    public static String directListDate(long ts) {
        // Goes through formatDateTime(long, String), so a seconds timestamp is accepted too.
        return formatDateTime(ts, DF_YYYYMMDD);
    }

    /**
     * 格式化为：xx年前、xx个月前、xx天前、xx个小时前、xx分钟前、刚刚
     *
     * @return
     */
    public static String formatFriendly(long ts1, long ts2) {
        // ts1 is taken as the later time, and the text uses the largest unit that the difference
        // strictly exceeds, with 30-day months and 360-day years. A negative or sub-minute
        // difference gives the just-now label. Example: 2 hours 30 minutes exceeds only hour, and
        // truncation gives 2 with the hours suffix.
        long diff = toJavaTS(ts1) - toJavaTS(ts2);
        String time = "";
        if (diff > year) {
            time = diff / year + "年前";
        } else if (diff > month) {
            time = diff / month + "个月前";
        } else if (diff > day) {
            time = diff / day + "天前";
        } else if (diff > hour) {
            time = diff / hour + "个小时前";
        } else if (diff > minute) {
            time = diff / minute + "分钟前";
        } else {
            time = "刚刚";
        }
        return time;
    }

    /**
     * 相对当前时间格式化为：xx年前、xx个月前、xx天前、xx个小时前、xx分钟前、刚刚
     *
     * @return
     */
    public static String formatFriendly(Date time) {
        // Now is passed as ts1, so a past time gives a positive difference. A null time throws
        // NullPointerException.
        return formatFriendly(new Date().getTime(), time.getTime());
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static Date getCurrentDate() {
        return new Date();
    }

    /**
     * 获取今年的年份
     *
     * @return
     */
    public static String getYearThis() {
        return formatDateTime(getCurrentDate(), DF_YYYY);
    }

    /**
     * date1是否晚于comparedDate
     *
     * @param date1
     * @param comparedDate
     * @return
     */
    public static boolean isDateLaterThanToday(Date date1, Date comparedDate) {
        // Compares fixed-width, zero-padded text, so text order matches time order to the second
        // and milliseconds are ignored. A null date makes formatDateTime return null; the
        // compareTo call then throws, and the catch leaves false.
        boolean result = false;
        try {
            String str1 = formatDateTime(date1, DF_YYYY_MM_DD_HH_MM_SS2);
            String str2 = formatDateTime(comparedDate, DF_YYYY_MM_DD_HH_MM_SS2);

            int flag = str1.compareTo(str2);
            if (flag > 0) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 比较两个时间是否是同一天
     *
     * @param date1
     * @param comparedDate
     * @return
     */
    public static boolean isDateToday(Date date1, Date comparedDate) {
        // Same-day test that compares yyyy-MM-dd text in the default time zone. A null date gives
        // false.
        boolean result = false;
        try {
            String str1 = formatDateTime(date1, DF_YYYY_MM_DD);
            String str2 = formatDateTime(comparedDate, DF_YYYY_MM_DD);

            int flag = str1.compareTo(str2);
            if (flag == 0) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * True when date1 is at or before comparedDate to the second, using the same text comparison.
     * Equal seconds count as true, and a null date gives false.
     */
    public static boolean compareDate(Date date1, Date comparedDate) {
        boolean result = false;
        try {
            String str1 = formatDateTime(date1, DF_YYYY_MM_DD_HH_MM_SS2);
            String str2 = formatDateTime(comparedDate, DF_YYYY_MM_DD_HH_MM_SS2);

            int flag = str1.compareTo(str2);
            if (flag <= 0) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }


    /**
     * 判断指定的时间是否为本周
     *
     * @return
     */
    public static boolean isThisWeek(long time) {
        // Compares only WEEK_OF_YEAR numbers, not years, and week boundaries follow the default
        // locale's first day of the week. time is used as milliseconds without toJavaTS.
        Calendar calendar = Calendar.getInstance();
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.setTime(new Date(time));
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        if (paramWeek == currentWeek) {
            return true;
        }
        return false;
    }

    /**
     * 判断指定的时间是否为本月
     *
     * @return
     */
    public static boolean isThisMonth(Date date) {
        // Compares yyyy-MM text in the default time zone. A null date makes formatDateTime return
        // null, and TextUtils.isEmpty then leads to false.
        String param = formatDateTime(date, DF_YYYY_MM);
        String now = formatDateTime(new Date(), DF_YYYY_MM);
        if (TextUtils.isEmpty(param) || TextUtils.isEmpty(now)) {
            return false;
        }
        return param.equalsIgnoreCase(now);
    }

    /**
     * 指定的时间是否为今年
     *
     * @param time
     * @return
     */
    public static boolean isThisYear(long time) {
        // Accepts seconds or milliseconds through toJavaTS, then compares the year text.
        time = toJavaTS(time);
        Date date = new Date(time);
        String param = formatDateTime(date, DF_YYYY_N);
        String now = formatDateTime(new Date(), DF_YYYY_N);
        if (TextUtils.isEmpty(param) || TextUtils.isEmpty(now)) {
            return false;
        }
        return param.equalsIgnoreCase(now);


    }

    /**
     * Accepts seconds or milliseconds, then compares yyyy-MM-dd text with today's. Values that are
     * already 13 digits pass through toJavaTS unchanged.
     */
    public static boolean isToday(long time) {
        Date date = new Date(toJavaTS(time));
        String param = formatDateTime(date, DF_YYYY_MM_DD);
        String now = formatDateTime(new Date(), DF_YYYY_MM_DD);
        if (TextUtils.isEmpty(param) || TextUtils.isEmpty(now)) {
            return false;
        }
        return param.equalsIgnoreCase(now);
    }

    /**
     * Moves the given time forward one day and checks whether it lands on today's date.
     * Date.setDate is lenient, so the last day of a month plus one becomes the first day of the
     * next month.
     */
    public static boolean isYeasterday(long time) {
        Date date = new Date(toJavaTS(time));
        date.setDate(date.getDate() + 1);

        String param = formatDateTime(date, DF_YYYY_MM_DD);
        String now = formatDateTime(new Date(), DF_YYYY_MM_DD);
        if (TextUtils.isEmpty(param) || TextUtils.isEmpty(now)) {
            return false;
        }
        return param.equalsIgnoreCase(now);
    }

    /**
     * Parses yyyy-MM-dd text and compares its year and day of year with now plus one day. A parse
     * failure gives a null date; setTime then throws and the catch leaves false.
     */
    public static boolean isTomorrow(String dttm) {
        boolean flag = false;
        try {
            Date date = DateTimeUtil.parseDate(dttm, DF_YYYY_MM_DD);
            Calendar subtractingDate = Calendar.getInstance();
            subtractingDate.setTime(date);
            Calendar currentDate = Calendar.getInstance();
            currentDate.add(Calendar.DAY_OF_MONTH, 1);
            if (subtractingDate.get(Calendar.MONTH) == subtractingDate.get(Calendar.MONTH)) {
                if (subtractingDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)
                        && subtractingDate.get(Calendar.DAY_OF_YEAR) == currentDate.get(Calendar.DAY_OF_YEAR)) {
                    flag = true;
                }
            }
        } catch (Exception ex) {
        }
        return flag;
    }

    /**
     * Compares the yyyy-MM-dd text of the given time with that of now plus one day, accepting
     * seconds or milliseconds.
     */
    public static boolean isTomorrow(long date0) {
        Date date = new Date(toJavaTS(date0));
        Calendar cCurrentDate = Calendar.getInstance();
        cCurrentDate.add(Calendar.DAY_OF_MONTH, 1);
        return formatDateTime(date, DF_YYYY_MM_DD).equals(formatDateTime(cCurrentDate.getTime(), DF_YYYY_MM_DD));
    }

    /**
     * Gives midnight at the start of the day past days ago. The current time is moved back, then
     * formatted to yyyy-MM-dd and reparsed, which drops the time of day. The lenient Calendar
     * rolls a DAY_OF_YEAR below 1 into the previous year.
     */
    public static Date getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);

        String param = formatDateTime(calendar.getTime(), DF_YYYY_MM_DD);
        return DateTimeUtil.parseDate(param, DF_YYYY_MM_DD);
    }

    /**
     * Maps 1 to 12 to upper-case English abbreviations, with three letters for every month except
     * the four-letter September. Any other value returns the empty string.
     */
    public static String converMonth(int month) {
        String m = "";
        switch (month) {
            case 1:
                m = "JAN";
                break;
            case 2:
                m = "FEB";
                break;
            case 3:
                m = "MAR";
                break;
            case 4:
                m = "APR";
                break;
            case 5:
                m = "MAY";
                break;
            case 6:
                m = "JUN";
                break;
            case 7:
                m = "JUL";
                break;
            case 8:
                m = "AUG";
                break;
            case 9:
                m = "SEPT";
                break;
            case 10:
                m = "OCT";
                break;
            case 11:
                m = "NOV";
                break;
            case 12:
                m = "DEC";
                break;
        }

        return m;
    }

    /**
     * 获取年
     *
     * @param p_date
     * @return
     */
    public static int getYear(Date p_date) {
        // Replaces the shared calendar before reading, so nothing from an earlier call carries
        // over.
        calendar = Calendar.getInstance();
        calendar.setTime(p_date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取月
     *
     * @param p_date
     * @return
     */
    public static int getMonth(Date p_date) {
        calendar = Calendar.getInstance();
        calendar.setTime(p_date);
        // Calendar.MONTH is zero-based, so one is added to give 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取日
     *
     * @param p_date
     * @return
     */
    public static int getDay(Date p_date) {
        calendar = Calendar.getInstance();
        calendar.setTime(p_date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 格式化指定的时间
     *
     * @param time
     * @return
     */
    public static String formatDateTime(long time) {
        // Accepts seconds or milliseconds and returns null instead of throwing on failure.
        try {
            time = toJavaTS(time);
            return new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS).format(new Date(time));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 格式化指定的时间
     *
     * @param time
     * @return
     */
    public static String formatDateTime(long time, String DF) {
        // An invalid pattern makes the SimpleDateFormat constructor throw, and the method returns
        // null.
        try {
            time = toJavaTS(time);
            return new SimpleDateFormat(DF).format(new Date(time));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 格式化指定的时间
     *
     * @param date
     * @param regex eg: yyyy-MM-dd HH:mm:SS
     * @return
     */
    public static String formatDateTime(Date date, String regex) {
        // regex is a SimpleDateFormat pattern, not a regular expression. A null date or an invalid
        // pattern gives null.
        try {
            return new SimpleDateFormat(regex).format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 解析指定的时间 字符串
     *
     * @param datetime
     * @param regex    eg: yyyy-MM-dd HH:mm:SS
     * @return
     */
    public static Date parseDate(String datetime, String regex) {
        // Returns null on any failure, including a null string or pattern, after printing the
        // stack trace, so callers must check for null before using the result. SimpleDateFormat is
        // lenient by default, so an out-of-range field such as month 13 rolls into the next year
        // instead of failing.
        Date date = null;
        try {
            date = new SimpleDateFormat(regex).parse(datetime);
        } catch (Exception e) {
            date = null;
            e.printStackTrace();
        }

        return date;
    }

    /**
     * 解析指定的时间 字符串
     *
     * @param datetime
     * @param regex    eg: yyyy-MM-dd HH:mm:SS
     * @return
     */
    public static String normalizeDate(String datetime, String regex) {
        // Parses and reformats with the same pattern, which rewrites lenient rollovers and missing
        // zero padding into canonical form. For example, with yyyy-MM-dd a day written as 5 comes
        // back as 05.
        String s = null;
        try {
            Date date = new SimpleDateFormat(regex).parse(datetime);
            s = formatDateTime(date, regex);

        } catch (Exception e) {
            s = null;
            e.printStackTrace();
        }

        return s;
    }

    /**
     * Expects yyyy-MM-dd HH:mm:ss input and returns only HH:mm, or null when parsing fails.
     */
    public static String parseDateToHourMinute(String datetime) {
        String s = null;
        try {
            Date date = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS).parse(datetime);
            s = formatDateTime(date, DF_HH_MM);
        } catch (Exception e) {
            s = null;
            e.printStackTrace();
        }

        return s;
    }

    /**
     * 根据时间返回描述，超过7天显示为几周前
     *
     * @return
     */
    public static String getTimeDesc(long time) {
        // Passes true, so spans over a week become week counts rather than a month-day date.
        return getTimeDesc(time, true);
    }


    /**
     * 根据参数计算返回时间描述
     *
     * @param time
     * @return
     */
    public static String getTimeDesc(long time, boolean isNeedHour) {

        // time must be in milliseconds, because there is no toJavaTS call. Day 0 takes a label for
        // the time's hour of the day. Days 1 and 2 have fixed labels, and up to seven days shows
        // the weekday name.
        StringBuffer sb = new StringBuffer();
        Calendar now = Calendar.getInstance();

        Calendar specified = Calendar.getInstance();
        specified.setTimeInMillis(time);
        long hour0 = specified.get(Calendar.HOUR_OF_DAY);

        now.setTimeInMillis(System.currentTimeMillis());

        long hour = now.get(Calendar.HOUR_OF_DAY);
        Log.v("---------->---", System.currentTimeMillis() + "----------" + time);
        int add = 0;
        // add corrects the truncated day count. When the current hour is earlier than the time's
        // hour, the span has crossed midnight. Example: a time at 23:00 seen at 01:00 gives
        // floor(2h/24h) = 0, plus 1, so it is labelled as the previous day.
        if (hour < hour0) {
            add = 1;
        } else {
            add = 0;
        }

        // Divides the elapsed milliseconds as a float, then floors the result. A time more than a
        // day ahead gives a negative count, which falls through to the weekday label.
        long day = (long) Math.floor((System.currentTimeMillis() - time) / 24 / 60 / 60 / 1000.0F) + add;

        if (day <= WEEKDAYS) {
            if (day == 0) {
                if (hour0 <= 4) {
                    sb.append(" 凌晨 ");
                } else if (hour0 > 4 && hour0 <= 6) {
                    sb.append(" 早上 ");
                } else if (hour0 > 6 && hour0 <= 11) {
                    sb.append(" 上午 ");
                } else if (hour0 > 11 && hour0 <= 13) {
                    sb.append(" 中午 ");
                } else if (hour0 > 13 && hour0 <= 18) {
                    sb.append(" 下午 ");
                } else if (hour0 > 18 && hour0 <= 19) {
                    sb.append(" 傍晚 ");
                } else if (hour0 > 19 && hour0 <= 24) {
                    sb.append(" 晚上 ");
                } else {
                    sb.append("今天 ");
                }
            } else if (day == 1) {
                sb.append(" 昨天 ");
            } else if (day == 2) {
                sb.append(" 前天 ");
            } else {
                sb.append(" " + DateToWeek(time) + " ");
            }
        } else {
            if (isNeedHour) {
                // 不足一周的部分按一周计
                long weeks = day / WEEKDAYS;
                // Partial weeks round up: 8 days gives 8/7 = 1 with remainder 1, shown as 2 weeks.
                sb.append((day % WEEKDAYS != 0 ? weeks + 1 : weeks) + "周前");
            } else {
                // Stores an MM-dd formatter in the shared formatBuilder field.
                formatBuilder = new SimpleDateFormat(DF_MM_DD);
                sb.append(formatBuilder.format(time));
            }
        }


        Log.v("sb---", "" + sb.toString());
        return sb.toString();
    }

    /**
     * 根据参数计算返回时间描述
     *
     * @return
     */

    public static String getDisplayTimeAndDesc(long time) {
        // Same labels as getTimeDesc, but each label includes the HH:mm text, and spans over a
        // week always become week counts. A future time in the current year makes betweenDays
        // negative, which takes the weekday branch.
        String hourTimeNow = DateTimeUtil.getDisplayTime(time);
        StringBuffer sb = new StringBuffer();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        long hour = calendar.get(Calendar.HOUR_OF_DAY);


        Log.v("---------->---", System.currentTimeMillis() + "----------" + time);
        // Here the day count is the number of calendar days between the time and now, so any
        // time earlier today gives 0 and any time yesterday gives 1.
        long day = betweenDays(calendar, Calendar.getInstance());

        Log.v("day---hour---time---", day + "----" + hour + "-----" + hourTimeNow);
        if (day <= WEEKDAYS) {

            if (day == 0) {
                if (hour <= 4) {
                    sb.append(" 凌晨 " + hourTimeNow);
                } else if (hour > 4 && hour <= 6) {
                    sb.append(" 早上 " + hourTimeNow);
                } else if (hour > 6 && hour <= 11) {
                    sb.append(" 上午 " + hourTimeNow);
                } else if (hour > 11 && hour <= 13) {
                    sb.append(" 中午 " + hourTimeNow);
                } else if (hour > 13 && hour <= 18) {
                    sb.append(" 下午 " + hourTimeNow);
                } else if (hour > 18 && hour <= 19) {
                    sb.append(" 傍晚 " + hourTimeNow);
                } else if (hour > 19 && hour <= 24) {
                    sb.append(" 晚上 " + hourTimeNow);
                } else {
                    sb.append("今天 " + hourTimeNow);
                }
            } else if (day == 1) {
                sb.append("昨天 " + hourTimeNow);
            } else if (day == 2) {
                sb.append("前天 " + hourTimeNow);
            } else {
                sb.append(DateTimeUtil.DateToWeek(time) + hourTimeNow);
            }
        } else {
            long weeks = day / WEEKDAYS;
            // Rounds partial weeks up, so 14 days gives 2 and 15 gives 3.
            sb.append((day % WEEKDAYS != 0 ? weeks + 1 : weeks) + "周前");
        }

        Log.v("sb---", "" + sb.toString());
        return sb.toString();
    }


    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since Calendar numbers Sunday as 1.
     */
    public static String[] WEEK = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};


    /**
     * Takes milliseconds. The range check means null is returned only for a DAY_OF_WEEK outside 1
     * to 7.
     */
    public static String DateToWeek(long dt) {
        String week = null;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dt);
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
        if (dayWeek >= 1 && dayWeek <= 7) {

            week = WEEK[dayWeek - 1];
        }
        return week;
    }

    /**
     * Formatter shared by getTimeDesc, getDisplayTime and timeDifference. Each stores its own
     * pattern, so its current pattern depends on which of them ran last.
     */
    private static SimpleDateFormat formatBuilder;

    /**
     * 获取时
     *
     * @param p_date
     * @return
     */
    public static int getHour(Date p_date) {
        calendar = Calendar.getInstance();
        calendar.setTime(p_date);
        // Gives the 24-hour value, from 0 to 23.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获取分
     *
     * @param p_date
     * @return
     */
    public static int getMinute(Date p_date) {
        calendar = Calendar.getInstance();
        calendar.setTime(p_date);
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * 获取秒
     *
     * @param p_date
     * @return
     */
    public static int getSecond(Date p_date) {
        calendar = Calendar.getInstance();
        calendar.setTime(p_date);
        return calendar.get(Calendar.SECOND);
    }

    /**
     * 按指定格式解析后再按同一格式输出
     *
     * @param dataStr
     * @return
     */
    public static String getStrDateToStrDate(String dataStr, String format) {
        // A parse failure passes null to formatDateTime, which then returns null.
        return formatDateTime(parseDate(dataStr, format), format);
    }

    /**
     * 从现在开始显示到 当天的24点
     *
     * @return
     */
    public static String getDayEndTime(Date date) {
        // Uses the given date's day, or today when date is null, and sets the last millisecond of
        // that day. The output is formatted to seconds, so it ends in 23:59:59.
        Calendar cc = Calendar.getInstance();
        if (date != null) {
            cc.setTime(date);
        }
        cc.set(cc.get(Calendar.YEAR), cc.get(Calendar.MONTH), cc.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        cc.set(Calendar.MILLISECOND, 999);
        return formatDateTime(cc.getTimeInMillis(), DF_YYYY_MM_DD_HH_MM_SS);
    }

    /**
     * 显示现在开始当前一天的 00:00:00
     *
     * @return
     */
    public static String getDayStartTime(Date date) {
        // Uses the given date's day, or today when date is null, and formats its first instant as
        // 00:00:00.
        Calendar cc = Calendar.getInstance();
        if (date != null) {
            cc.setTime(date);
        }
        cc.set(cc.get(Calendar.YEAR), cc.get(Calendar.MONTH), cc.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        cc.set(Calendar.MILLISECOND, 0);
        return formatDateTime(cc.getTimeInMillis(), DF_YYYY_MM_DD_HH_MM_SS);
    }

    /**
     * Returns 1 for Sunday through 7 for Saturday. A parse failure leaves date null, and setTime
     * then throws NullPointerException.
     */
    public static int getDayOfWeekFromStrDate(String dttm, String format) {
        Date date = parseDate(dttm, format);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Moves to Monday of the current week, with Sunday as the week's last day. Sunday's value 1
     * becomes 8, so 2 - 8 = -6 steps back to the Monday before. Wednesday (4) steps back 2.
     */
    public static String getBeginDayOfWeek() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int dayofweek = cal.get(Calendar.DAY_OF_WEEK);
        if (dayofweek == 1) {
            dayofweek += 7;
        }
        cal.add(Calendar.DATE, 2 - dayofweek);
        return getDayStartTime(cal.getTime());
    }

    /**
     * Reparses Monday's start text, adds six days to reach Sunday, and returns the last second of
     * that day.
     */
    public static String getEndDayOfWeek() {
        //2.)增加6天
        Calendar cal = Calendar.getInstance();
        Date datessss = parseDate(getBeginDayOfWeek(), DateTimeUtil.DF_YYYY_MM_DD_HH_MM_SS);
        cal.setTime(datessss);
        cal.add(Calendar.DAY_OF_WEEK, 6);
        //获取本周星期日的时间
        return DateTimeUtil.getDayEndTime(cal.getTime());
    }

    public static String getDisplayTime(long milliseconds) {
        // This replaces the shared static formatBuilder with an "HH:mm" formatter. timeDifference
        // recreates its formatter when the field holds another pattern.
        formatBuilder = new SimpleDateFormat(DF_HH_MM);
        return formatBuilder.format(milliseconds);
    }

    //得到规定天数之前的时间
    public static String getDaysBetwwen(int day) {
        // Date text for day days before today. A negative day gives a future date.
        Calendar old = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DF_YYYY_MM_DD);
        old.add(Calendar.DATE, -day);
        return simpleDateFormat.format(old.getTime());
    }

    /**
     * The current time moved back day calendar days, keeping the time of day.
     */
    private static Date getDateAdd(int day) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DF_YYYY_MM_DD);
        Calendar old = Calendar.getInstance();
        old.add(Calendar.DATE, -day);
        return old.getTime();
    }

    /**
     * secondStart is a millisecond long and secondEnd is a millisecond count as text. Both are
     * formatted to second precision and reparsed, so milliseconds are dropped before subtracting.
     * Example: a 90,061,000 ms span gives 1 day, 1 hour, 1 minute and 1 second. A non-numeric
     * secondEnd throws NumberFormatException, because that parse is outside the try.
     */
    public static String timeDifference(long secondStart, String secondEnd) {
        // The shared formatter is created when none exists yet or when getTimeDesc or
        // getDisplayTime last stored another pattern in the field.
        if (formatBuilder == null || !DF_YYYY_MM_DD_HH_MM_SS.equals(formatBuilder.toPattern())) {
            formatBuilder = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        }
        String startTime = formatBuilder.format(secondStart);
        String endTime = formatBuilder.format(new Date(Long.parseLong(secondEnd)));
        SimpleDateFormat sdf = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        try {
            //获取两个毫秒数相隔的时间
            long diff = sdf.parse(endTime).getTime() - sdf.parse(startTime).getTime();
            return diff / day + "天" + diff % day / hour + "时" + diff % day % hour / minute + "分"
                    + diff % day % hour % minute / second + "秒";
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 返回两个时间相差的分钟部分(0-59)
     *
     * @param beginTimeStr 开始时间，格式 dd-MM-yyyy HH:mm:ss
     * @return
     */
    public static Integer minuteDifference(String beginTimeStr, String endTimeStr) {
        // Parses both times as dd-MM-yyyy HH:mm:ss and returns only the minute part of the span.
        // This is 0 to 59, or -59 to 0 when the end is earlier, and null when parsing fails.
        // Example: 2 hours 15 minutes apart returns 15.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            Date dat = sdf.parse(beginTimeStr);
            Date timeEndStr = sdf.parse(endTimeStr);
            long diff = timeEndStr.getTime() - dat.getTime();//这样得到的差值是毫秒级别
            long seconds = diff / 1000 % 60;
            long minutes = (diff / minute) % 60;
            long hours = (diff / hour) % 24;
            long years = diff / (365L * 24 * 60 * 60 * 1000);
            long days = (diff / day) % 365;
            return Integer.parseInt(String.valueOf(minutes));
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * @param times
     * @param x
     * @return
     */
    private static boolean isNearlyXDay(long times, int x) {
        // True from the start of the day x days ago up to, but not including, the start of
        // yesterday, so today and yesterday are excluded.
        long time = toJavaTS(times);
        return time < getPastDate(1).getTime()
                && time >= getPastDate(x).getTime();
    }

    /**
     * 0表示今天 1表示七天之内 2表示30天内 3表示更久
     *
     * @param times
     * @return
     */
    public static int roadshowWatchTimeState(long times) {
        // Returns 0 for today. It returns 1 for any other time no earlier than now minus 7 days,
        // and 2 for one no earlier than now minus 37 days, because the second step moves the same
        // calendar back 30 more days. Older times return 3. Both bounds keep the current time of
        // day rather than midnight.
        long time = toJavaTS(times);
        if (isToday(time)) {
            return 0;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 7);
            if (time >= calendar.getTimeInMillis()) {
                return 1;

            } else {
                calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - 30);
                if (time >= calendar.getTimeInMillis()) {
                    return 2;
                } else return 3;
            }
        }
    }
}
