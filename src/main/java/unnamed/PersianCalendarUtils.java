/*
 * Converts Gregorian dates to Persian and Umm al-Qura Islamic dates and formats dates and numbers
 * for display. Persian conversion works on integer day counts: toJulianDay and fromJulianDay map
 * Gregorian dates to and from a count, and getLeapYearInfo finds the Gregorian year and March day
 * on which a Persian year begins. gregorianToPersian then counts days from that start. Islamic
 * conversion uses ICU IslamicCalendar, and every Calendar is built in tehranZone. formatDateString
 * chains parseToMillis, the Persian conversion and the month-name table.
 */
package unnamed;

import android.icu.util.Calendar;
import android.icu.util.IslamicCalendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class PersianCalendarUtils {
    /**
     * Twelve strings, read by formatDateString at index month minus one.
     */
    public static final List persianMonthNames;
    public static final List islamicMonthNames;
    // Break years of the 33-year leap cycle used by getLeapYearInfo
    public static final int[] leapYearCycles = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};
    /**
     * Calendars in this class are built in this zone, so day boundaries follow Tehran local time.
     */
    public static final TimeZone tehranZone = TimeZone.getTimeZone("Asia/Tehran");

    static {
        List platformList;
        List platformList2;

        platformList = CollectionUtils.listOf(new String[]{"\u0641\u0631\u0648\u0631\u062f\u06cc\u0646",
                "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a", "\u062e\u0631\u062f\u0627\u062f",
                "\u062a\u06cc\u0631", "\u0645\u0631\u062f\u0627\u062f", "\u0634\u0647\u0631\u06cc\u0648\u0631",
                "\u0645\u0647\u0631", "\u0622\u0628\u0627\u0646", "\u0622\u0630\u0631", "\u062f\u06cc",
                "\u0628\u0647\u0645\u0646", "\u0627\u0633\u0641\u0646\u062f"});
        persianMonthNames = platformList;
        platformList2 = CollectionUtils.listOf(new String[]{"\u0645\u062d\u0631\u0645", "\u0635\u0641\u0631",
                "\u0631\u0628\u06cc\u0639\u200c\u0627\u0644\u0627\u0648\u0644",
                "\u0631\u0628\u06cc\u0639\u200c\u0627\u0644\u062b\u0627\u0646\u06cc",
                "\u062c\u0645\u0627\u062f\u06cc\u200c\u0627\u0644\u0627\u0648\u0644",
                "\u062c\u0645\u0627\u062f\u06cc\u200c\u0627\u0644\u062b\u0627\u0646\u06cc", "\u0631\u062c\u0628",
                "\u0634\u0639\u0628\u0627\u0646", "\u0631\u0645\u0636\u0627\u0646", "\u0634\u0648\u0627\u0644",
                "\u0630\u06cc\u200c\u0627\u0644\u0642\u0639\u062f\u0647",
                "\u0630\u06cc\u200c\u0627\u0644\u062d\u062c\u0647"});
        islamicMonthNames = platformList2;
    }


    public static final CalendarDate today() {
        ULocale root = ULocale.ROOT;
        TimeZone timeZone = tehranZone;
        Calendar calendar = Calendar.getInstance(timeZone, root);
        // ICU fields 1, 2 and 5 are YEAR, zero-based MONTH (hence +1) and DAY_OF_MONTH, giving
        // today's Gregorian date in Tehran.
        return new CalendarDate(calendar.get(1), calendar.get(2) + 1, calendar.get(5));
    }

    // Returns the Gregorian date that lies yearOffset years away in the given calendar system,
    // at the given month and day of that calendar
    public static final CalendarDate convertDate(String sourceCal, CalendarDate date, int targetMonth, int targetDay, int yearOffset) {
        int year = date.year;
        if (sourceCal.equals("GREGORIAN")) {
            // The Gregorian case only shifts the year; month and day are taken as given without
            // range checks.
            return new CalendarDate(year + yearOffset, targetMonth, targetDay);
        } else if (sourceCal.equals("SOLAR")) {
            // leapInfo.b is the Gregorian year and leapInfo.c the March day on which the shifted
            // Persian year begins.
            LeapInfo leapInfo = getLeapYearInfo(gregorianToPersian(year, date.month, date.day).year + yearOffset);
            // Persian months 1 to 6 have 31 days and later months 30, so month 8, day 10 lands 186
            // + 30 + 9 = 225 days after the year's first day.
            int jdn = (targetDay - 1) + (toJulianDay(leapInfo.b, 3, leapInfo.c) + (targetMonth <= 7 ? (targetMonth - 1) * 31 : ((targetMonth - 7) * 30) + 186));
            return fromJulianDay(jdn);
        } else {
            int year2 = toIslamicDate(date).year + yearOffset;
            ULocale root = ULocale.ROOT;
            TimeZone timeZone = tehranZone;
            IslamicCalendar islamicCalendar = new IslamicCalendar(timeZone, root);
            islamicCalendar.setCalculationType(android.icu.util.IslamicCalendar.CalculationType.ISLAMIC_UMALQURA);
            islamicCalendar.clear();
            // Noon keeps the instant well inside the day, so reading it back in a Gregorian
            // calendar of the same zone yields the intended date.
            islamicCalendar.set(year2, targetMonth - 1, targetDay, 12, 0, 0);
            ULocale root2 = ULocale.ROOT;
            TimeZone timeZone2 = tehranZone;
            android.icu.util.Calendar gregorianCalendar = Calendar.getInstance(timeZone2, root2);
            gregorianCalendar.setTimeInMillis(islamicCalendar.getTimeInMillis());
            return new CalendarDate(gregorianCalendar.get(1), gregorianCalendar.get(2) + 1, gregorianCalendar.get(5));
        }
    }

    // Leap state, Gregorian year and March day of Nowruz for the given Persian year
    public static final LeapInfo getLeapYearInfo(int year) {

        int[] leapYearCycles2 = leapYearCycles;
        int difference = 0;
        int lastLeapDay = leapYearCycles2[0];
        int nextLeapDay = -14;

        int i = 1, length = leapYearCycles2.length;
        // Walks the break years until the first one above year; lastLeapDay ends as the start of
        // the enclosing span and difference as its length.
        while (i < length) {
            int leapDay = leapYearCycles2[i];
            difference = leapDay - lastLeapDay;
            if (year < leapDay) {
                break;
            }
            // Each full 33 years of a finished span add 8 leap days, plus one for every 4 leftover
            // years. For the span 1181 to 1210 (29 years) that adds 7.
            nextLeapDay = nextLeapDay + ((difference / 33) * 8) + ((modulo(difference, 33)) / 4);
            lastLeapDay = leapDay;

            i++;
        }
        int indexOfTheMostRecentLeapYear = year - lastLeapDay;
        // Counts leap days up to year inside the current span on top of the running total. For
        // 1403 the span starts at 1210, index 193, giving 5*8 + 31/4 + 294 = 341.
        int leapCount = ((indexOfTheMostRecentLeapYear / 33) * 8) + (((modulo(indexOfTheMostRecentLeapYear, 33)) + 3) / 4) + nextLeapDay;
        if (modulo(difference, 33) == 4 && difference - indexOfTheMostRecentLeapYear == 4) {
            leapCount++;
        }
        int year2 = year + 621;
        // Gregorian leap days up to year2 (every fourth year less three per four centuries),
        // offset so it can be compared with leapCount.
        int march19Prev = ((year2 / 4) - (((year2 / 100) + 1) * 3) / 4) - 150;
        leapCount += 20;
        // The difference of the two counts is the March day of the Persian new year; for 1403 it
        // is 361 - 341 = 20, in Gregorian year 2024.
        int difference3 = leapCount - march19Prev;
        if (difference - indexOfTheMostRecentLeapYear < 6) {
            indexOfTheMostRecentLeapYear = indexOfTheMostRecentLeapYear - difference + ((difference + 4) / 33) * 33;
        }
        // modulo keeps the dividend's sign, so modulo(0 - 1, 4) gives -1, which is mapped to 4
        // below. For 1403 this yields 0.
        int march19 = modulo(modulo(indexOfTheMostRecentLeapYear + 1, 33) - 1, 4);
        if (march19 == -1) {
            march19 = 4;
        }
        return new LeapInfo(march19, year2, difference3);
    }

    public static final int modulo(int i, int i2) {
        // Truncating remainder, the same as Java %: the sign follows i, and a zero i2 throws
        // ArithmeticException.
        return i - ((i / i2) * i2);
    }

    public static final int toJulianDay(int gy, int gm, int gd) {
        int gy2 = gy + 100100;
        // Evaluates to -1 for January and February and 0 otherwise, so those two months count
        // toward the previous year. modulo(gm + 9, 12) numbers March as 0 through February as 11.
        int gm2 = (gm - 8) / 6;
        return ((gy2 + gm2) * 1461) / 4 + (((modulo(gm + 9, 12) * 153) + 2) / 5) + gd + (-34840408) + (-(((((gy2 + gm2) / 100) * 3) / 4) - 752));
    }

    public static final CalendarDate fromJulianDay(int julianDay) {
        int j4 = julianDay * 4;
        // Reverses toJulianDay; the year offset added there is subtracted again below.
        int p4 = (((((j4 + 183187720) / 146097) * 3) / 4) * 4) + (-3908) + (139361631 + j4);
        int h = (((modulo(p4, 1461)) / 4) * 5) + 308;
        int day = ((modulo(h, 153)) / 5) + 1;
        int month = (modulo((h / 153), 12)) + 1;
        // (8 - month) / 6 is 1 only for months 1 and 2, moving them into the following year.
        int year = ((p4 / 1461) - 100100) + ((8 - month) / 6);
        return new CalendarDate(year, month, day);
    }

    public static final CalendarDate gregorianToPersian(int gy, int gm, int gd) {
        int julianDay = toJulianDay(gy, gm, gd);
        // Round-tripping through the day count normalises the Gregorian year before the Persian
        // year is taken as year - 621.
        int year = fromJulianDay(julianDay).year;
        int year2 = year - 621;
        LeapInfo leapInfo = getLeapYearInfo(year2);
        int farvardin1 = toJulianDay(year, 3, leapInfo.c);
        int f = julianDay - farvardin1;
        if (f >= 0) {
            if (f <= 185) {
                // f from 0 to 185 covers the six 31-day months; f = 40 gives month 2, day 10.
                return new CalendarDate(year2, (f / 31) + 1, (modulo(f, 31)) + 1);
            }
            f -= 186;
        } else {
            year2 = year - 622;
            // A negative f falls in the previous Persian year. Adding 179 maps f = -1 to month 12,
            // day 29, or day 30 when leapInfo.a is 1.
            f += 179;
            if (leapInfo.a == 1) {
                f++;
            }
        }
        return new CalendarDate(year2, (f / 30) + 7, (modulo(f, 30)) + 1);
    }

    public static final CalendarDate toIslamicDate(CalendarDate gregorian) {
        ULocale root = ULocale.ROOT;
        TimeZone timeZone = tehranZone;
        IslamicCalendar islamicCalendar = new IslamicCalendar(timeZone, root);
        islamicCalendar.setCalculationType(android.icu.util.IslamicCalendar.CalculationType.ISLAMIC_UMALQURA);
        islamicCalendar.clear();

        ULocale root2 = ULocale.ROOT;
        TimeZone timeZone2 = tehranZone;
        android.icu.util.Calendar gregorianCalendar = Calendar.getInstance(timeZone2, root2);
        gregorianCalendar.clear();
        // Noon on the Gregorian date fixes the instant, so the Islamic calendar reads the same
        // Tehran day.
        gregorianCalendar.set(gregorian.year, gregorian.month - 1, gregorian.day, 12, 0, 0);
        long timeInMillis = gregorianCalendar.getTimeInMillis();

        islamicCalendar.setTimeInMillis(timeInMillis);
        return new CalendarDate(islamicCalendar.get(1), islamicCalendar.get(2) + 1, islamicCalendar.get(5));
    }

    public static final String formatDateString(String isoDate) {
        Long millis = parseToMillis(isoDate);

        if (millis == null) {
            // Null, blank or unparseable input yields an empty string rather than an exception.
            return "";
        }

        ULocale root = ULocale.ROOT;
        TimeZone timeZone = tehranZone;
        android.icu.util.Calendar calendar = Calendar.getInstance(timeZone, root);
        calendar.setTimeInMillis(millis.longValue());
        CalendarDate date = gregorianToPersian(calendar.get(1), calendar.get(2) + 1, calendar.get(5));

        String dayStr = NumberFormatter.formatInt(date.day);
        int monthIndex = date.month - 1;
        // An out-of-range month leaves the name empty, so the output still has the form "day name
        // year" with two spaces.
        String monthStr = (monthIndex >= 0 && monthIndex < persianMonthNames.size()) ? (String) persianMonthNames.get(monthIndex) : "";
        String yearStr = NumberFormatter.formatInt(date.year);

        StringBuilder sb = new StringBuilder();
        sb.append(dayStr);
        sb.append(" ");
        sb.append(monthStr);
        sb.append(" ");
        sb.append(yearStr);


        return sb.toString();
    }

    public static final String padTwoDigits(int i) {
        return StringUtils.padStart(2, String.valueOf(i));
    }


    public static final Long parseToMillis(String dateString) {
        if (dateString == null || StringUtils.isBlank(dateString)) {
            return null;
        }
        Long millis = null;

        Object m1 = null;
        try {
            // Any Throwable from either parse is caught, wrapped in Failure and turned into null,
            // so callers only see null or epoch millis.
            m1 = Instant.parse(dateString).toEpochMilli();
        } catch (Throwable e) {
            m1 = new Failure(e);
        }
        if (m1 instanceof Failure) {
            m1 = null;
        }
        millis = (Long) m1;

        if (millis == null) {
            Object m2 = null;
            try {
                // Second attempt, for strings that carry an explicit offset, used only when the
                // first parse gave null.
                m2 = OffsetDateTime.parse(dateString).toInstant().toEpochMilli();
            } catch (Throwable e) {
                m2 = new Failure(e);
            }
            millis = (Long) (m2 instanceof Failure ? null : m2);
        }

        return millis;
    }


    public static final String formatNumber(long n) {
        Locale locale = Locale.US;
        Object[] objArr = {Long.valueOf(n)};

        // The US locale fixes the grouping separator to a comma, so 1234567 becomes "1,234,567"
        // before digit conversion.
        String formatted = String.format(locale, "%,d", Arrays.copyOf(objArr, 1));
        String persianDigits = NumberFormatter.toPersianDigits(formatted);

        // Each comma is then replaced by the character at code point 066C.
        String separated = persianDigits.replace(',', '\u066c');
        return separated;
    }
}
