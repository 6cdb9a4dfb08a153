/*
 * Fills seven columns of day-name, month and day-of-month text views with today and the next six
 * days, and records the same days in a list of DateModel entries supplied by the caller. One
 * Calendar is formatted and then moved forward one day on each loop pass. The fixed-width English
 * string is sliced into its three parts, and the day and month parts shown on screen are then
 * swapped for string resources read through the activity. The list receives the raw English
 * pieces, not the resource text.
 */
package com.lanlalin.utility;

import android.app.Activity;
import android.widget.TextView;

import com.lanlalin.R;
import com.lanlalin.model.DateModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Holds one static method and no fields, so nothing carries over between calls and every call
 * reads the clock afresh.
 */
public class HomeHorizontalDateViewSetText {

    /**
     * The views are passed in column order: those ending in 0 receive today and those ending in 6
     * receive the sixth day after. The activity, the list and all twenty-one views are used
     * without a null check, so each must be non-null. The list must be mutable. Seven entries are
     * appended per call and none are removed, so a second call on the same list leaves fourteen.
     * The method sets view text, which Android allows only on the thread that created the views.
     */
    public static void SetText(Activity mActivity, List<DateModel> mHorizontalDateModelArrayList, TextView txtmounth0, TextView txtmounth1, TextView txtmounth2, TextView txtmounth3, TextView txtmounth4, TextView txtmounth5, TextView txtmounth6,
                               TextView txtdate0, TextView txtdate1, TextView txtdate2, TextView txtdate3, TextView txtdate4, TextView txtdate5, TextView txtdate6,
                               TextView txtday0, TextView txtday1, TextView txtday2, TextView txtday3, TextView txtday4, TextView txtday5, TextView txtday6) {
        // English abbreviations and fixed positions are parsed below: day 0-3, month 4-6, day of month 7-9
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEE MM/dd/yyyy", Locale.ENGLISH);
        // Starts at the current moment in the default time zone. Only the date fields are printed,
        // so the time of day matters only in deciding which day counts as today.
        Calendar calendar = Calendar.getInstance();

        // Holds the seven formatted strings. Its length of 7 also bounds the loop, so a longer
        // array would add list entries for indexes that have no matching block of views.
        String current_date[] = new String[7];
        for (int plusDays = 0; plusDays < current_date.length; plusDays++) {
            // Formats before advancing, so index 0 is today and not tomorrow. Each string is 14
            // characters long: three-letter day, space, two-digit month, slash, two-digit day,
            // slash, four-digit year.
            current_date[plusDays] = simpleDateformat.format(calendar.getTime());
            // Adding to DATE carries into the month and the year. For example, starting from the
            // 28th of a 30-day month, indexes 0 to 6 get the days 28, 29, 30, 01, 02, 03 and 04,
            // and the last four carry the next month's number.
            calendar.add(Calendar.DATE, 1);
            // Only one of the seven index blocks runs on each pass. They are separate ifs rather
            // than else-ifs, but plusDays can equal just one of the constants.
            if (plusDays == 0) {
                // The view first holds the raw English abbreviation, and the checks below read it
                // back through getText to choose a resource. Setting the slice must therefore come
                // before the checks.
                txtday0.setText(current_date[plusDays].substring(0, 3));
                // The month view likewise starts with the two-digit number, which the month checks
                // below then look up.
                txtmounth0.setText(current_date[plusDays].substring(4, 6));
                // The day of month keeps its leading zero, so the 5th shows as "05". This view is
                // never replaced with a resource.
                txtdate0.setText(current_date[plusDays].substring(7, 9));

                // The checks are independent ifs, so after one matches, every later check compares
                // against the resource text and no longer against the English abbreviation.
                if (txtday0.getText().toString().equals("Sun")) {
                    txtday0.setText(mActivity.getResources().getString(R.string.sun));
                }
                // Because the formatter is fixed to English, the raw slice is always one of these
                // seven names, and exactly one check matches it before any replacement.
                if (txtday0.getText().toString().equals("Mon")) {
                    txtday0.setText(mActivity.getResources().getString(R.string.mon));
                }
                if (txtday0.getText().toString().equals("Tue")) {
                    txtday0.setText(mActivity.getResources().getString(R.string.tue));
                }
                if (txtday0.getText().toString().equals("Wed")) {
                    txtday0.setText(mActivity.getResources().getString(R.string.wed));
                }
                if (txtday0.getText().toString().equals("Thu")) {
                    txtday0.setText(mActivity.getResources().getString(R.string.thu));
                }
                if (txtday0.getText().toString().equals("Fri")) {
                    txtday0.setText(mActivity.getResources().getString(R.string.fri));
                }
                if (txtday0.getText().toString().equals("Sat")) {
                    txtday0.setText(mActivity.getResources().getString(R.string.sat));
                }
                // MM always yields two digits with a leading zero, so the slice is one of "01" to
                // "12" and matches one of the twelve checks. For example, "03" becomes the text of
                // R.string.mar.
                if (txtmounth0.getText().toString().equals("01")) {
                    txtmounth0.setText(mActivity.getResources().getString(R.string.jan));
                }
                if (txtmounth0.getText().toString().equals("02")) {
                    txtmounth0.setText(mActivity.getResources().getString(R.string.feb));
                }
                if (txtmounth0.getText().toString().equals("03")) {
                    txtmounth0.setText(mActivity.getResources().getString(R.string.mar));
                }
                if (txtmounth0.getText().toString().equals("04")) {
                    txtmounth0.setText(mActivity.getResources().getString(R.string.apr));
                }
                if (txtmounth0.getText().toString().equals("05")) {
                    txtmounth0.setText(mActivity.getResources().getString(R.string.may));
                }
                if (txtmounth0.getText().toString().equals("06")) {
                    txtmounth0.setText(mActivity.getResources().getString(R.string.jun));
                }
                // Month checks run in calendar order. As with the day names, each one reads
                // whatever the view holds at that moment.
                if (txtmounth0.getText().toString().equals("07")) {
                    txtmounth0.setText(mActivity.getResources().getString(R.string.jul));
                }
                if (txtmounth0.getText().toString().equals("08")) {
                    txtmounth0.setText(mActivity.getResources().getString(R.string.aug));
                }
                if (txtmounth0.getText().toString().equals("09")) {
                    txtmounth0.setText(mActivity.getResources().getString(R.string.sep));
                }
                if (txtmounth0.getText().toString().equals("10")) {
                    txtmounth0.setText(mActivity.getResources().getString(R.string.oct));
                }
                if (txtmounth0.getText().toString().equals("11")) {
                    txtmounth0.setText(mActivity.getResources().getString(R.string.nov));
                }
                if (txtmounth0.getText().toString().equals("12")) {
                    txtmounth0.setText(mActivity.getResources().getString(R.string.dec));
                }
            }
            // The second column repeats the steps of index 0 for the views ending in 1, using
            // tomorrow's string.
            if (plusDays == 1) {
                txtday1.setText(current_date[plusDays].substring(0, 3));
                txtmounth1.setText(current_date[plusDays].substring(4, 6));
                // The date view takes the day-of-month slice unchanged, just as in column 0.
                txtdate1.setText(current_date[plusDays].substring(7, 9));
                // These day-name checks repeat the full list from column 0. A change to the day
                // resources has to be made in all seven blocks.
                if (txtday1.getText().toString().equals("Sun")) {
                    txtday1.setText(mActivity.getResources().getString(R.string.sun));
                }
                if (txtday1.getText().toString().equals("Mon")) {
                    txtday1.setText(mActivity.getResources().getString(R.string.mon));
                }
                if (txtday1.getText().toString().equals("Tue")) {
                    txtday1.setText(mActivity.getResources().getString(R.string.tue));
                }
                if (txtday1.getText().toString().equals("Wed")) {
                    txtday1.setText(mActivity.getResources().getString(R.string.wed));
                }
                if (txtday1.getText().toString().equals("Thu")) {
                    txtday1.setText(mActivity.getResources().getString(R.string.thu));
                }
                if (txtday1.getText().toString().equals("Fri")) {
                    txtday1.setText(mActivity.getResources().getString(R.string.fri));
                }
                if (txtday1.getText().toString().equals("Sat")) {
                    txtday1.setText(mActivity.getResources().getString(R.string.sat));
                }
                // When today is the last day of a month, this column already shows the next
                // month's resource, because the Calendar carried the month over.
                if (txtmounth1.getText().toString().equals("01")) {
                    txtmounth1.setText(mActivity.getResources().getString(R.string.jan));
                }
                if (txtmounth1.getText().toString().equals("02")) {
                    txtmounth1.setText(mActivity.getResources().getString(R.string.feb));
                }
                if (txtmounth1.getText().toString().equals("03")) {
                    txtmounth1.setText(mActivity.getResources().getString(R.string.mar));
                }
                if (txtmounth1.getText().toString().equals("04")) {
                    txtmounth1.setText(mActivity.getResources().getString(R.string.apr));
                }
                if (txtmounth1.getText().toString().equals("05")) {
                    txtmounth1.setText(mActivity.getResources().getString(R.string.may));
                }
                if (txtmounth1.getText().toString().equals("06")) {
                    txtmounth1.setText(mActivity.getResources().getString(R.string.jun));
                }
                if (txtmounth1.getText().toString().equals("07")) {
                    txtmounth1.setText(mActivity.getResources().getString(R.string.jul));
                }
                if (txtmounth1.getText().toString().equals("08")) {
                    txtmounth1.setText(mActivity.getResources().getString(R.string.aug));
                }
                if (txtmounth1.getText().toString().equals("09")) {
                    txtmounth1.setText(mActivity.getResources().getString(R.string.sep));
                }
                if (txtmounth1.getText().toString().equals("10")) {
                    txtmounth1.setText(mActivity.getResources().getString(R.string.oct));
                }
                if (txtmounth1.getText().toString().equals("11")) {
                    txtmounth1.setText(mActivity.getResources().getString(R.string.nov));
                }
                // Once this check has passed, the month view for column 1 holds a resource string
                // and not the two-digit number.
                if (txtmounth1.getText().toString().equals("12")) {
                    txtmounth1.setText(mActivity.getResources().getString(R.string.dec));
                }
            }
            // The third column, two days ahead, fills the views ending in 2.
            if (plusDays == 2) {
                txtday2.setText(current_date[plusDays].substring(0, 3));
                txtmounth2.setText(current_date[plusDays].substring(4, 6));
                txtdate2.setText(current_date[plusDays].substring(7, 9));
                // The day-name checks are the same seven as in the other columns and read the
                // abbreviation set just above.
                if (txtday2.getText().toString().equals("Sun")) {
                    txtday2.setText(mActivity.getResources().getString(R.string.sun));
                }
                if (txtday2.getText().toString().equals("Mon")) {
                    txtday2.setText(mActivity.getResources().getString(R.string.mon));
                }
                if (txtday2.getText().toString().equals("Tue")) {
                    txtday2.setText(mActivity.getResources().getString(R.string.tue));
                }
                if (txtday2.getText().toString().equals("Wed")) {
                    txtday2.setText(mActivity.getResources().getString(R.string.wed));
                }
                if (txtday2.getText().toString().equals("Thu")) {
                    txtday2.setText(mActivity.getResources().getString(R.string.thu));
                }
                if (txtday2.getText().toString().equals("Fri")) {
                    txtday2.setText(mActivity.getResources().getString(R.string.fri));
                }
                if (txtday2.getText().toString().equals("Sat")) {
                    txtday2.setText(mActivity.getResources().getString(R.string.sat));
                }
                // Sets the month text again from the same slice, so the checks below start from
                // the two-digit month, as they do in the other blocks.
                txtmounth2.setText(current_date[plusDays].substring(4, 6));
                // Month checks for column 2. They must follow the reset above, because they
                // compare against the raw number.
                if (txtmounth2.getText().toString().equals("01")) {
                    txtmounth2.setText(mActivity.getResources().getString(R.string.jan));
                }
                if (txtmounth2.getText().toString().equals("02")) {
                    txtmounth2.setText(mActivity.getResources().getString(R.string.feb));
                }
                if (txtmounth2.getText().toString().equals("03")) {
                    txtmounth2.setText(mActivity.getResources().getString(R.string.mar));
                }
                if (txtmounth2.getText().toString().equals("04")) {
                    txtmounth2.setText(mActivity.getResources().getString(R.string.apr));
                }
                if (txtmounth2.getText().toString().equals("05")) {
                    txtmounth2.setText(mActivity.getResources().getString(R.string.may));
                }
                if (txtmounth2.getText().toString().equals("06")) {
                    txtmounth2.setText(mActivity.getResources().getString(R.string.jun));
                }
                if (txtmounth2.getText().toString().equals("07")) {
                    txtmounth2.setText(mActivity.getResources().getString(R.string.jul));
                }
                if (txtmounth2.getText().toString().equals("08")) {
                    txtmounth2.setText(mActivity.getResources().getString(R.string.aug));
                }
                if (txtmounth2.getText().toString().equals("09")) {
                    txtmounth2.setText(mActivity.getResources().getString(R.string.sep));
                }
                if (txtmounth2.getText().toString().equals("10")) {
                    txtmounth2.setText(mActivity.getResources().getString(R.string.oct));
                }
                if (txtmounth2.getText().toString().equals("11")) {
                    txtmounth2.setText(mActivity.getResources().getString(R.string.nov));
                }
                if (txtmounth2.getText().toString().equals("12")) {
                    txtmounth2.setText(mActivity.getResources().getString(R.string.dec));
                }
            }
            // The fourth column, three days ahead. From here on, each block repeats the same three
            // slices and nineteen checks: seven day names and twelve months.
            if (plusDays == 3) {
                txtday3.setText(current_date[plusDays].substring(0, 3));
                txtmounth3.setText(current_date[plusDays].substring(4, 6));
                txtdate3.setText(current_date[plusDays].substring(7, 9));
                // Day-name lookup for column 3. Its order relative to the slice above is the same
                // as in every other block.
                if (txtday3.getText().toString().equals("Sun")) {
                    txtday3.setText(mActivity.getResources().getString(R.string.sun));
                }
                if (txtday3.getText().toString().equals("Mon")) {
                    txtday3.setText(mActivity.getResources().getString(R.string.mon));
                }
                if (txtday3.getText().toString().equals("Tue")) {
                    txtday3.setText(mActivity.getResources().getString(R.string.tue));
                }
                if (txtday3.getText().toString().equals("Wed")) {
                    txtday3.setText(mActivity.getResources().getString(R.string.wed));
                }
                if (txtday3.getText().toString().equals("Thu")) {
                    txtday3.setText(mActivity.getResources().getString(R.string.thu));
                }
                if (txtday3.getText().toString().equals("Fri")) {
                    txtday3.setText(mActivity.getResources().getString(R.string.fri));
                }
                if (txtday3.getText().toString().equals("Sat")) {
                    txtday3.setText(mActivity.getResources().getString(R.string.sat));
                }
                // Month lookup for column 3. The month number comes from the same formatted string
                // as the day name, so both stay consistent when a month boundary falls inside the
                // week.
                if (txtmounth3.getText().toString().equals("01")) {
                    txtmounth3.setText(mActivity.getResources().getString(R.string.jan));
                }
                if (txtmounth3.getText().toString().equals("02")) {
                    txtmounth3.setText(mActivity.getResources().getString(R.string.feb));
                }
                if (txtmounth3.getText().toString().equals("03")) {
                    txtmounth3.setText(mActivity.getResources().getString(R.string.mar));
                }
                if (txtmounth3.getText().toString().equals("04")) {
                    txtmounth3.setText(mActivity.getResources().getString(R.string.apr));
                }
                if (txtmounth3.getText().toString().equals("05")) {
                    txtmounth3.setText(mActivity.getResources().getString(R.string.may));
                }
                if (txtmounth3.getText().toString().equals("06")) {
                    txtmounth3.setText(mActivity.getResources().getString(R.string.jun));
                }
                if (txtmounth3.getText().toString().equals("07")) {
                    txtmounth3.setText(mActivity.getResources().getString(R.string.jul));
                }
                if (txtmounth3.getText().toString().equals("08")) {
                    txtmounth3.setText(mActivity.getResources().getString(R.string.aug));
                }
                if (txtmounth3.getText().toString().equals("09")) {
                    txtmounth3.setText(mActivity.getResources().getString(R.string.sep));
                }
                if (txtmounth3.getText().toString().equals("10")) {
                    txtmounth3.setText(mActivity.getResources().getString(R.string.oct));
                }
                if (txtmounth3.getText().toString().equals("11")) {
                    txtmounth3.setText(mActivity.getResources().getString(R.string.nov));
                }
                if (txtmounth3.getText().toString().equals("12")) {
                    txtmounth3.setText(mActivity.getResources().getString(R.string.dec));
                }
            }
            // The fifth column, four days ahead, fills the views ending in 4.
            if (plusDays == 4) {
                txtday4.setText(current_date[plusDays].substring(0, 3));
                txtmounth4.setText(current_date[plusDays].substring(4, 6));
                txtdate4.setText(current_date[plusDays].substring(7, 9));
                // Day-name lookup for column 4. It reads only txtday4 and leaves the other columns
                // alone.
                if (txtday4.getText().toString().equals("Sun")) {
                    txtday4.setText(mActivity.getResources().getString(R.string.sun));
                }
                if (txtday4.getText().toString().equals("Mon")) {
                    txtday4.setText(mActivity.getResources().getString(R.string.mon));
                }
                if (txtday4.getText().toString().equals("Tue")) {
                    txtday4.setText(mActivity.getResources().getString(R.string.tue));
                }
                if (txtday4.getText().toString().equals("Wed")) {
                    txtday4.setText(mActivity.getResources().getString(R.string.wed));
                }
                if (txtday4.getText().toString().equals("Thu")) {
                    txtday4.setText(mActivity.getResources().getString(R.string.thu));
                }
                if (txtday4.getText().toString().equals("Fri")) {
                    txtday4.setText(mActivity.getResources().getString(R.string.fri));
                }
                if (txtday4.getText().toString().equals("Sat")) {
                    txtday4.setText(mActivity.getResources().getString(R.string.sat));
                }
                // Month lookup for column 4. It reads only txtmounth4.
                if (txtmounth4.getText().toString().equals("01")) {
                    txtmounth4.setText(mActivity.getResources().getString(R.string.jan));
                }
                if (txtmounth4.getText().toString().equals("02")) {
                    txtmounth4.setText(mActivity.getResources().getString(R.string.feb));
                }
                if (txtmounth4.getText().toString().equals("03")) {
                    txtmounth4.setText(mActivity.getResources().getString(R.string.mar));
                }
                if (txtmounth4.getText().toString().equals("04")) {
                    txtmounth4.setText(mActivity.getResources().getString(R.string.apr));
                }
                if (txtmounth4.getText().toString().equals("05")) {
                    txtmounth4.setText(mActivity.getResources().getString(R.string.may));
                }
                if (txtmounth4.getText().toString().equals("06")) {
                    txtmounth4.setText(mActivity.getResources().getString(R.string.jun));
                }
                if (txtmounth4.getText().toString().equals("07")) {
                    txtmounth4.setText(mActivity.getResources().getString(R.string.jul));
                }
                if (txtmounth4.getText().toString().equals("08")) {
                    txtmounth4.setText(mActivity.getResources().getString(R.string.aug));
                }
                if (txtmounth4.getText().toString().equals("09")) {
                    txtmounth4.setText(mActivity.getResources().getString(R.string.sep));
                }
                if (txtmounth4.getText().toString().equals("10")) {
                    txtmounth4.setText(mActivity.getResources().getString(R.string.oct));
                }
                if (txtmounth4.getText().toString().equals("11")) {
                    txtmounth4.setText(mActivity.getResources().getString(R.string.nov));
                }
                if (txtmounth4.getText().toString().equals("12")) {
                    txtmounth4.setText(mActivity.getResources().getString(R.string.dec));
                }
            }
            // The sixth column, five days ahead, fills the views ending in 5.
            if (plusDays == 5) {
                txtday5.setText(current_date[plusDays].substring(0, 3));
                txtmounth5.setText(current_date[plusDays].substring(4, 6));
                txtdate5.setText(current_date[plusDays].substring(7, 9));
                // Day-name lookup for column 5, following the same independent-if pattern.
                if (txtday5.getText().toString().equals("Sun")) {
                    txtday5.setText(mActivity.getResources().getString(R.string.sun));
                }
                if (txtday5.getText().toString().equals("Mon")) {
                    txtday5.setText(mActivity.getResources().getString(R.string.mon));
                }
                if (txtday5.getText().toString().equals("Tue")) {
                    txtday5.setText(mActivity.getResources().getString(R.string.tue));
                }
                if (txtday5.getText().toString().equals("Wed")) {
                    txtday5.setText(mActivity.getResources().getString(R.string.wed));
                }
                if (txtday5.getText().toString().equals("Thu")) {
                    txtday5.setText(mActivity.getResources().getString(R.string.thu));
                }
                if (txtday5.getText().toString().equals("Fri")) {
                    txtday5.setText(mActivity.getResources().getString(R.string.fri));
                }
                if (txtday5.getText().toString().equals("Sat")) {
                    txtday5.setText(mActivity.getResources().getString(R.string.sat));
                }

                // Month lookup for column 5. It starts from the two-digit slice set at the top of
                // this block.
                if (txtmounth5.getText().toString().equals("01")) {
                    txtmounth5.setText(mActivity.getResources().getString(R.string.jan));
                }
                if (txtmounth5.getText().toString().equals("02")) {
                    txtmounth5.setText(mActivity.getResources().getString(R.string.feb));
                }
                if (txtmounth5.getText().toString().equals("03")) {
                    txtmounth5.setText(mActivity.getResources().getString(R.string.mar));
                }
                if (txtmounth5.getText().toString().equals("04")) {
                    txtmounth5.setText(mActivity.getResources().getString(R.string.apr));
                }
                if (txtmounth5.getText().toString().equals("05")) {
                    txtmounth5.setText(mActivity.getResources().getString(R.string.may));
                }
                if (txtmounth5.getText().toString().equals("06")) {
                    txtmounth5.setText(mActivity.getResources().getString(R.string.jun));
                }
                if (txtmounth5.getText().toString().equals("07")) {
                    txtmounth5.setText(mActivity.getResources().getString(R.string.jul));
                }
                if (txtmounth5.getText().toString().equals("08")) {
                    txtmounth5.setText(mActivity.getResources().getString(R.string.aug));
                }
                if (txtmounth5.getText().toString().equals("09")) {
                    txtmounth5.setText(mActivity.getResources().getString(R.string.sep));
                }
                if (txtmounth5.getText().toString().equals("10")) {
                    txtmounth5.setText(mActivity.getResources().getString(R.string.oct));
                }
                if (txtmounth5.getText().toString().equals("11")) {
                    txtmounth5.setText(mActivity.getResources().getString(R.string.nov));
                }
                if (txtmounth5.getText().toString().equals("12")) {
                    txtmounth5.setText(mActivity.getResources().getString(R.string.dec));
                }
            }
            // The last column, six days ahead, fills the views ending in 6. It is the final index
            // the loop reaches, because the loop stops before 7.
            if (plusDays == 6) {
                txtday6.setText(current_date[plusDays].substring(0, 3));
                txtmounth6.setText(current_date[plusDays].substring(4, 6));
                txtdate6.setText(current_date[plusDays].substring(7, 9));
                // Day-name lookup for the last column.
                if (txtday6.getText().toString().equals("Sun")) {
                    txtday6.setText(mActivity.getResources().getString(R.string.sun));
                }
                if (txtday6.getText().toString().equals("Mon")) {
                    txtday6.setText(mActivity.getResources().getString(R.string.mon));
                }
                if (txtday6.getText().toString().equals("Tue")) {
                    txtday6.setText(mActivity.getResources().getString(R.string.tue));
                }
                if (txtday6.getText().toString().equals("Wed")) {
                    txtday6.setText(mActivity.getResources().getString(R.string.wed));
                }
                if (txtday6.getText().toString().equals("Thu")) {
                    txtday6.setText(mActivity.getResources().getString(R.string.thu));
                }
                if (txtday6.getText().toString().equals("Fri")) {
                    txtday6.setText(mActivity.getResources().getString(R.string.fri));
                }
                if (txtday6.getText().toString().equals("Sat")) {
                    txtday6.setText(mActivity.getResources().getString(R.string.sat));
                }
                // Month lookup for the last column. Over one week, at most two different months
                // can appear across the seven columns.
                if (txtmounth6.getText().toString().equals("01")) {
                    txtmounth6.setText(mActivity.getResources().getString(R.string.jan));
                }
                if (txtmounth6.getText().toString().equals("02")) {
                    txtmounth6.setText(mActivity.getResources().getString(R.string.feb));
                }
                if (txtmounth6.getText().toString().equals("03")) {
                    txtmounth6.setText(mActivity.getResources().getString(R.string.mar));
                }
                if (txtmounth6.getText().toString().equals("04")) {
                    txtmounth6.setText(mActivity.getResources().getString(R.string.apr));
                }
                if (txtmounth6.getText().toString().equals("05")) {
                    txtmounth6.setText(mActivity.getResources().getString(R.string.may));
                }
                if (txtmounth6.getText().toString().equals("06")) {
                    txtmounth6.setText(mActivity.getResources().getString(R.string.jun));
                }
                if (txtmounth6.getText().toString().equals("07")) {
                    txtmounth6.setText(mActivity.getResources().getString(R.string.jul));
                }
                if (txtmounth6.getText().toString().equals("08")) {
                    txtmounth6.setText(mActivity.getResources().getString(R.string.aug));
                }
                if (txtmounth6.getText().toString().equals("09")) {
                    txtmounth6.setText(mActivity.getResources().getString(R.string.sep));
                }
                if (txtmounth6.getText().toString().equals("10")) {
                    txtmounth6.setText(mActivity.getResources().getString(R.string.oct));
                }
                if (txtmounth6.getText().toString().equals("11")) {
                    txtmounth6.setText(mActivity.getResources().getString(R.string.nov));
                }
                if (txtmounth6.getText().toString().equals("12")) {
                    txtmounth6.setText(mActivity.getResources().getString(R.string.dec));
                }
            }

            // Runs once per pass, after the view block, so the list gets its entries in column
            // order with today first. The arguments are the English day abbreviation, the
            // two-digit day of month and the two-digit month, in that order, all sliced from the
            // string before any resource lookup.
            mHorizontalDateModelArrayList.add(new DateModel(current_date[plusDays].substring(0, 3), current_date[plusDays].substring(7, 9), current_date[plusDays].substring(4, 6)));
        }
    }
}
