package com.lanlalin.utility;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppUtils {
    private static final String TAG = "AppUtils";

    /** WordPress post dates: site-local time without a zone. */
    private static final String WP_DATE = "yyyy-MM-dd'T'HH:mm:ss";

    public static boolean isWiredHeadsetConnected(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                return true;
            }
        }
        return false;
    }

    /**
     * Age of a WordPress date as "N minutes", "N hours" or "N days" (callers append the "ago"
     * text), or exactly "0 minutes ago" under a minute. An unreadable date gives "".
     */
    public static String getRelativeTime(String wpDate) {
        Date date;
        try {
            date = new SimpleDateFormat(WP_DATE, Locale.US).parse(wpDate);
        } catch (ParseException | NullPointerException e) {
            Log.e(TAG, "getRelativeTime: " + e);
            return "";
        }
        long minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - date.getTime());
        if (minutes < 1) {
            return "0 minutes ago";
        } else if (minutes < 60) {
            return minutes + " minutes";
        } else if (minutes < 24 * 60) {
            return TimeUnit.MINUTES.toHours(minutes) + " hours";
        }
        return TimeUnit.MINUTES.toDays(minutes) + " days";
    }

    /**
     * Header for a past date: "N minutes ago" / "N hours ago" today, "Yesterday h:mm a", otherwise
     * "MMM dd, yyyy". English words, which callers swap for other languages by the first word.
     */
    public static String getDaysAgoHeader(Date date) {
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar startOfToday = Calendar.getInstance();
        startOfToday.set(Calendar.HOUR_OF_DAY, 0);
        startOfToday.set(Calendar.MINUTE, 0);
        startOfToday.set(Calendar.SECOND, 0);
        startOfToday.set(Calendar.MILLISECOND, 0);
        long minutes = Math.max(0, TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - date.getTime()));
        if (!then.before(startOfToday)) {
            return minutes < 60 ? minutes + " minutes ago" : TimeUnit.MINUTES.toHours(minutes) + " hours ago";
        }
        startOfToday.add(Calendar.DAY_OF_MONTH, -1);
        if (!then.before(startOfToday)) {
            return "Yesterday " + new SimpleDateFormat("h:mm a", Locale.US).format(date);
        }
        return new SimpleDateFormat(DateTimeUtils.DateFormat.MMM_DD_YYY, Locale.US).format(date);
    }

    /** An API (UTC) date as local time "dd-MM-yyyy HH:mm:ss", or "" if unreadable. */
    public static String getDateUTCtoLocalCompare(String utcDate) {
        return DateTimeUtils.convertUtcDateStringToLocal(utcDate, DateTimeUtils.DateFormat.UTC_DATE, "dd-MM-yyyy HH:mm:ss");
    }
}
