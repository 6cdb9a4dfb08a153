/*
 * Shows a rating dialog on the UI thread. If the user taps rate now, it opens the app's Play Store
 * listing, and falls back to the web listing when nothing handles the market link. The dialog is
 * kept in a field so both button listeners can dismiss it.
 */
package com.lanlalin.activities.helpers.rate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanlalin.R;

// Helper class to ask user to rate the app
public class AppRateHelper {

    /**
     * The activity supplies the themed context, the layout inflater and the startActivity calls
     * used for both store intents.
     */
    private final Activity mActivity;
    /**
     * Reassigned on every rateTheApp call, so the listeners always dismiss the dialog created by
     * that call.
     */
    private AlertDialog app_rating_popup;

    public AppRateHelper(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void rateTheApp() {
        // Wrapping the work in runOnUiThread lets callers on other threads use this method, since
        // dialogs must be built and shown on the main thread.
        mActivity.runOnUiThread(() -> {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.DialogTheme);
            LayoutInflater inflater = mActivity.getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.app_rating, null);
            alertDialogBuilder.setView(dialogView);
            // Not cancelable, so back presses and outside taps leave it open; only the two buttons
            // close it.
            alertDialogBuilder.setCancelable(false);

            app_rating_popup = alertDialogBuilder.create();
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            app_rating_popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = app_rating_popup.getWindow();
            // Set after create(), once the dialog's window exists: full screen width, with height
            // fitted to the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);

            TextView rate_now = dialogView.findViewById(R.id.rate_now);
            TextView no_thanks = dialogView.findViewById(R.id.no_thanks);

            rate_now.setOnClickListener(view -> {
                app_rating_popup.dismiss();
                RateApp();
            });
            no_thanks.setOnClickListener(view -> app_rating_popup.dismiss());

            app_rating_popup.show();
        });
    }

    private void RateApp() {
        Uri uri = Uri.parse("market://details?id=com.lanlalin");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            mActivity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.lanlalin")));
        }
    }
}
