/*
 * Converts dates, numbers, file paths, identifier lists and status labels into display strings,
 * HTML-styled Spanned text, upload paths and API URLs for the app's screens. Most methods are
 * independent static calls that take a Context or use the application context, read string, plural
 * and colour resources, and build results with String.format or SimpleDateFormat, mostly in the
 * default locale. A few chain: the ticket range reuses the single ticket date, the metrics scope
 * uses the private week and month range helpers, getTimePassedFromDate drives the nested TimeAgo,
 * and getLocalePhoneNumber relies on getUserCountry. The only shared state is the
 * generalDecimalsRE constant, built once when the class loads.
 */
package com.evnetra.neofrogmi.utils.tools;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.models.StoreModel;
import com.evnetra.neofrogmi.models.others.CaldatoNumberModel;
import com.evnetra.neofrogmi.models.others.UserModel;
import com.evnetra.neofrogmi.models.ticketmanager.PriorityModel;
import com.evnetra.neofrogmi.models.ticketmanager.TicketDefinitionModel;
import com.evnetra.neofrogmi.utils.NeoCaldatoApplication;
import com.evnetra.neofrogmi.v2.local.models.ActivityTreeModel;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stateless static helpers. Many of them read the application context from
 * NeoCaldatoApplication.Companion, and every date formatter is created per call instead of shared.
 */
public class StringFormatUtils {

    /**
     * Capitalize the first letter of a specific String
     *
     * @param field: String to capitalize
     * @return Capitalized String
     */
    public static String capitalizeText(String field) {
        // A one-character string goes through String.toUpperCase, while longer ones only change
        // the first char, e.g. "hello" becomes "Hello" and the rest keeps its case. An empty
        // string reaches charAt(0) and throws StringIndexOutOfBoundsException.
        if (field.length() == 1) {
            return field.toUpperCase();
        }
        StringBuilder builder = new StringBuilder(field);
        builder.setCharAt(0, Character.toUpperCase(field.charAt(0)));
        return builder.toString();
    }


    /**
     * Builds a relative phrase for the date against the current time, with a minimum resolution of
     * 60000 ms (one minute), and colours it red when the date is already past. A null date gives
     * an empty Spanned.
     */
    public static Spanned getStandardDateForTicketManager(Date date, boolean showExpired, Context context) {
        if (date == null) {
            return Html.fromHtml("");
        }
        Calendar today = Calendar.getInstance();
        Calendar compare = Calendar.getInstance();
        compare.setTime(date);
        String dateString = DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), 60000L, 512).toString();
        // Past dates are wrapped in a red font tag; with showExpired the localized expired label
        // is added in parentheses. The trailing 0 argument has no placeholder and is ignored by
        // String.format.
        if (compare.before(today)) {
            if (showExpired) {
                dateString = String.format("<font color='#ff0000'>%s (%s)</font>", dateString, context.getString(R.string.expired), 0);
            } else {
                dateString = String.format("<font color='#ff0000'>%s</font>", dateString, 0);
            }
            return Html.fromHtml(dateString);
        }
        return Html.fromHtml(dateString);
    }

    /**
     * The plural resource picks its form from ticketCount and also receives it as the format
     * argument. A null context yields an empty string instead of throwing.
     */
    public static String getTicketCountTitle(int ticketCount, Context context) {
        if (context != null) {
            Resources res = context.getResources();
            return res.getQuantityString(R.plurals.tickets_available_title, ticketCount, ticketCount);
        }
        return "";
    }

    public static Spanned getTicketStoreAssigned(TicketDefinitionModel ticketDefinitionModel) {
        return null;
    }

    /**
     * Returns "dd MMM - dd MMM" for the Monday-to-Sunday week before the current one, using month
     * names from the default locale.
     */
    private static String getLastWeekString() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM");
        Calendar startDay = Calendar.getInstance();
        Calendar endDay = Calendar.getInstance();
        // Monday must be the first day of the week on both calendars so that setting SUNDAY lands
        // at the end of the same week as the Monday, not at its start.
        startDay.setFirstDayOfWeek(Calendar.MONDAY);
        endDay.setFirstDayOfWeek(Calendar.MONDAY);
        // Set first day of the previous week (Monday)
        startDay.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        startDay.set(Calendar.WEEK_OF_YEAR, startDay.get(Calendar.WEEK_OF_YEAR) - 1);
        // Set last day of the previous week (Sunday)
        endDay.set(Calendar.WEEK_OF_YEAR, endDay.get(Calendar.WEEK_OF_YEAR) - 1);
        endDay.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String startDayFormatted = dateFormat.format(startDay.getTime());
        String endDayFormatted = dateFormat.format(endDay.getTime());
        return String.format("%s - %s", startDayFormatted, endDayFormatted);
    }

    /**
     * Returns "dd MMM - dd MMM" from the first day of the current month to today.
     */
    private static String getCurrentMonthString() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM");
        Calendar startDay = Calendar.getInstance();
        Calendar endDay = Calendar.getInstance();
        // Set first day of the current month
        startDay.set(Calendar.DAY_OF_MONTH, 1);
        String startDayFormatted = dateFormat.format(startDay.getTime());
        String endDayFormatted = dateFormat.format(endDay.getTime());
        return String.format("%s - %s", startDayFormatted, endDayFormatted);
    }

    public static Spanned getCompletedStatusHtml(String date) {
        // Masking the colour with 0xffffff drops the alpha byte so the hex fits an HTML colour,
        // e.g. 0xFF123456 gives "123456". The localized completed label is bold and coloured,
        // followed by a middle dot and the given date.
        String synchronizedStatus = String.format("<b><font color='#%s'>%s</font></b> · %s",
                Integer.toHexString(ContextCompat.getColor(NeoCaldatoApplication.Companion.getContext(), R.color.colorGreen) & 0xffffff),
                NeoCaldatoApplication.Companion.getContext().getString(R.string.completed),
                date);
        return Html.fromHtml(synchronizedStatus);
    }

    public static Spanned getNoCompletedStatusHtml(String date) {
        // Same layout as the completed status, with the red colour and the not-completed label.
        String noSyncStatus = String.format("<b><font color='#%s'>%s</font></b> · %s",
                Integer.toHexString(ContextCompat.getColor(NeoCaldatoApplication.Companion.getContext(), R.color.colorRed) & 0xffffff),
                NeoCaldatoApplication.Companion.getContext().getString(R.string.no_completed),
                date);
        return Html.fromHtml(noSyncStatus);
    }

    public static Spanned getUploadingAttachmentsString(int currentAttachment, int totalAttachments) {
        // The string resource receives the current and total attachment numbers as its two format
        // arguments, and the whole text is coloured green.
        String xOfYText = String.format("<font color='#%s'>%s</font>",
                Integer.toHexString(ContextCompat.getColor(NeoCaldatoApplication.Companion.getContext(), R.color.colorGreen) & 0xffffff),
                NeoCaldatoApplication.Companion.getContext().getString(R.string.uploading_attachment_n_of_m, currentAttachment, totalAttachments));
        return Html.fromHtml(xOfYText);
    }

    @Nullable
    public static String formatLongDate(@Nullable Date date) {
        // Joins the default locale's LONG date form with a 24-hour "HH:mm" time, separated by a
        // comma.
        String dateFormatted = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(date);
        String timeFormatted = new SimpleDateFormat("HH:mm").format(date);
        return String.format("%s, %s", dateFormatted, timeFormatted);
    }

    @Nullable
    public static String formatShortDate(@Nullable Date date) {
        // Uses the default locale's MEDIUM date form with no time part.
        String dateFormatted = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
        return dateFormatted;
    }

    /**
     * Only Spanish and Portuguese default languages get a comma; every other language gets a dot.
     * getThousandSeparator returns the opposite character for the same languages.
     */
    public static String getDecimalSeparator() {
        String lang = Locale.getDefault().getLanguage();
        return lang.equals("es") || lang.equals("pt") ? "," : ".";
    }

    public static String getThousandSeparator() {
        String lang = Locale.getDefault().getLanguage();
        return lang.equals("es") || lang.equals("pt") ? "." : ",";
    }

    /**
     * Computed once when the class loads, so a later change of default locale does not alter it.
     */
    public static final String generalDecimalsRE = getGeneralDecimalsRE();

    public static String getGeneralDecimalsRE() {
        // Matches up to 10 digits optionally followed by a literal dot and up to 2 decimals, e.g.
        // "1234.5" matches and "1234.567" does not; both parts may be empty.
        return String.format("[0-9]{0,10}(\\.[0-9]{0,2})?", StringFormatUtils.getDecimalSeparator());
    }

    /**
     * Turns a millisecond duration into a localized "N units ago" phrase, picking the largest unit
     * that fits at least once.
     */
    public static class TimeAgo {
        private Context mContext;

        public TimeAgo(Context context) {
            mContext = context;
        }

        /**
         * Ordered from largest to smallest unit: a year is taken as 365 days and a month as 30
         * days. The order matters because timeToDuration stops at the first unit whose quotient is
         * positive, and its index must line up with timeAgoString.
         */
        private List<Long> times = Arrays.asList(
                TimeUnit.DAYS.toMillis(365),
                TimeUnit.DAYS.toMillis(30),
                TimeUnit.DAYS.toMillis(1),
                TimeUnit.HOURS.toMillis(1),
                TimeUnit.MINUTES.toMillis(1));

        /**
         * Index 0 to 4 select years, months, days, hours and minutes with timeQuantity choosing
         * the plural form; index 5 is the right-now text. All six strings are built on each call,
         * and any index outside 0 to 5 throws IndexOutOfBoundsException.
         */
        public String timeAgoString(int index, int timeQuantity) {
            List<String> timesString = Arrays.asList(
                    mContext.getResources().getQuantityString(R.plurals.years_ago, timeQuantity, timeQuantity),
                    mContext.getResources().getQuantityString(R.plurals.months_ago, timeQuantity, timeQuantity),
                    mContext.getResources().getQuantityString(R.plurals.days_ago, timeQuantity, timeQuantity),
                    mContext.getResources().getQuantityString(R.plurals.hours_ago, timeQuantity, timeQuantity),
                    mContext.getResources().getQuantityString(R.plurals.minutes_ago, timeQuantity, timeQuantity),
                    mContext.getString(R.string.right_now));
            return timesString.get(index);
        }

        /**
         * Example: 5,400,000 ms (90 minutes) divides to 0 for year, month and day, then to 1 for
         * an hour, so index 3 gives the one-hour plural plus the ago label. Durations under a
         * minute, zero or negative never produce a positive quotient and fall through to the
         * right-now text.
         */
        public String timeToDuration(long duration) {
            String ago = "";
            int i = 0;
            for (Long time : times) {
                long timeTicks = duration / time;
                if (timeTicks > 0) {
                    // Use the largest unit that fits at least once
                    ago = String.format("%s %s", timeAgoString(i, (int) timeTicks),
                            mContext.getString(R.string.ago));
                    break;
                }
                i++;
            }
            if (ago.isEmpty()) {
                ago = mContext.getString(R.string.right_now);
            }
            return ago;
        }
    }

    /**
     * Return the time passed since the given date, or since now when it is null
     *
     * @return time passed since the date
     */
    @Nullable
    public static String getTimePassedFromDate(Context context, Date limitDate) {
        // A null date is replaced by the current time, so the duration is about zero and the
        // result is the right-now text.
        if (limitDate == null) {
            limitDate = Calendar.getInstance().getTime();
        }
        TimeAgo timeAgo = new TimeAgo(context);
        long currentTime = System.currentTimeMillis();
        // A limit date in the future gives a negative duration, which TimeAgo also reports as
        // right now.
        long durationCalculated = currentTime - limitDate.getTime();
        return timeAgo.timeToDuration(durationCalculated);
    }

    /**
     * Return TicketModel state in gray
     *
     * @return return complete string to be used
     */
    public static Spanned getTicketRangeDates(TicketDefinitionModel ticket, Context context) {
        // Both font tags receive the same gray colour and the same ticket state value.
        String rangeDatesHtml = "<font color='%s'>%s</font> · <font color='%s'>%s</font>";
        return Html.fromHtml(String.format(rangeDatesHtml,
                Integer.toHexString(ContextCompat.getColor(context, R.color.colorGray3)),
                ticket.getTicket_state(),
                Integer.toHexString(ContextCompat.getColor(context, R.color.colorGray3)),
                ticket.getTicket_state()), Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Return TicketModel id and description
     *
     * @return return complete string to be used
     */
    public static String getTicketDetails(TicketDefinitionModel ticket) {
        // Produces "#<id> · <description>", e.g. id 42 and "Leak" give "#42 · Leak".
        String rangeDatesHtml = "#%s · %s";
        return String.format(rangeDatesHtml, ticket.getId(), ticket.getDescription());
    }

    public static Spanned getTaskAnsweredPreviouslyHtml() {
        // Bold red label built with the same alpha-masking step as the completed status helpers.
        String answeredPreviouslyStatus = String.format("<b><font color='#%s'>%s</font></b>",
                Integer.toHexString(ContextCompat.getColor(NeoCaldatoApplication.Companion.getContext(), R.color.colorRed) & 0xffffff),
                NeoCaldatoApplication.Companion.getContext().getString(R.string.task_completed_previously_short));
        return Html.fromHtml(answeredPreviouslyStatus);
    }

    public static Spanned getProcessingStatusHtml() {
        // When the current API environment is not production, a literal "(waiting confirmation)"
        // suffix, not a resource string, is added inside the bold text.
        if (NeoCaldatoApplication.Companion.getCurrentApiEnvironment() == NeoCaldatoApplication.Companion.getENVIRONMENT_API_PRODUCTION()) {
            return Html.fromHtml(String.format("<b>%s</b>",
                    NeoCaldatoApplication.Companion.getContext().getString(R.string.processing)));
        } else {
            return Html.fromHtml(String.format("<b>%s (waiting confirmation)</b>",
                    NeoCaldatoApplication.Companion.getContext().getString(R.string.processing)));
        }
    }

    public static Spanned getProcessedStatusHtml(String date) {
        // Bold finished label, a middle dot, then the given date text unchanged.
        return Html.fromHtml(String.format("<b>%s</b> · %s",
                NeoCaldatoApplication.Companion.getContext().getString(R.string.finished_label), date));
    }

    public static Spanned getProcessingStoreStatusHtml(String storeId) {
        // Shows the finished label, the store id, then the pending-store label in square brackets.
        return Html.fromHtml(String.format("<b>%s</b> · %s [ %s ]",
                NeoCaldatoApplication.Companion.getContext().getString(R.string.finished_label),
                storeId,
                NeoCaldatoApplication.Companion.getContext().getString(R.string.pending_store)));
    }

    public static String formatShortAMPMDate(Date date) {
        // 12-hour clock with the AM/PM marker directly after the minutes and no space, in the
        // default time zone and locale.
        return new SimpleDateFormat("hh:mmaaa").format(date);
    }

    public static String formatShortAMPMDate(String date) {
        if (date == null) {
            return "-";
        }
        // Date.parse is the legacy parser; a string it cannot read throws IllegalArgumentException
        // rather than returning a value. A null string returns "-" before this point.
        long parsedDate = Date.parse(date);
        return formatShortAMPMDate(new Date(parsedDate));
    }

    /**
     * Shows only the time when the occurrence falls on the current day of the year, otherwise the
     * full "d MMM yyyy, hh:mmaaa" form, in utcZone when one is given.
     */
    public static String formatOccurrenceDate(Date date, String utcZone) {
        Calendar currentDate = Calendar.getInstance();
        Calendar occurrenceDate = Calendar.getInstance();
        occurrenceDate.setTime(date);
        String occurrenceTextDate = "";

        Calendar maxCalendar = Calendar.getInstance();
        // Calendar is lenient by default, so a day of year of 2199 rolls forward several years
        // past the current one; occurrences after that cutoff return an empty string.
        maxCalendar.set(Calendar.DAY_OF_YEAR, 2199);
        if (maxCalendar.before(occurrenceDate)) {
            return "";
        }

        DateFormat formatterHourAMPM = new SimpleDateFormat("hh:mmaaa");
        DateFormat formatterDate = new SimpleDateFormat("d MMM yyyy, hh:mmaaa");
        // A null utcZone keeps the device default zone. An unknown zone ID makes
        // TimeZone.getTimeZone return GMT instead of failing.
        if (utcZone != null) {
            TimeZone tz = TimeZone.getTimeZone(utcZone);
            formatterHourAMPM.setTimeZone(tz);
            formatterDate.setTimeZone(tz);
        }
        // Only the day-of-year field is compared, and it comes from the default-zone calendar, not
        // from utcZone.
        if (occurrenceDate.get(Calendar.DAY_OF_YEAR) == currentDate.get(Calendar.DAY_OF_YEAR)) {
            occurrenceTextDate = formatterHourAMPM.format(date);
        } else {
            occurrenceTextDate = formatterDate.format(date);
        }
        return occurrenceTextDate;
    }

    /**
     * Same cutoff and zone handling as formatOccurrenceDate, but always prints the full date and
     * time form.
     */
    public static String formatDate(Date date, String utcZone) {
        Calendar occurrenceDate = Calendar.getInstance();
        occurrenceDate.setTime(date);
        String occurrenceTextDate = "";

        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.set(Calendar.DAY_OF_YEAR, 2199);
        if (maxCalendar.before(occurrenceDate)) {
            return "";
        }

        DateFormat formatterDate = new SimpleDateFormat("d MMM yyyy, hh:mmaaa");
        if (utcZone != null) {
            TimeZone tz = TimeZone.getTimeZone(utcZone);
            formatterDate.setTimeZone(tz);
        }
        occurrenceTextDate = formatterDate.format(date);
        return occurrenceTextDate;
    }

    /**
     * Treats the text as an amount in hundredths and inserts a decimal point two places from the
     * right.
     */
    public static String formatHundredValue(String value) {
        if (isNullOrEmpty(value)) {
            return "";
        }
        // Up to 9 characters are parsed as a double and divided by 100, e.g. "150" gives "1.5" and
        // "12345" gives "123.45". Non-numeric text throws NumberFormatException.
        if (value.length() <= 9) {
            return String.valueOf(Double.parseDouble(value) / 100.0);
        }
        // Long values are split as text to keep their precision
        return String.format("%s.%s", value.substring(0, value.length() - 2), value.substring(value.length() - 2));
    }

    /**
     * Parses the text as a float and rounds it to a whole number with HALF_UP, e.g. "12.7" gives
     * "13" and "2.5" gives "3". Non-numeric text throws NumberFormatException.
     */
    public static String formatToGeneralDecimals(String value) {
        String formattedValue = String.format("%.0f", Float.parseFloat(value));
        return formattedValue;
    }

    public static String formatToGeneralDecimals(double value) {
        // Keeps at most two decimals and drops trailing zeros, e.g. 3.14159 gives "3.14" and 2.0
        // gives "2"; DecimalFormat rounds HALF_EVEN and uses the default locale's decimal
        // separator.
        DecimalFormat df = new DecimalFormat("#.##");
        String formattedValue = df.format(value);
        return formattedValue;
    }

    /**
     * A null date yields the literal "-undefined-" instead of null. Otherwise the output has the
     * form "dd-MM-yyyy HH:mm:ss" with English month handling.
     */
    public static String getStandardDate(Date date) {
        if (date == null) {
            return "-undefined-";
        } else {
            java.text.DateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", java.util.Locale.ENGLISH);
            Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("Etc/GMT+0"));
            calendar.setTimeInMillis(date.getTime());
            return df.format(calendar.getTime()).replace("GMT", "");
        }
    }

    /**
     * The "zz" pattern writes the default zone as a short name or as a GMT offset; when it is an
     * offset, removing "GMT" leaves only the sign and hours:minutes. Null input returns null.
     */
    public static String getStandardDateWithTimezoneOffset(Date date) {
        if (date == null) {
            return null;
        } else {
            java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszz", java.util.Locale.ENGLISH);
            return df.format(date).replace("GMT", "");
        }
    }

    /**
     * The formatter is set to GMT+0, so the "yyyy-MM-dd" day is the UTC day, which can differ from
     * the local day near midnight.
     */
    public static String getStandardISO6081ShortDate(Date date) {
        if (date == null) {
            return null;
        } else {
            java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH);
            df.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("Etc/GMT+0"));
            calendar.setTimeInMillis(date.getTime());
            return df.format(calendar.getTime()).replace("GMT", "");
        }
    }

    /**
     * Defaults the zone to Etc/GMT+0, which getRoutineExecutionUrl relies on for its date query
     * parameter.
     */
    public static String getStandarISO6081Date(Date date) {
        return getStandarISO6081Date(date, "Etc/GMT+0");
    }

    /**
     * Formats in the given zone and then removes any "GMT" text from the zone part of the result.
     * A null date returns null.
     */
    public static String getStandarISO6081Date(Date date, String utc) {
        if (date == null) {
            return null;
        } else {
            java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszz", java.util.Locale.ENGLISH);
            df.setTimeZone(TimeZone.getTimeZone(utc));
            Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone(utc));
            calendar.setTimeInMillis(date.getTime());
            return df.format(calendar.getTime()).replace("GMT", "");
        }
    }

    /**
     * Parses with a numeric-offset zone pattern in the default locale. On ParseException the stack
     * trace is printed and null is returned, so callers must handle null.
     */
    public static Date parseStandarISO6081Date2(String date) {
        String pattern = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            Date parsedDate = format.parse(date);
            return parsedDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses the same "yyyy-MM-dd'T'HH:mm:sszz" layout as the formatters, with English locale; a
     * ParseException is printed and results in null.
     */
    public static Date parseStandarISO6081Date(String date) {
        java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszz", java.util.Locale.ENGLISH);
        try {
            Date parsedDate = df.parse(date);
            return parsedDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getCPGDownloadItemStatus(int current, int max) {
        // Produces "current / max", e.g. "3 / 10".
        return String.format("%s / %s", current, max);
    }

    public static String getCPGProductsCountString(Context context, int currentProducts, int maxProducts) {
        // Produces "current/max" then the localized products title, e.g. "3/10 " followed by the
        // title.
        return String.format("%s/%s %s", currentProducts, maxProducts, context.getString(R.string.products_title));
    }

    public static String getCPGProductPath(String place, String category) {
        return String.format("%s | %s", place, category);
    }

    /**
     * Returns the segment after the first '-', e.g. "Aisle-Drinks" gives "Drinks". Text without a
     * '-' throws ArrayIndexOutOfBoundsException.
     */
    public static String getCPGCategoryName(String category) {
        String[] categoryArray = category.split("-");
        return categoryArray[1];
    }

    /**
     * Returns the text before the first '-', or the whole string when there is none.
     */
    public static String getCPGPlaceName(String place) {
        String[] placeArray = place.split("-");
        return placeArray[0];
    }

    /**
     * Takes epoch milliseconds and prefixes the last-download label to a "dd/MM/yyyy · HH:mm:ss"
     * date in the default zone.
     */
    public static String formatDateToCPGDate(Context context, long dateInMilis) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy · HH:mm:ss");
        Date dateOfProducts = new Date(dateInMilis);
        String dateString = formatter.format(dateOfProducts);
        return String.format("%s · %s", context.getString(R.string.last_download), dateString);
    }

    public static String[] getUuidsAsStringArray(ArrayList<String> presentUuids) {
        // Passing a presized array lets toArray fill it in place and keep the list order.
        String[] arrayUuids = new String[presentUuids.size()];
        return presentUuids.toArray(arrayUuids);
    }

    /**
     * Splits both strings by the same regex and appends each new id not already present, keeping
     * the original order. Example: "a,b" and "b,c" with "," give [a, b, c]. An empty new string
     * splits into one empty element, which is appended if absent.
     */
    public static ArrayList<String> mergeUuids(String uuidsJson, String newUuidsJson, String regex) {
        ArrayList<String> presentUuidsArray = new ArrayList<>(Arrays.asList(uuidsJson.split(regex)));
        ArrayList<String> newUuidsArray = new ArrayList<>(Arrays.asList(newUuidsJson.split(regex)));
        if (newUuidsArray.size() > 0) {
            // Only add uuids that doesn't exists in the actual list
            for (String uuid : newUuidsArray) {
                // contains is a linear scan, so each check costs time proportional to the list
                // size.
                if (!presentUuidsArray.contains(uuid)) {
                    presentUuidsArray.add(uuid);
                }
            }
        }
        return presentUuidsArray;
    }

    /**
     * For percent metrics the value is truncated to an int and a '%' appended, e.g. "87.6" gives
     * "87%", while "na" passes through unchanged. Other units of 1000 or more are shown in
     * thousands with one decimal plus the thousands symbol.
     */
    public static String getCaldatoNumbersFormattedValue(Context context, String unitOfMeasure, String inputValue) {
        if (unitOfMeasure.equalsIgnoreCase(CaldatoNumberModel.METRICS_DISPLAY_PERCENT)) {
            int percentIntValue = 0;
            if (!inputValue.equals("na")) {
                percentIntValue = Double.valueOf(inputValue).intValue();
                return String.format("%s%%", percentIntValue);
            } else {
                return inputValue;
            }
        } else {
            // Example: "12345" truncates to 12345, divides to 12.345 and formats as "12.3";
            // "999.9" truncates to 999 and is returned as the original text. Non-numeric input
            // throws NumberFormatException.
            int intValue = Double.valueOf(inputValue).intValue();
            if (intValue >= 1000) {
                DecimalFormat df = new DecimalFormat("##.#");
                double transformedRoundedValue = (intValue / 1000.0);
                return String.format("%s%s", df.format(transformedRoundedValue), context.getString(R.string.one_thousand_symbol));
            } else {
                return String.format("%s", inputValue);
            }
        }
    }

    /**
     * Uses the current time, putting the month first unless the default language is Spanish or
     * Portuguese, where the day comes first.
     */
    public static String getTaskInitialQuestionDate() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat;
        String lang = Locale.getDefault().getLanguage();
        if (!(lang.equals("es") || lang.equals("pt"))) {
            dateFormat = new SimpleDateFormat("MMMM dd yyyy | HH:mm:ss");
        } else {
            dateFormat = new SimpleDateFormat("dd MMMM yyyy | HH:mm:ss");
        }
        return dateFormat.format(date);
    }

    public static Spanned getFormattedOrEmptyText(String text, String emptyText, Context context) {
        // Empty, null or literal "null" text is replaced by emptyText in italics.
        if (isNullOrEmpty(text) || text.equals("null")) {
            return Html.fromHtml(String.format("%s", String.format("<i>%s</i>", emptyText)));
        } else {
            String answerFormatted;
            // Without a context the text is used alone; with one it is prefixed by the localized
            // answer label. Either way it is parsed as HTML, so markup inside the text is
            // rendered.
            if (context == null) {
                answerFormatted = String.format("%s", text);
            } else {
                answerFormatted = String.format("%s: %s", context.getString(R.string.answer), text);
            }
            return Html.fromHtml(answerFormatted, Html.FROM_HTML_MODE_LEGACY);
        }
    }

    /**
     * Strips one pair of surrounding square brackets and then every space and double quote, e.g.
     * ["a", "b"] becomes a,b.
     */
    public static String cleanUuidArrayString(String uuids) {
        if (isNullOrEmpty(uuids)) {
            return "";
        } else {
            if (uuids.charAt(0) == '[' && uuids.charAt(uuids.length() - 1) == ']') {
                return uuids.substring(1, uuids.length() - 1).replaceAll(" |\"", "");
            } else {
                return uuids.replaceAll(" |\"", "");
            }
        }
    }

    public static boolean isNullOrEmpty(String field) {
        // The literal text "null" counts as empty, so callers treat serialized nulls the same as
        // missing values.
        return field == null || field.equals("null") || field.isEmpty();
    }

    /**
     * Accepts up to 6 integer digits and up to 2 decimals after a literal dot, e.g. "123456.78"
     * matches and "1234567" does not. A lone "." or "12." also matches because both parts are
     * optional.
     */
    public static boolean isValidNumberFormat(String amount) {
        if (!isNullOrEmpty(amount)) {
            Pattern pattern = Pattern.compile("[0-9]{0,6}(\\.[0-9]{0,2})?");
            // Logs the match result before returning it, so the pattern is evaluated twice per
            // call.
            NeoCaldatoApplication.Companion.logInfo("%s Matches? %s", amount, pattern.matcher(amount).matches());
            return pattern.matcher(amount).matches();

        }
        return false;
    }

    public static boolean isEmail(String email) {
        // Uses the platform EMAIL_ADDRESS pattern and requires the whole string to match.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static Spanned getBoldKeyAndNormalValues(String key, String value) {
        return getBoldKeyAndNormalValues(key, value, "");
    }

    /**
     * Renders the key in bold; an empty, null or "null" value is replaced by "- <i>emptyValue</i>
     * -". Both key and value are parsed as HTML.
     */
    public static Spanned getBoldKeyAndNormalValues(String key, String value, String emptyValue) {
        return Html.fromHtml(String.format("<b>%s</b>: %s", key,
                isNullOrEmpty(value) || value.equals("null") ? String.format("- <i>%s</i> -", emptyValue) : value),
                Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Both language branches use the same "dd MMMM yyyy" pattern.
     */
    public static String getTicketCreatedAtDate(Date date) {
        SimpleDateFormat dateFormat;
        String lang = Locale.getDefault().getLanguage();
        if (!(lang.equals("es") || lang.equals("pt"))) {
            dateFormat = new SimpleDateFormat("dd MMMM yyyy");
        } else {
            dateFormat = new SimpleDateFormat("dd MMMM yyyy");
        }
        return dateFormat.format(date);
    }

    /**
     * Unlike isNullOrEmpty, the literal "null" counts as non-empty here.
     */
    private static boolean isNotEmptyOrNull(String text) {
        return text != null && !text.isEmpty();
    }

    public static String getStringUserDataOnHome(Context context, StoreModel storeModel) {
        // Starts from the no-store label and replaces it only with a non-empty store name.
        String storeName = context.getString(R.string.no_store_selected);
        if (storeModel != null) {
            try {
                if (isNotEmptyOrNull(storeModel.getName())) {
                    storeName = storeModel.getName();
                }
            } catch (Exception e) {
                Log.e("StringUserData", "Store name could not be retrieved");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return storeName;
    }

    public static String getStringUserNameGreetingOnHome(Context context, UserModel userModel) {
        // Produces "<hi>, <name>!" only when the user and a non-empty name exist; otherwise an
        // empty string.
        if (userModel != null && isNotEmptyOrNull(userModel.getName())) {
            return String.format("%s, %s!", context.getString(R.string.hi), userModel.getName());
        } else {
            return "";
        }
    }

    public static String getTaskExecutionUrl(String storeId, String taskUuid) {
        // Joins the base URL and the api_fetch_task_uuid resource, then uses that joined string as
        // a format, so placeholders in the resource receive storeId and then taskUuid. Any '%' in
        // the base URL is also read as a format sign.
        String urlLabel = String.format("%s/%s",
                NeoCaldatoApplication.Companion.getBaseUrl(),
                NeoCaldatoApplication.Companion.getContext().getString(R.string.api_fetch_task_uuid));
        String reportLabel = String.format(urlLabel, storeId, taskUuid);
        return reportLabel;
    }

    public static String getRoutineExecutionUrl(String storeId, String routineUuid) {
        // Uri.Builder encodes each path segment and query value, giving
        // routines/<uuid>/executions/fetch_uuid with store_uuid and date parameters. The date is
        // the current time in the Etc/GMT+0 form of getStandarISO6081Date.
        Uri.Builder builder = Uri.parse(NeoCaldatoApplication.Companion.getApiUrl()).buildUpon();
        builder.appendPath("routines");
        builder.appendPath(routineUuid);
        builder.appendPath("executions");
        builder.appendPath("fetch_uuid");
        builder.appendQueryParameter("store_uuid", storeId);
        builder.appendQueryParameter("date", StringFormatUtils.getStandarISO6081Date(Calendar.getInstance().getTime()));
        return builder.toString();
    }

    /**
     * Keeps only each file's name and prefixes it with the company folder. Example: company "c1"
     * and ["/x/a.jpg", "/y/b.png"] give "company_c1/files/a.jpg,company_c1/files/b.png". An empty
     * list gives "".
     */
    public static String getFilepathsIntoFileStrings(String companyUuid, ArrayList<String> uploadedFilegroups) {
        String files = "";
        Iterator<String> iterator = uploadedFilegroups.iterator();
        while (iterator.hasNext()) {
            String s = iterator.next();
            File file = new File(s);
            String fileRelativeUrl = String.format("company_%s/files/%s", companyUuid, file.getName());
            files += fileRelativeUrl;
            // The comma is added only when another item follows, so the result has no trailing
            // separator.
            if (iterator.hasNext()) {
                files += ",";
            }
        }
        return files;
    }

    /**
     * Returns the last non-empty segment after '/', e.g. "dir/sub/f.txt" gives "f.txt". split
     * drops trailing empty strings, so "a/b/" gives "b"; text without '/' is returned whole.
     */
    public static String getFileNameFromCompletePath(String filePath) {
        String[] dataFinalUrl = filePath.split("/");
        String finalUrl = filePath;
        if (dataFinalUrl.length > 1) {
            finalUrl = dataFinalUrl[dataFinalUrl.length - 1];
        }
        return finalUrl;
    }

    /**
     * Cuts the path just before the file name, e.g. "dir/sub/f.txt" finds the name at index 8 and
     * keeps "dir/sub". The cut uses the first occurrence of the name in the path.
     */
    public static String getFilePathFromCompletePath(String filePath) {
        String[] completUrl = filePath.split("/");
        String finalUrl = filePath;
        if (completUrl.length > 1) {
            finalUrl = filePath.substring(0, filePath.indexOf(getFileNameFromCompletePath(filePath)) - 1);
        }
        return finalUrl;
    }

    /**
     * Builds one BucketFile per input string, in order, taking the name and path from
     * java.io.File.
     */
    public static ArrayList<BucketFile> getBucketFilesFromStringArray(String[] filesUrls) {
        ArrayList<BucketFile> buckets = new ArrayList<>();
        for (int i = 0; i < filesUrls.length; i++) {
            File file = new File(filesUrls[i]);
            BucketFile bucketFile = new BucketFile();
            bucketFile.setName(file.getName());
            bucketFile.setPath(file.getPath());
            buckets.add(bucketFile);
        }
        return buckets;
    }

    /**
     * getUserCountry returns lower-case codes, so each comparison ignores case. Unknown countries
     * and a null country both fall back to the Chile number.
     */
    public static String getLocalePhoneNumber(Context context) {
        String userCountry = getUserCountry(context);
        if (userCountry != null) {
            if (userCountry.equalsIgnoreCase("CL")) {
                return context.getString(R.string.phone_number_chile);
            } else if (userCountry.equalsIgnoreCase("AR")) {
                return context.getString(R.string.phone_number_argentina);
            } else if (userCountry.equalsIgnoreCase("CO")) {
                return context.getString(R.string.phone_number_colombia);
            } else if (userCountry.equalsIgnoreCase("PE")) {
                return context.getString(R.string.phone_number_peru);
            } else if (userCountry.equalsIgnoreCase("MX")) {
                return context.getString(R.string.phone_number_mexico);
            } else if (userCountry.equalsIgnoreCase("ES")) {
                return context.getString(R.string.phone_number_spain);
            } else {
                return context.getString(R.string.phone_number_chile);
            }
        } else {
            return context.getString(R.string.phone_number_chile);
        }
    }

    /**
     * Empty or "null" text is not parsed and is returned as plain spannable text; other text is
     * parsed as HTML in legacy mode.
     */
    @Nullable
    public static Spanned getHTMLText(@NotNull String html) {
        if (!isNullOrEmpty(html)) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return new SpannableString(html);
        }
    }

    /**
     * Gets the telephone country detected or null.
     * <p/>
     * The SIM country is used first; the network country is used only when
     * the device is not CDMA.
     *
     * @param context: Context to get system information
     * @return lower-case region code or null
     */
    public static String getUserCountry(Context context) {
        // Any exception from the telephony service is swallowed and results in null.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String simMcc = tm.getSimCountryIso();
            // Only a two-letter ISO code is accepted; otherwise the network country is tried,
            // unless the phone type is CDMA.
            if (simMcc != null && simMcc.length() == 2) { // SIM country code is available
                return simMcc.toLowerCase(Locale.US);
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // Device is not CDMA
                String networkMcc = tm.getNetworkCountryIso();
                if (networkMcc != null && networkMcc.length() == 2) { // Network country code is available
                    return networkMcc.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
        }

        return null; // means country/region can not be detected
    }

    /**
     * Maps the period to a plural "left" resource using getTimes both to pick the plural form and
     * as its value. A null model gives ""; any unrecognized period falls back to months.
     */
    public static String getPrioritiesTimeString(Context context, PriorityModel priorityModel) {
        if (priorityModel == null) {
            return "";
        }
        if (priorityModel.getPeriod().equals("months")) {
            return context.getResources().getQuantityString(R.plurals.months_left, priorityModel.getTimes(), priorityModel.getTimes());
        } else if (priorityModel.getPeriod().equals("days")) {
            return context.getResources().getQuantityString(R.plurals.days_left, priorityModel.getTimes(), priorityModel.getTimes());
        } else if (priorityModel.getPeriod().equals("hours")) {
            return context.getResources().getQuantityString(R.plurals.hours_left, priorityModel.getTimes(), priorityModel.getTimes());
        } else if (priorityModel.getPeriod().equals("weeks")) {
            return context.getResources().getQuantityString(R.plurals.weeks_left, priorityModel.getTimes(), priorityModel.getTimes());
        } else {
            return context.getResources().getQuantityString(R.plurals.months_left, priorityModel.getTimes(), priorityModel.getTimes());
        }
    }

    /**
     * Weekly and monthly labels add a date range, the weekly one after a middle dot and the
     * monthly one after a colon; unknown keys give " - ".
     */
    public static String getCaldatoNumbersFormattedScope(Context context, String key) {
        if (key.equalsIgnoreCase(CaldatoNumberModel.METRICS_SCOPE_DAILY)) {
            return context.getString(R.string.last_day);
        } else if (key.equalsIgnoreCase(CaldatoNumberModel.METRICS_SCOPE_WEEKLY)) {
            return String.format("%s · %s", context.getString(R.string.last_week), getLastWeekString());
        } else if (key.equalsIgnoreCase(CaldatoNumberModel.METRICS_SCOPE_MONTHLY)) {
            return String.format("%s: %s", context.getString(R.string.last_month), getCurrentMonthString());
        } else if (key.equalsIgnoreCase(CaldatoNumberModel.METRICS_SCOPE_YEARLY)) {
            return context.getString(R.string.last_year);
        } else {
            return " - ";
        }
    }

    /**
     * Keys are matched without case; an unknown key gives " - ".
     */
    public static String getCaldatoNumbersFormattedLabel(Context context, String key) {
        if (key.equalsIgnoreCase(CaldatoNumberModel.METRICS_KEYWORD_ASSIGNATION)) {
            return context.getString(R.string.assigned_stores);
        } else if (key.equalsIgnoreCase(CaldatoNumberModel.METRICS_KEYWORD_EVENTS)) {
            return context.getString(R.string.finished_events);
        } else if (key.equalsIgnoreCase(CaldatoNumberModel.METRICS_KEYWORD_STORECOVERAGE)) {
            return context.getString(R.string.coverage);
        } else {
            return " - ";
        }
    }

    /**
     * Text containing "N/A" anywhere returns "N/A". Otherwise '%' signs are removed and the number
     * reformatted: "75" gives "75%" and "75.456" gives "75.46%". Non-numeric text throws
     * NumberFormatException.
     */
    public static String formatStoreIndex(String index) {
        if(index.contains("N/A")) {
            return "N/A";
        } else if(!index.isEmpty()){
            Double indexDouble = Double.parseDouble(index.replaceAll("%", ""));
            String indexString;
            // A zero remainder means a whole number, which is shown without decimals.
            if(indexDouble % 1 == 0) {
                indexString = String.format("%.0f%%", indexDouble);
            } else {
                indexString = String.format("%.2f%%", indexDouble);
            }
            return indexString;
        } else {
            return "";
        }
    }

    public static String getSelectedPlaceCategoryString(String selectedCategory, String selectedPlace) {
        // The prompt appears only when both are empty; if just one is empty, its raw value, such
        // as "null", is still printed in the pair.
        if (isNullOrEmpty(selectedPlace) && isNullOrEmpty(selectedCategory)) {
            return NeoCaldatoApplication.Companion.getContext().getString(R.string.select_place_and_category);
        } else {
            return String.format("%s - %s", selectedCategory, selectedPlace);
        }
    }

    /**
     * An empty, null or "null" place gives the select-place prompt; otherwise the place is
     * returned as is.
     */
    public static String getSelectedPlaceString(String selectedPlace) {
        if (isNullOrEmpty(selectedPlace)) {
            return NeoCaldatoApplication.Companion.getContext().getString(R.string.select_place);
        } else {
            return String.format("%s", selectedPlace);
        }
    }

    /**
     * Same rule as the place helper, using the select-category prompt.
     */
    public static String getSelectedCategoryString(String selectedCategory) {
        if (isNullOrEmpty(selectedCategory)) {
            return NeoCaldatoApplication.Companion.getContext().getString(R.string.select_category);
        } else {
            return String.format("%s", selectedCategory);
        }
    }

    public static String getRequiredTextForQuestion(Context context, String options) {
        String required = context.getString(R.string.required);
        if (options == null || options.isEmpty()) {
            return required;
        } else {
            // Counts semicolons by the length difference after removing them; the option count is
            // that plus one, e.g. "a;b;c" gives 2 and shows "<required> | 3".
            int amountSemicolos = options.length() - options.replaceAll(";", "").length();
            return String.format("%s | %s", required, amountSemicolos + 1);
        }
    }

    /**
     * A null date yields the not-available label instead of throwing.
     */
    public static String getSimpleFormattedDate(Context context, Date date) {
        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy • HH:mm:ss");
            return dateFormat.format(date);
        } else {
            return context.getString(R.string.no_available);
        }
    }

    /**
     * Return the formatted range between two dates
     *
     * @return return complete string to be used
     */
    public static String getStandarTicketManagerRangeDate(Date forecastStartDate, Date forecastEndDate, Context context) {
        // The start date is formatted without the expired marker and the end date with it.
        // String.format inserts each Spanned through its toString, so the result carries the text
        // but not the colour spans.
        String dateText = String.format("%s - %s",
                getStandardDateForTicketManager(forecastStartDate, false, context),
                getStandardDateForTicketManager(forecastEndDate, true, context));
        return dateText;
    }

    /**
     * Checks activity, then routine, then task, so a tree matching several flags gets the first
     * label; none matching also gives the activity label.
     */
    public static String getTreeTypeLabel(Context context, ActivityTreeModel activityTreeModel) {
        if (activityTreeModel.isTreeAnActivity()) {
            return context.getString(R.string.activity);
        } else if (activityTreeModel.isTreeARoutine()) {
            return context.getString(R.string.routine);
        } else if (activityTreeModel.isTreeATask()) {
            return context.getString(R.string.task);
        } else {
            return context.getString(R.string.activity);
        }
    }

    /**
     * Builds company_<companyUuid>/<type>_<uuid>/<execution uuid>; task-management trees use the
     * fixed task-management class name as type instead of their activity type.
     */
    public static String getBucketPathToUpload(ActivityTreeModel activityTreeModel, String companyUuid) {
        if (activityTreeModel.isTaskManagement()) {
            return String.format("company_%s/%s_%s/%s",
                    companyUuid,
                    ActivityTreeModel.ACTIVITY_CLASS_TASK_MANAGEMENT,
                    activityTreeModel.getUuid(),
                    activityTreeModel.getExecution_uuid());
        } else {
            return String.format("company_%s/%s_%s/%s",
                    companyUuid,
                    activityTreeModel.getActivity_type(),
                    activityTreeModel.getUuid(),
                    activityTreeModel.getExecution_uuid());
        }
    }

    /**
     * Mutable holder pairing a file name with its path, filled by getBucketFilesFromStringArray.
     */
    public static class BucketFile {
        private String name;
        private String path;

        public BucketFile() {
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

}
