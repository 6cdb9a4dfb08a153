/*
 * Callback reporting the index of the date the user tapped in a list of dates.
 */
package com.lanlalin.interfaces;

public interface DateAdapterClickListener {
    void onDateClicked(int dateIndex);
}
