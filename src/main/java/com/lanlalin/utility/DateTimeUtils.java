package com.lanlalin.utility;

import android.util.Log;

import com.lanlalin.constants.AppConstants;
import com.lanlalin.database.models.RealmTrackModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Each helper creates its own SimpleDateFormat, since that class is not thread-safe.
 */
public class DateTimeUtils {

    private static final String TAG = "DateTimeUtils";

    private static final String TIME_FORMAT = "HHmmss";


    /** Dates in API responses use a specific zone-less format
     * which is implied UTC
     * i.e. yyyy-MM-dd'T'HH:mm:ss'Z' */
    public interface DateFormat {
        String MERIDIAN = "aaa";
        String DAY_IN_MONTH = "d";
        String WEEKDAY_AS_ABBREVIATION = "EEE";
        String MONTH_AS_ABBREVIATION = "MMM";
        String H_MM = "h:mm";
        String FORMATTED_SHOWTIME = "EEE '@' h:mm a";
        String MMM_DD_YYY = "MMM dd, yyyy";

        /**
         * 'Z' is a quoted literal here, so no zone is parsed or printed. UTC comes only from the
         * formatter's time zone.
         */
        String UTC_DATE = "yyyy-MM-dd'T'HH:mm:ss'Z'"; // No millisecond or timezone
        String UTC_NO_MILLISECONDS = "yyyy-MM-dd'T'HH:mm:ss'Z'"; // No millisecond or timezone
        String REALM_TIME = "yyyy-MM-dd'@'HH:mm:ss"; // No millisecond or timezone
    }

    public static String dateToUTC(Date date) {
        Log.d(TAG, "dateToUTC() called with: date = [" + date + "]");
        if (date == null) {
            Log.d(TAG, "dateToUTC: date is null");
            return "";
        }

        SimpleDateFormat df = new SimpleDateFormat(DateFormat.UTC_DATE);

        // To UTC
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateAsUTC = df.format(date);
        System.out.println(dateAsUTC);


        return dateAsUTC;

    }

    /** Converts a UTC date string in one format into a local date string in another format */
    public static String convertUtcDateStringToLocal(String dateAsString, String fromFormat, String toFormat) {
        try {
            // Any parse or pattern error is logged and yields an empty string rather than an
            // exception.
            SimpleDateFormat df = new SimpleDateFormat();

            // Parse as UTC (receiving API time format)
            df.applyPattern(fromFormat);
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = df.parse(dateAsString);

            if (date == null) {
                return "";
            }

            // Apply to format
            df.applyPattern(toFormat);
            df.setTimeZone(TimeZone.getDefault());

            return df.format(date);
        } catch (Exception e) {
            Log.e(TAG, "convertDateString: " + e);
        }
        return "";

    }

    /**
     * This and the following helpers format in the device's default zone and locale.
     */
    public static String getTimeMeridian(Date date) {
        SimpleDateFormat df = new SimpleDateFormat();

        // To local time zone
        df.applyPattern(DateFormat.MERIDIAN);
        df.setTimeZone(TimeZone.getDefault());

        return df.format(date);
    }

    public static String getDayInMonth(Date date) {
        SimpleDateFormat df = new SimpleDateFormat();

        // To local time zone
        df.applyPattern(DateFormat.DAY_IN_MONTH);
        df.setTimeZone(TimeZone.getDefault());

        return df.format(date);
    }

    public static String getWeekdayAsAbbreviation(Date date) {
        SimpleDateFormat df = new SimpleDateFormat();

        // To local time zone
        df.applyPattern(DateFormat.WEEKDAY_AS_ABBREVIATION);
        df.setTimeZone(TimeZone.getDefault());

        return df.format(date);
    }

    public static String getMonthAsAbbreviation(Date date) {
        SimpleDateFormat df = new SimpleDateFormat();

        // To local time zone
        df.applyPattern(DateFormat.MONTH_AS_ABBREVIATION);
        df.setTimeZone(TimeZone.getDefault());

        return df.format(date);
    }

    public static String getTimeAs12HourNoMeridian(Date date) {
        SimpleDateFormat df = new SimpleDateFormat();

        // To local time zone
        df.applyPattern(DateFormat.H_MM);
        df.setTimeZone(TimeZone.getDefault());

        return df.format(date);
    }


    /** i.e. Thu @ 7:30 pm */
    public static String getFormattedShowtimes(Date showtime) {
        SimpleDateFormat sdf = new SimpleDateFormat(DateFormat.FORMATTED_SHOWTIME, Locale.getDefault());
        return sdf.format(showtime);

    }

    /** Checks whether the showtime plus runtime and the cinema grace period has passed */
    public static boolean isCinemaTrackExpired(RealmTrackModel trackModel) {
        Log.d(TAG, "isCinemaTrackExpired() called with: trackModel = [" + trackModel + "]");
        Date showtime = trackModel.getShowtime();

        // A track with no showtime never counts as expired.
        if (showtime == null)
            return false;

        // Add 60 seconds per minute (showtime minute) + (grace period minute)
        long expiryDate = showtime.getTime() + ((long)(trackModel.getRuntime() + AppConstants.CINEMA_GRACE_PERIOD) * 60 * 1000);
        Date now = new Date();

        Log.d(TAG, "isCinemaTrackExpired: Current date " + now);
        Log.d(TAG, "isCinemaTrackExpired: Threshold date " + new Date(expiryDate));

        // Strictly later, so the exact expiry instant still counts as not expired.
        if (now.getTime() > expiryDate) {
            Log.d(TAG, "isCinemaTrackExpired: EXPIRED seconds ago = " + (now.getTime()-expiryDate)/1000);
            return true;
        } else {
            Log.d(TAG, "isCinemaTrackExpired: Not expired");
        }
        return false;
    }

    /** Checks whether the home grace period (in hours) since download completion has passed */
    public static boolean isHomeTrackExpired(RealmTrackModel trackModel) {
        Log.d(TAG, "isHomeTrackExpired() called with: trackModel = [" + trackModel + "]");
        Date downloadDate = trackModel.getDownloadCompleted();

        if (downloadDate == null)
            return false;

        // Hours are converted to milliseconds. For example, 48 hours gives 172,800,000 ms.
        long expiryDate = downloadDate.getTime() + ((long)AppConstants.HOME_GRACE_PERIOD * 60 * 60 * 1000);
        Date now = new Date();

        Log.d(TAG, "isHomeTrackExpired: Download completed " + downloadDate);
        Log.d(TAG, "isHomeTrackExpired: Current date " + now);
        Log.d(TAG, "isHomeTrackExpired: Threshold date " + new Date(expiryDate));

        if (now.getTime() > expiryDate) {
            Log.d(TAG, "isHomeTrackExpired: EXPIRED seconds ago = " + (now.getTime()-expiryDate)/1000);
            return true;
        } else {
            Log.d(TAG, "isHomeTrackExpired: Not expired");
        }
        return false;
    }

    /** Checks whether the track grace period (in days) since download completion has passed */
    public static boolean isTrackExpired(RealmTrackModel trackModel) {
        Log.d(TAG, "isTrackExpired() called with: trackModel = [" + trackModel + "]");
        Date downloadDate = trackModel.getDownloadCompleted();

        if (downloadDate == null)
            return false;

        // Days are converted to milliseconds. For example, 30 days gives 2,592,000,000 ms, beyond
        // int range, so the long cast must come before the multiplication.
        long expiryDate = downloadDate.getTime() + ((long)AppConstants.TRACK_GRACE_PERIOD * 24 * 60 * 60 * 1000);
        Date now = new Date();

        Log.d(TAG, "isTrackExpired: Download completed " + downloadDate);
        Log.d(TAG, "isTrackExpired: Current date " + now);
        Log.d(TAG, "isTrackExpired: Threshold date " + new Date(expiryDate));

        if (now.getTime() > expiryDate) {
            Log.d(TAG, "isTrackExpired: EXPIRED seconds ago = " + (now.getTime()-expiryDate)/1000);
            return true;
        } else {
            Log.d(TAG, "isTrackExpired: Not expired");
        }
        return false;
    }

    /** Assumes that date1 is within the past and date2 is now */
    public static boolean isNewDay(Date date1, Date date2) {
        // Compares the calendar dates in the default zone. Any difference in date returns true,
        // whichever date is earlier.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        if (cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR))
            return true;

        if (cal1.get(Calendar.MONTH) != cal2.get(Calendar.MONTH))
            return true;

        return cal1.get(Calendar.DAY_OF_MONTH) != cal2.get(Calendar.DAY_OF_MONTH);
    }

    /** Returns true if the given date's day is before today */
    public static boolean isDayInPast(Date date) {
        Date zeroTimeDate = removeTimeFromDate(date);

        Date today = removeTimeFromDate(new Date());
        return zeroTimeDate.getTime() < today.getTime();
    }

    /** Removes the time of day from the given date */
    public static Date removeTimeFromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Now all fields other than DATE should be 0
        return calendar.getTime();
    }



    /** Return current device time in format HHmmss*/
    public static String getTime() {
        String time;
        try {
            Date date = new Date();
            // HH is 24-hour time. Any formatting failure returns an empty string.
            SimpleDateFormat dateFormat = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
            time = dateFormat.format(date);
        } catch (Exception ex) {
            time = "";
        }
        return time;
    }



    /** Return device current date in format ddMMyy */
    public static String getDate() {
        String pattern = "ddMMyy";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());

        return sdf.format(new Date());
    }

    /** 365184 => 00:06:05 */
    public static String millisecondsToTimecode(int milliseconds, boolean noLeadingHour) {
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;

        minutes %= 60;
        seconds %= 60;

        // Hours are not wrapped at 24. With noLeadingHour and under an hour, 365184 ms gives
        // "06:05".
        if (noLeadingHour && hours == 0) {
            return String.format("%02d:%02d", minutes, seconds);
        } else {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
    }

    public static String minutesToHrMins(int minutes) {
        // Zero minutes shows "N/A". For example, 135 minutes gives "2 hr 15 mins".
        if (minutes == 0)
            return "N/A";
        int hr = minutes/60;
        int mins = minutes%60;
        return String.format("%d hr %d mins", hr, mins);
    }

    /** Start of day is where time is 0:00:00 */
    public static Date getStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                0,
                0,
                0
        );

        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** Start of next day is where next day time is 0:00:00 */
    public static Date getStartOfNextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The lenient Calendar rolls day + 1 across month and year ends. For example, Dec 31
        // becomes Jan 1 of the next year.
        calendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH) + 1,
                0,
                0,
                0
        );
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date addDaysToDate(Date currentDate, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        // Add few days
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    public static Date addMinutesToDate(Date currentDate, int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        // Add minutes
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.getTime();
    }

    /** Get the start of this local day formatted as yyyy-MM-dd'@'HH:mm:ss in UTC */
    public static String getStartOfDayAsString(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Changing the zone keeps the instant, so the date fields below are read as the local
        // date.
        calendar.setTimeZone(TimeZone.getDefault());

        calendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                0,
                0,
                0
        );
        // Now all fields other than DATE should be 0
        Date zeroAsDate = calendar.getTime();

        // Convert string to expected format and return
        SimpleDateFormat df = new SimpleDateFormat();
        df.applyPattern(DateFormat.REALM_TIME);
        // Local midnight is printed as its UTC wall time, 24-hour. For example, at UTC+2 it
        // becomes the previous day "@22:00:00".
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        String zeroAsString = df.format(zeroAsDate);

        return zeroAsString;
    }

    /** Get the start of the NEXT local day formatted as yyyy-MM-dd'@'HH:mm:ss in UTC */
    public static String getStartOfNextDayAsString(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.setTimeZone(TimeZone.getDefault());

        calendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH) + 1,
                0,
                0,
                0
        );
        // Now all fields other than DATE should be 0
        Date zeroAsDate = calendar.getTime();

        // Convert string to expected format and return
        SimpleDateFormat df = new SimpleDateFormat();
        df.applyPattern(DateFormat.REALM_TIME);
        // Same conversion as getStartOfDayAsString, applied to the next local midnight.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        String zeroAsString = df.format(zeroAsDate);

        return zeroAsString;
    }
}
