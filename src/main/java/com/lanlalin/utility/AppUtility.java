/*
 * Static helpers shared across the app's screens: hiding the keyboard, device identity and
 * connectivity checks, timestamp formatting, alert and popup dialogs, Picasso image loading,
 * interstitial ads, stride-to-time conversion and phone, email and password input handling. Every
 * short displayAlert overload resolves its strings from resources and passes them to the
 * five-argument version. Two static fields hold shared state. alertDialog keeps the last dialog
 * built by displayAlert. mInterstitialAd keeps the one loaded ad, which loadInterstitialAd fills
 * and showInterstitialAd uses and then clears. popup401 and popupNoInternet build and show their
 * dialogs on the main thread. displayAlert builds its dialog on the caller's thread and posts only
 * the show.
 */
package com.lanlalin.utility;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.interfaces.AlertDialogListener;
import com.lanlalin.retrofit.NoInternetException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtility {
    private static final String TAG = "AppUtility";

    /**
     * Hides the keyboard using the window token of the given view, so the view should be attached
     * to the window that owns the keyboard.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        Log.d(TAG, "hideKeyboard() called with: activity = [" + activity + "]");
        //hide the keyboard
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus, a new View gives getWindowToken a receiver and avoids a
        // NullPointerException. That view is unattached, so its token is null.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String getDeviceId(Activity activity) {
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Falls back to the Firebase token stored in SharedPreference when ANDROID_ID is null or
        // empty.
        if (deviceId == null || deviceId.isEmpty()) {
            deviceId = SharedPreference.sharedPreference.getFirebaseToken();
            Log.d(TAG, "getDeviceId: Using Firebase token as device ID " + deviceId);
        } else {
            Log.d(TAG, "getDeviceId: Using Android ID as device ID " + deviceId);
        }
        return deviceId;
    }

    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Joins manufacturer and model with a single space.
        String deviceInfo = String.format("%s %s", manufacturer, model);
        return deviceInfo;
    }

    public static String getDeviceOS() {
        String mobileOsVersion = Build.VERSION.RELEASE;
        return mobileOsVersion;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as offline
        // here.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string as UTC and reformats it in the device's time zone as
     * "MM-dd-yyyy HH:mm". For example, 14:30:00 UTC is shown as 09:30 on a device set to UTC-5,
     * and the date part moves with it when the shift crosses midnight.
     */
    public static String getDate(String rawTimestamp) {
        // Returned whenever parsing throws, including for null or badly formatted input, because
        // the catch below swallows the exception.
        String noDateDiff = "00-00-0000 00:00";
        try {
            //Input date format
            SimpleDateFormat formatterUTC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatterUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
            String fromDateString = rawTimestamp;
            Date date = formatterUTC.parse(fromDateString);

            //Local/Display date format
            SimpleDateFormat formatterLocal = new SimpleDateFormat("MM-dd-yyyy HH:mm");
            formatterLocal.setTimeZone(TimeZone.getDefault());
            if (date != null) {
                return formatterLocal.format(date);
            } else return "";
        } catch (Exception e) {
        }
        return noDateDiff;
    }

    /**
     * These thin overloads use the generic "alert" title and turn resource ids into strings with
     * the application context. A null activity is logged and returns null instead of reaching the
     * main overload.
     */
    public static AlertDialog displayAlert(Activity activity, int message) {
        if (activity != null) {
            Context context = activity.getApplicationContext();
            return displayAlert(activity,
                    context.getString(R.string.alert),
                    context.getString(message),
                    null, null);
        } else {
            Log.e(TAG, "displayAlert: Activity destroyed");
            return null;
        }
    }

    public static AlertDialog displayAlert(Activity activity, String message) {
        if (activity != null) {
            Context context = activity.getApplicationContext();
            return displayAlert(activity,
                    context.getString(R.string.alert),
                    message,
                    null, null);
        } else {
            Log.e(TAG, "displayAlert: Activity destroyed");
            return null;
        }
    }

    /**
     * Same as above, but passes the callback and the action through so that pressing OK reports
     * back.
     */
    public static AlertDialog displayAlert(Activity activity, String message, AlertDialogListener callback, AlertAction callbackType) {
        if (activity != null) {
            Context context = activity.getApplicationContext();
            return displayAlert(activity,
                    context.getString(R.string.alert),
                    message,
                    callback,
                    callbackType);
        } else {
            Log.e(TAG, "displayAlert: Activity null");
            return null;
        }
    }

    public static AlertDialog displayAlert(Activity activity, int message, AlertDialogListener callback, AlertAction callbackType) {
        if (activity != null) {
            Context context = activity.getApplicationContext();
            return displayAlert(activity,
                    context.getString(R.string.alert),
                    context.getString(message),
                    callback, callbackType);
        } else {
            Log.e(TAG, "displayAlert: Activity null");
            return null;
        }
    }

    /**
     * Takes both the title and the message as resource ids, with no callback.
     */
    public static AlertDialog displayAlert(Activity activity, int title, int message) {
        if (activity != null) {
            Context context = activity.getApplicationContext();
            return displayAlert(activity,
                    context.getString(title),
                    context.getString(message),
                    null, null);
        } else {
            Log.e(TAG, "displayAlert: Activity null");
            return null;
        }
    }

    /**
     * The value handed back to AlertDialogListener when OK is pressed. This class never acts on
     * it; the listener decides what each value means.
     */
    public enum AlertAction {
        NOP,
        DISPLAY_ENTER_PHONE_ACTIVITY,
        DISPLAY_ENTER_OTP_ACTIVITY,
        FINISH,
        DISPLAY_SETTINGS,
    }

    /**
     * Overwritten by every call to the five-argument displayAlert, so it refers only to the most
     * recent dialog.
     */
    static AlertDialog alertDialog;

    /**
     * activity must be non-null because it is dereferenced at once; the overloads above do that
     * null check.
     */
    public static AlertDialog displayAlert(Activity activity, String title, String message, AlertDialogListener callback, AlertAction callbackType) {
        Log.d(TAG, "displayAlert() called with: activity = [" + activity + "], title = [" + title + "], message = [" + message + "], callback = [" + callback + "], callbackType = [" + callbackType + "]");
        // A destroyed activity can no longer host a dialog, so the call returns null, just as the
        // overloads do for a null activity.
        if (activity.isDestroyed()) {
            Log.e(TAG, "displayAlert: Activity destroyed - Message: " + message);
            return null;
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            builder.setMessage(message);
            // The dialog cannot be cancelled, so OK is the only way to close it. That way the
            // callback gets its chance to run.
            builder.setCancelable(false);

            // Dismisses the dialog before calling back, so the callback can open another screen or
            // dialog. With a null callback, OK only dismisses.
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                Log.d(TAG, "displayAlert: Pressed ok");
                dialog.dismiss();
                if (callback != null) {
                    callback.alertDialogListener(callbackType);
                }
            });
            alertDialog = builder.create();

            // The show is posted to the UI thread, so the returned dialog may not be visible yet
            // when this method returns.
            activity.runOnUiThread(alertDialog::show);
            return alertDialog;
        }
    }

    /**
     * Shows the title with a language suffix in one of two TextViews. The added 6 counts the " (in
     * " and ")" characters. Example: a 20-character title in "English" gives 20+7+6=33, which is
     * at least 30, so the selected, scrolling view is used. A 10-character title gives 23 and uses
     * the short view.
     */
    public static void populateTitleScroll(TextView title, TextView shorttitle, String musicTitle) {
        // A null title shows the short view with empty text and hides the scrolling one.
        if (musicTitle == null) {
            title.setVisibility(View.GONE);
            shorttitle.setVisibility(View.VISIBLE);
            shorttitle.setText("");
        } else if ((musicTitle.length() + AppConstants.Selected_Language.length() + 6) >= 30) {
            shorttitle.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            title.setText(musicTitle + " (in " + AppConstants.Selected_Language + ")");
            title.setSelected(true);
        } else {
            title.setVisibility(View.GONE);
            shorttitle.setVisibility(View.VISIBLE);
            shorttitle.setText(musicTitle + " (in " + AppConstants.Selected_Language + ")");
        }
    }

    /**
     * Does nothing if the file is missing. The result of delete is only printed to standard
     * output, never returned, so callers cannot tell whether it failed.
     */
    public static void deleteFile(String filePath) {
        File fileDelete = new File(filePath);
        if (fileDelete.exists()) {
            if (fileDelete.delete()) {
                System.out.println("file Deleted :" + filePath);
            } else {
                System.out.println("file not Deleted :" + filePath);
            }
        }
    }

    /**
     * Tells the caller it may carry on, whether or not an ad was loaded or shown.
     */
    public interface OnAdListener {
        void proceedAction();
    }

    /**
     * Holds the one ad ready to show; null means none is ready. Every dismissal, click or failure
     * to show sets it back to null, so a new load is needed before the next show.
     */
    static InterstitialAd mInterstitialAd;

    /**
     * Loads an ad asynchronously. The listener fires on both success and failure, so callers
     * continue either way. If loads overlap, the last callback to arrive decides what
     * mInterstitialAd holds.
     */
    public static void loadInterstitialAd(Activity activity, OnAdListener onAdListener) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, activity.getResources().getString(R.string.AndroidInterstitalAdUnitID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                        // Stored before the listener runs, so a listener that calls
                        // showInterstitialAd finds the ad ready.
                        mInterstitialAd = interstitialAd;
                        if (onAdListener != null) {
                            onAdListener.proceedAction();
                        }
                        Log.e("TAG", "The interstitial ad success.");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Cleared on failure so that an ad from an earlier load is not shown.
                        mInterstitialAd = null;
                        if (onAdListener != null) {
                            onAdListener.proceedAction();
                        }
                        Log.e("TAG", "The interstitial ad error - " + loadAdError);

                    }
                });
    }

    /**
     * Returns true only when an ad is actually shown, and then adListener runs later, when the ad
     * is dismissed or fails to show. For paid users, or when no ad is loaded, the listener runs at
     * once and the method returns false.
     */
    public static boolean showInterstitialAd(Activity activity, OnAdListener adListener) {

        // Paid users never see ads, even if one was loaded.
        if (App.sessionManager.getIsPaid() || mInterstitialAd == null) {
            adListener.proceedAction();
            return false;
        }

        if (!App.sessionManager.getIsPaid() && mInterstitialAd != null) {
            mInterstitialAd.show(activity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();

                    // A click only drops the ad and does not call the listener; that is left to
                    // the dismissal or failure callbacks.
                    mInterstitialAd = null;

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Ads are single-use, so the reference is dropped before the caller continues.
                    mInterstitialAd = null;
                    adListener.proceedAction();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    mInterstitialAd = null;
                    adListener.proceedAction();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();

                }
            });

            return true;

        }
        return false;
    }


    /**
     * Shows the authentication-failed dialog from any thread by posting to the main looper. Its
     * button signs the user out through CommonSignOut. A null context is only logged.
     */
    public static void popup401(Context context) {
        if (context == null) {
            Log.e(TAG, "popupNoInternet: Unable to display alert. Activity is dead.");
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogTheme);
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated with a null parent because the dialog supplies its own container, so
                // the layout's root parameters are ignored. The window sizing below sets full
                // width and content height instead.
                View dialogLayout = inflater.inflate(R.layout.authentication_failed_alert, null);
                builder.setView(dialogLayout);
                builder.setCancelable(true);
                AlertDialog alertDialog = builder.create();
                // A transparent window background lets the custom layout's own background shape
                // show instead of the default dialog frame.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Window window = alertDialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                TextView button = dialogLayout.findViewById(R.id.yes_btn);
                button.setOnClickListener(v -> {
                    alertDialog.dismiss();
                    // The dialog is dismissed before signing out, using the same context that
                    // created it.
                    CommonSignOut.signOut(context);

                });
                alertDialog.show();
            });
        }
    }

    /**
     * Same layout and sizing as popup401, but it also refuses destroyed activities. The retry
     * button only closes the dialog and makes no new request.
     */
    public static void popupNoInternet(Activity activity) {
        Log.d(TAG, "popupNoInternet() called with: activity = [" + activity + "]");
        if (activity == null || activity.isDestroyed()) {
            Log.e(TAG, "popupNoInternet: Unable to display alert. Activity is dead.");
        } else {
            activity.runOnUiThread(() -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
                LayoutInflater inflater = activity.getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.no_internet_connection, null);
                builder.setView(dialogLayout);
                builder.setCancelable(true);
                AlertDialog alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Window window = alertDialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                Button retry_btn = dialogLayout.findViewById(R.id.retry);
                retry_btn.setOnClickListener(v -> {
                    alertDialog.dismiss();
                });
                alertDialog.show();
            });
        }
    }

    /**
     * Reuses the track_added layout to show subscription text. Only an exact match with the
     * monthly product id selects the monthly message, and every other id gets the yearly one.
     * productId must be non-null. Call this on the UI thread, because it shows the dialog
     * directly.
     */
    public static AlertDialog subscriptionSuccessAlert(String productId, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.track_added, null);
        builder.setView(dialogLayout);
        builder.setCancelable(false);
        AlertDialog trackAddedAlert = builder.create();
        trackAddedAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = trackAddedAlert.getWindow();
        trackAddedAlert.setCanceledOnTouchOutside(false);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        TextView track_added = dialogLayout.findViewById(R.id.track_added);
        TextView track_ok = dialogLayout.findViewById(R.id.track_ok);
        TextView track_subtitle = dialogLayout.findViewById(R.id.track_subtitle);

        track_added.setText(activity.getResources().getString(R.string.congrats_subscription));

        if (productId.equals("com.lanlalin.monthly_plan")) {
            track_subtitle.setText(activity.getResources().getString(R.string.congrats_subscription_monthly_message));
        } else {
            track_subtitle.setText(activity.getResources().getString(R.string.congrats_subscription_yearly_message));
        }
        track_ok.setOnClickListener(v -> {
            if (trackAddedAlert.isShowing()) {
                trackAddedAlert.dismiss();
            }
        });
        if (!activity.isFinishing()) {
            trackAddedAlert.dismiss();
        }
        if (trackAddedAlert.isShowing()) {
            trackAddedAlert.dismiss();
        }
        if (!trackAddedAlert.isShowing()) {
            // show can throw if the activity's window is gone. The exception is only printed, and
            // the unshown dialog is still returned.
            try {
                trackAddedAlert.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return trackAddedAlert;
    }


    /**
     * An empty URL is turned into null because Picasso rejects an empty path with
     * IllegalArgumentException, while a null path makes no request. fit() waits until the
     * ImageView has been measured and scales to its size.
     */
    public static void loadImage(String imageUrl, ImageView imageView) {
        imageUrl = (imageUrl == null || imageUrl.isEmpty()) ? null : imageUrl;
        Picasso.get().load(imageUrl).fit()
                .centerCrop()
                .into(imageView);
    }

    /**
     * NO_CACHE skips both reading and writing Picasso's memory cache, so the image is fetched
     * again each time.
     */
    public static void loadImageWithPlaceholder(Activity activity, String imageUrl, ImageView imageView) {
        imageUrl = (imageUrl == null || imageUrl.isEmpty()) ? null : imageUrl;
        Picasso.get().load(imageUrl).placeholder(ContextCompat.getDrawable(activity, R.drawable.place_holder))
                .memoryPolicy(MemoryPolicy.NO_CACHE).fit()
                .centerCrop()
                .into(imageView);
    }

    public static void loadImageWithDefaultPlaceholder(Context context, String imageUrl, ImageView imageView) {
        imageUrl = (imageUrl == null || imageUrl.isEmpty()) ? null : imageUrl;
        Picasso.get().load(imageUrl).placeholder(context.getDrawable(R.drawable.default_poster))
                .into(imageView);
    }

    public static void loadNewsImage(Activity activity, String imageUrl, ImageView imageView) {
        imageUrl = (imageUrl == null || imageUrl.isEmpty()) ? null : imageUrl;
        Picasso.get().load(imageUrl).placeholder(ContextCompat.getDrawable(activity, R.drawable.place_holder))
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(imageView);
    }

    /**
     * A NoInternetException shows the no-internet popup. Any other failure shows a generic toast.
     * Either way the stack trace is printed first.
     */
    public static void handleApiFailure(Activity activity, Throwable t) {
        t.printStackTrace();
        if (t instanceof NoInternetException) {
            popupNoInternet(activity);
        } else {
            ToastUtils.showToastMsg(R.string.general_error);
        }
    }

    /**
     * Any exception while building the request is caught, so a bad context or drawable lookup does
     * not crash the caller.
     */
    public static void loadImageWithThumbnail(Context context, String imageUrl, ImageView imageView) {
        try {
            imageUrl = (imageUrl == null || imageUrl.isEmpty()) ? null : imageUrl;
            Picasso.get().load(imageUrl)
                    .error(context.getDrawable(R.drawable.img_place_holder))
                    .placeholder(context.getDrawable(R.drawable.img_place_holder))
                    .into(imageView);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public static void loadImageWithThumbnail(String imageUrl, ImageView imageView, int placeholderId) {
        imageUrl = (imageUrl == null || imageUrl.isEmpty()) ? null : imageUrl;
        Picasso.get().load(imageUrl)
                .error(placeholderId)
                .placeholder(placeholderId)
                .into(imageView);
    }

    /**
     * stableKey makes Picasso cache the image under that key instead of the URL, so URLs that
     * change for the same image still hit the cache.
     */
    public static void loadMovieImageWithThumbnail(Context context, String stableKey, String imageUrl, ImageView imageView) {
        imageUrl = (imageUrl == null || imageUrl.isEmpty()) ? null : imageUrl;
        Picasso.get().load(imageUrl)
                .error(context.getDrawable(R.drawable.default_poster))
                .placeholder(context.getDrawable(R.drawable.default_poster))
                .stableKey(stableKey)
                .into(imageView);
    }

    /**
     * Seconds = strides × 2880 / sampleRate, then × 1000, truncated toward zero. Example: 100
     * strides at 48000 gives 100 / 16.667 = 6 s, which is 6000 ms. A sampleRate of 0 with positive
     * strides gives Infinity, which casts to Long.MAX_VALUE.
     */
    public static Long convertStrideToMilliseconds(float sampleRate, int strides) {
        return (long) (strides / (sampleRate / 2880.0) * 1000.0);
    }

    /**
     * Same formula as above, but returns fractional seconds: 100 strides at 48000 gives 6.0.
     */
    public static float convertStrideToSeconds(float sampleRate, int strides) {
        return (float) (strides / (sampleRate / 2880.0));
    }

    /**
     * Reads "GOOGLE_PLACE_KEY" from the application's manifest meta-data. An empty string is
     * returned only when the package lookup fails.
     */
    public static String getPlaceKey() {

        PackageManager packageManager = App.getInstance().getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(App.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            return applicationInfo.metaData.getString("GOOGLE_PLACE_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }

    }

    public static Boolean isValidEmail(String email) {
        if (email == null) {
            return false;
        }
        String emailPattern = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}";
        Pattern emailCompiler = Pattern.compile(emailPattern);
        Matcher m = emailCompiler.matcher(cleanString(email));
        return m.matches();
    }

    /**
     * Needs exactly 10 digits after whitespace is removed. "555 123 4567" passes, but
     * "(555)123-4567" fails because punctuation is kept.
     */
    public static Boolean isValidPhone(String phone) {
        if (phone == null) {
            return false;
        }
        String phonePattern = "^\\d{10}$";
        Pattern phoneCompiler = Pattern.compile(phonePattern);
        Matcher m = phoneCompiler.matcher(cleanString(phone));
        return m.matches();
    }

    /**
     * \s+ already covers \r and \n and removes all whitespace inside the string, not only at its
     * ends. Null input throws, so callers check for null first.
     */
    public static String cleanString(String string) {
        return string.replaceAll("\r", "").replaceAll("\n", "").replaceAll("\\s+", "").trim();
    }

    /**
     * Removes every "+1", not only a leading one, then every non-digit. For example, "+1(555)12"
     * becomes "55512".
     */
    public static String extractDigits(String s) {
        return s.replace("+1", "").replaceAll("\\D", "");
    }

    /**
     * Fills the '#' slots from left to right with up to 10 digits; the "1" in "+1" is not a slot.
     * Example: "5551" becomes "+1(555)1##-####". With no digits, the empty mask is returned.
     */
    public static String applyPatternToPhone(String s) {
        char[] mask = "+1(###)###-####".toCharArray();
        String digits = extractDigits(s);
        if (digits.length() == 0) return "+1(###)###-####";
        if (digits.length() > 10) {
            digits = digits.substring(0, 10);
        }
        int i = 0;
        int j = 0;
        for (; i < mask.length && j < digits.length(); i++) {
            if (mask[i] == '#') {
                mask[i] = digits.charAt(j);
                j++;
            }
        }
        return new String(mask);
    }

    /**
     * Returns the position just after the last digit, for example for placing a cursor in the
     * masked text. "+1" is hidden as "??" so its 1 does not count. "+1(555)1##-####" becomes
     * "??(555)1##-####", whose last digit is at index 7, so the result is 8. An empty mask gives
     * 3, just after "+1(", and empty or over-15-character input gives 0.
     */
    public static int getIndexOfLastDigit(String phoneNumber) {
        if (phoneNumber.isEmpty() || phoneNumber.length() > 15) {
            return 0;
        }
        phoneNumber = phoneNumber.replace("+1", "??");
        for (int i = phoneNumber.length() - 1; i >= 0; i--) {
            char c = phoneNumber.charAt(i);
            if (Character.isDigit(c))
                return i + 1;
        }
        return 3;
    }

    /**
     * The tag stores the current state, so toggleImg must start with a String tag; a null or
     * non-String tag makes this do nothing. Any string other than "shown" counts as hidden and
     * switches to shown. The last step puts the cursor back at the end of the text after the
     * transformation changes.
     */
    public static void passwordToggle(EditText password, ImageView toggleImg) {
        if (toggleImg.getTag() == null) {
            return;
        }
        if (toggleImg.getTag() instanceof String) {
            if (toggleImg.getTag().equals("shown")) {
                toggleImg.setImageResource(R.drawable.ic_password_hide);
                password.setTransformationMethod(new PasswordTransformationMethod());
                toggleImg.setTag("hidden");
            } else {
                toggleImg.setImageResource(R.drawable.ic_show_password);
                password.setTransformationMethod(null);
                toggleImg.setTag("shown");
            }
            password.setSelection(password.length());
        }
    }
}
