/*
 * Stateless date, number, phone, text and validation helpers, reached through the single instance
 * field. Most date methods build a new SimpleDateFormat on every call, so calls from different
 * threads never share formatter state. The static $default methods fill in omitted Kotlin default
 * arguments, chosen by bit flags in mask, and then call the real method. getDayName,
 * minutesBetween and parseDateUtc let checked parse failures escape unchecked through rethrow.
 * formatDate, parseDate and localizeMessage swallow failures and fall back to a value instead.
 */
package app.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import app.locale.LocaleHelper;

import kotlin.collections.CollectionsKt;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class FormatUtils {
    public static final FormatUtils instance = new FormatUtils();

    private FormatUtils() {
    }

    /**
     * Formats the instant in the JVM default time zone, using the given pattern and locale.
     */
    public final String formatMillis(long timeInMillis, String dateFormat, Locale locale) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        Intrinsics.checkNotNullParameter(locale, "locale");

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, locale);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);

        return simpleDateFormat.format(calendar.getTime());
    }

    public final String formatNow(String style, Locale locale) {
        Intrinsics.checkNotNullParameter(style, "style");
        String format = new SimpleDateFormat(style, locale).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");

        return format;
    }

    /**
     * Bit 4 of mask marks locale as omitted, so it becomes null and formatDate falls back to
     * Locale.ENGLISH.
     */
    public static String formatDate$default(FormatUtils formatUtils, Date date, String style, Locale locale, int mask, Object marker) {
        if ((mask & 4) != 0) {
            locale = null;
        }
        return formatUtils.formatDate(date, style, locale);
    }

    public static Date parseDate$default(FormatUtils formatUtils, String dateStr, String style, Locale locale, int mask, Object marker) {
        if ((mask & 4) != 0) {
            locale = null;
        }
        return formatUtils.parseDate(dateStr, style, locale);
    }

    /**
     * Bit 2 marks defaultValue as omitted; it then becomes the empty string.
     */
    public static String formatThousands$default(FormatUtils formatUtils, String value, String defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultValue = "";
        }
        return formatUtils.formatThousands(value, defaultValue);
    }

    /**
     * Writes an integer string with dots as thousands separators. For example, "1234567" becomes
     * "1,234,567" in US format and then "1.234.567", and "-1234" gives "-1.234". Anything
     * toLongOrNull rejects returns defaultValue, such as "12.5", "" or a number beyond the long
     * range.
     */
    public final String formatThousands(String value, String defaultValue) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");

        Long number = kotlin.text.StringsKt.toLongOrNull(value);

        if(number == null) {
            return defaultValue;
        }
        else {
            String sb = NumberFormat.getNumberInstance(Locale.US).format(number.longValue());
            // A long formatted in US style has no decimal point, so the first token is the whole
            // text before the commas are swapped.
            String nextToken = new StringTokenizer(sb, ".").nextToken();
            Intrinsics.checkNotNull(nextToken);
            String result = kotlin.text.StringsKt.replace(nextToken, ",", ".", false);
            Intrinsics.checkNotNull(result);
            return result;
        }
    }

    /**
     * Bit 1 supplies the "MM-dd-yyyy" pattern and bit 2 supplies Locale.ENGLISH when those
     * arguments were left out.
     */
    public static String formatNow$default(FormatUtils formatUtils, String style, Locale locale, int mask, Object marker) {
        if ((mask & 1) != 0) {
            style = "MM-dd-yyyy";
        }
        if ((mask & 2) != 0) {
            locale = Locale.ENGLISH;
        }

        return formatUtils.formatNow(style, locale);
    }

    /**
     * Bit 4 sets field to 1, which is Calendar.YEAR, so the default compares calendar years.
     */
    public static int differenceInField$default(FormatUtils formatUtils, Date firstDate, Date secondDate, int field, int mask, Object marker) {
        if ((mask & 4) != 0) {
            field = 1;
        }

        return formatUtils.differenceInField(firstDate, secondDate, field);
    }

    /**
     * Whole numbers print with no decimals and others with one rounded decimal: 3.0 gives "3" and
     * 3.14 gives "3.1". The default locale picks the decimal separator, so it may be a comma.
     */
    public final String formatDecimal(double value) {
        if (value % 1 == 0.0) {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");

            return format;
        }
        else {
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String format = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");

            return format;
        }
    }


    /**
     * Moves the current instant forward by the default zone's raw UTC offset, which leaves out
     * daylight saving. In a +07:00 zone the result is 25,200,000 ms ahead of now. Field 14 is
     * Calendar.MILLISECOND.
     */
    public final Date nowWithOffset() {
        Calendar calendar = Calendar.getInstance();

        calendar.add(14, calendar.getTimeZone().getRawOffset());
        java.util.Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "run(...)");

        return time;
    }

    /**
     * Drops every space, then rewrites each "+6208" and each "+628" to "628". For example, "+62
     * 812 345" becomes "62812345".
     */
    public final String normalizePhone(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(value, " ", "", false), "+6208", "628", false), "+628", "628", false);
    }

    /**
     * Returns a matcher for up to three digits, optionally followed by a dot and up to two digits,
     * anchored only at the start. Whether the whole amount must fit depends on the caller using
     * matches or lookingAt. A null amount gives null.
     */
    public final Matcher amountMatcher(String amount) {
        if(amount == null) {
            return null;
        } else {
            Pattern amountPattern = Pattern.compile("^\\d{0,3}(\\.\\d{0,2})?");

            return amountPattern.matcher(amount);
        }
    }

    /**
     * Parses inputDate with the given pattern in English, then prints the short day name ("EE") in
     * the target locale. A parse failure escapes as ParseException through rethrow.
     */
    public final String getDayName(String inputDate, String format, Locale locale) {
        try {
            Intrinsics.checkNotNullParameter(inputDate, "inputDate");
            Intrinsics.checkNotNullParameter(format, "format");
            Intrinsics.checkNotNullParameter(locale, "locale");

            SimpleDateFormat parser = new SimpleDateFormat(format, Locale.ENGLISH);
            Date parse = parser.parse(inputDate);

            if(parse == null) {
                parse = new Date();
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EE", locale);
            String dayName = simpleDateFormat.format(parse);
            Intrinsics.checkNotNullExpressionValue(dayName, "format(...)");

            return dayName;
        }
        catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Subtracts the raw field values, first minus second, and ignores the rest of each date. With
     * YEAR, two instants one day apart across a new year give 1 or -1, while instants eleven
     * months apart in the same year give 0.
     */
    public final int differenceInField(Date firstDate, Date secondDate, int field) {
        Intrinsics.checkNotNullParameter(firstDate, "firstDate");
        Intrinsics.checkNotNullParameter(secondDate, "secondDate");

        Calendar now = Calendar.getInstance();
        now.setTime(firstDate);

        Calendar expiryDate = Calendar.getInstance();
        expiryDate.setTime(secondDate);

        return now.get(field) - expiryDate.get(field);
    }

    /**
     * Formats the instant as "dd MMM, yyyy#HH:mm#Z" and splits it on '#' into three parts: the
     * date, the time and a numeric offset such as "+0700". A null timeZone keeps the formatter's
     * default zone.
     */
    private final List formatDateParts(long epochMillis, Locale locale, TimeZone timeZone) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy#HH:mm#Z", locale);

        if (timeZone != null) {
            simpleDateFormat.setTimeZone(timeZone);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(epochMillis);

        String format = simpleDateFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");

        return kotlin.text.StringsKt.split(format, new String[]{"#"}, false, 0);
    }

    static List formatDateParts$default(FormatUtils formatUtils, long epochMillis, Locale locale, TimeZone timeZone, int mask, Object marker) {
        if ((mask & 4) != 0) {
            timeZone = null;
        }
        return formatUtils.formatDateParts(epochMillis, locale, timeZone);
    }

    /**
     * A null date, or any exception while formatting such as a bad pattern, yields "" instead of
     * throwing. A null locale means Locale.ENGLISH.
     */
    public final String formatDate(Date date, String style, Locale locale) {
        Intrinsics.checkNotNullParameter(style, "style");
        String format = "";

        if (date != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(style, locale == null ? Locale.ENGLISH : locale);

                format = simpleDateFormat.format(date);
            } catch (Exception e) {
            }
        }
        else {
            format = null;
        }
        return format == null ? "" : format;
    }

    /**
     * Index always equals position, so each character is judged by its own place. "081234567890"
     * becomes "081******890", and a string of six characters or fewer comes back unchanged.
     */
    public final String maskPhone(String phoneNo) {
        Intrinsics.checkNotNullParameter(phoneNo, "phoneNo");

        Collection masked = new ArrayList<>(phoneNo.length());
        int position = 0;
        int index = 0;
        while (position < phoneNo.length()) {
            char character = phoneNo.charAt(position);
            int nextIndex = index + 1;
            // Only the first three and the last three characters stay visible.
            if (index >= 3 && index < phoneNo.length() - 3) {
                character = '*';
            }
            masked.add(character);
            position++;
            index = nextIndex;
        }

        return CollectionsKt.joinToString(masked, "", "", "", -1, "...", null);
    }

    /**
     * Parses both texts as "MM-dd-yyyy HH:mm" in the default locale and returns whole minutes from
     * start to end. The result is truncated toward zero and is negative when end is earlier; 10:00
     * to 11:30 on the same day gives 90. Unparseable text throws ParseException through rethrow.
     */
    public final int minutesBetween(String startDate, String endDate) {
        try {
            Intrinsics.checkNotNullParameter(startDate, "startDate");
            Intrinsics.checkNotNullParameter(endDate, "endDate");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.getDefault());

            Date start = simpleDateFormat.parse(startDate);
            Intrinsics.checkNotNull(start);
            Date end = simpleDateFormat.parse(endDate);
            Intrinsics.checkNotNull(end);
            long time = end.getTime() - start.getTime();

            return (int) (time / 60000);
        }
        catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Current time as "HH:mm" in the default zone and locale.
     */
    public final String currentTime() {
        Date time = Calendar.getInstance().getTime();

        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(time);
    }

    /**
     * Treats message as an "English | other" pair. When " | " is present, it returns the first
     * part if the selected language is "en" and the second part otherwise, ignoring any further
     * parts. A message without the separator, or any exception, returns the text unchanged.
     */
    public final String localizeMessage(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(message, "message");

        try {
            List parts = kotlin.text.StringsKt.split(message, new String[]{" | "}, false, 0);

            if (parts.size() > 1) {
                message = Intrinsics.areEqual(LocaleHelper.INSTANCE.getSelectedLanguage(context), "en") ? (String) parts.get(0) : (String) parts.get(1);
            }
        }
        catch (Exception e) {
        }

        return message;
    }

    public final boolean isValidEmail(String mEmail) {
        Intrinsics.checkNotNullParameter(mEmail, "mEmail");
        Pattern compile = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

        return compile.matcher(mEmail).matches();
    }

    /**
     * Returns null instead of throwing when the text can't be parsed or the pattern is invalid. A
     * null locale means Locale.ENGLISH.
     */
    public final Date parseDate(String dateStr, String style, Locale locale) {
        Intrinsics.checkNotNullParameter(dateStr, "dateStr");
        Intrinsics.checkNotNullParameter(style, "style");

        Date result = null;

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(style, locale == null ? Locale.ENGLISH : locale);;

            result = simpleDateFormat.parse(dateStr);
        }
        catch (Exception e) {}

        return result;
    }

    /**
     * Reads the text as UTC wall-clock time, so "00:00" with pattern "HH:mm" maps to midnight UTC.
     * Parse failures escape as ParseException through rethrow.
     */
    public final Date parseDateUtc(String dateStr, String style, Locale locale) {
        try {
            Intrinsics.checkNotNullParameter(dateStr, "dateStr");
            Intrinsics.checkNotNullParameter(style, "style");
            Intrinsics.checkNotNullParameter(locale, "locale");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(style, locale);

            java.util.TimeZone timeZone = java.util.TimeZone.getTimeZone("UTC");
            simpleDateFormat.setTimeZone(timeZone);

            Date parse = simpleDateFormat.parse(dateStr);
            Intrinsics.checkNotNull(parse);

            return parse;
        }
        catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Null and zero both count as false.
     */
    public final boolean isNonZeroInt(Integer priceBreakQty) {
        if (priceBreakQty == null || priceBreakQty.intValue() == 0) {
            return false;
        }
        return true;
    }

    public final boolean isNonZeroLong(Long priceBreakQty) {
        if (priceBreakQty == null || priceBreakQty.longValue() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Needs at least six characters after surrounding whitespace is trimmed: " abcde " fails and
     * "abcdef" passes.
     */
    public final boolean hasMinPasswordLength(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        return kotlin.text.StringsKt.trim(password).toString().length() > 5;
    }





    /**
     * Returns [date, time, zone label] for an instant formatted in the device zone. Offsets +0700,
     * +0800 and +0900 are labelled WIB, WITA and WIT. Any other offset makes the method reformat
     * the instant at GMT+07:00 and label it WIB.
     */
    public final List getTimezoneLabels(long epochMillis, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        List formatDateParts = formatDateParts$default(this, epochMillis, locale, null, 4, null);
        String date = (String) formatDateParts.get(0);
        String time = (String) formatDateParts.get(1);
        String offset = (String) formatDateParts.get(2);
        // Each hash case is followed by an equals check, so only the exact offset text selects a
        // label.
        switch (offset.hashCode()) {
            case 41195762:
                if (offset.equals("+0700")) {
                    return CollectionsKt.listOf(new String[]{date, time, "WIB"});
                }
                break;
            case 41196723:
                if (offset.equals("+0800")) {
                    return CollectionsKt.listOf(new String[]{date, time, "WITA"});
                }
                break;
            case 41197684:
                if (offset.equals("+0900")) {
                    return CollectionsKt.listOf(new String[]{date, time, "WIT"});
                }
                break;
        }
        List shiftedParts = formatDateParts(epochMillis, locale, TimeZone.getTimeZone("GMT+0700"));
        return CollectionsKt.listOf(new String[]{(String) shiftedParts.get(0), (String) shiftedParts.get(1), "WIB"});
    }

    /**
     * Input filter that refuses a whole inserted chunk if it holds any whitespace. Typing or
     * pasting "ab c" inserts nothing, while "abc" goes in unchanged.
     */
    public final InputFilter rejectWhitespace() {
        return (source, start, end, dest, dStart, dEnd) -> filterWhitespace(source, start, end, dest, dStart, dEnd);
    }

    /**
     * Scans source from start to end. Returning "" replaces the insertion with nothing, and
     * returning null accepts it as typed.
     */
    private static final CharSequence filterWhitespace(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
        while (start < end) {
            if (Character.isWhitespace(source.charAt(start))) {
                return "";
            }
            start++;
        }
        return null;
    }

    /**
     * True only when both codes are exactly "SD", matched case-sensitively.
     */
    public final boolean isSdPair(String serviceOld, String serviceNew) {
        Intrinsics.checkNotNullParameter(serviceOld, "serviceOld");
        Intrinsics.checkNotNullParameter(serviceNew, "serviceNew");

        if (Intrinsics.areEqual(serviceOld, "SD") && Intrinsics.areEqual(serviceNew, "SD")) {
            return true;
        }

        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
