/*
 * Shows short toasts with the application instance as context, so callers need no Context.
 */
package com.lanlalin.utility;

import android.content.Context;
import android.widget.Toast;

import com.lanlalin.App;

public class ToastUtils {

    public static void showToastMsg(String toastMsg) {
        Toast.makeText(App.getInstance(), toastMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Resolves the string resource id with getText before showing it.
     */
    public static void showToastMsg(int msg) {
        Context context = App.getInstance();
        Toast.makeText(context, context.getText(msg), Toast.LENGTH_SHORT).show();
    }
}
