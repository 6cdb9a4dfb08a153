/*
 * Callback receiving the AppUtility.AlertAction picked in an alert dialog.
 */
package com.lanlalin.interfaces;

import com.lanlalin.utility.AppUtility;

public interface AlertDialogListener {
    void alertDialogListener(AppUtility.AlertAction action);
}
