package app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting. Input text is always parsed with Locale.US, so the AM/PM marker
 * of server and stored dates reads the same on every device. Text built for display uses the
 * device locale, text that is stored or sent uses Locale.US.
 */
public final class DateUtils {
    /** Server format of subscriptionExpiry and autoPayDueDate. */
    public static final String SERVER_FORMAT = "MM/dd/yyyy hh:mm:ss aa";
    /** Format of chat message dates (MessageModel.messageDate). */
    public static final String MESSAGE_FORMAT = "dd-MM-yyyy hh:mm a";

    /** Read by callers only to make sure the class is loaded. */
    public static final int INIT_MARKER = 0;
    public static final int initFlag = INIT_MARKER;

    /**
     * Static methods only; the class is never instantiated.
     */
    private DateUtils() {
    }

    /** A server date ("MM/dd/yyyy hh:mm:ss aa"), or null when it is null or does not parse. */
    public static Date parseDate(String date) {
        // A null date returns null without logging; only a parse failure prints a stack trace.
        if (date == null) {
            return null;
        }
        try {
            // A new SimpleDateFormat is made on every call because instances are not thread-safe.
            // trim drops surrounding spaces before parsing.
            return new SimpleDateFormat(SERVER_FORMAT, Locale.US).parse(date.trim());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as parseDate.
     */
    public static Date parse(String date) {
        return parseDate(date);
    }

    /** Time in millis formatted with the given pattern, for storing or sending (Locale.US). */
    public static String formatDate(String pattern, long timeMillis) {
        // Locale.US keeps the AM/PM marker and the digits the same on every device.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMillis));
    }

    public static String format(String pattern, long timeMillis) {
        return formatDate(pattern, timeMillis);
    }

    /**
     * Re-formats date text from one pattern to another for display; "" when the text is null or
     * does not parse.
     */
    public static String formatDate(String date, String inputPattern, String outputPattern) {
        // Empty text returns "" before any parsing.
        if (date == null || date.isEmpty()) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat(inputPattern, Locale.US).parse(date.trim());
            if (parsed == null) {
                return "";
            }
            // The device locale is used here, so the AM/PM marker and month names follow the
            // user's language.
            return new SimpleDateFormat(outputPattern, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same as the three-argument formatDate; so are convertFormat and reformatDate.
     */
    public static String convertDateFormat(String date, String inputPattern, String outputPattern) {
        return formatDate(date, inputPattern, outputPattern);
    }

    public static String convertFormat(String date, String inputPattern, String outputPattern) {
        return formatDate(date, inputPattern, outputPattern);
    }

    public static String reformatDate(String date, String inputPattern, String outputPattern) {
        return formatDate(date, inputPattern, outputPattern);
    }

    /** The time of day ("hh:mm a") of a chat message date; "" when it does not parse. */
    public static String formatMessageDate(String messageDate) {
        // Keeps only the time of day: a "dd-MM-yyyy hh:mm a" message date shows as, for example,
        // "02:30 PM".
        return formatDate(messageDate, MESSAGE_FORMAT, "hh:mm a");
    }

    /** True when the instant falls on the calendar day before today (device time zone). */
    public static boolean isYesterday(long timeMillis) {
        Calendar yesterday = Calendar.getInstance();
        // Adding -1 to DAY_OF_YEAR also rolls the year back. On the first day of a year, yesterday
        // lies in the previous year, and the YEAR check still holds.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(timeMillis);
        return yesterday.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
